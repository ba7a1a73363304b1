/*
 * Binds an InviteActivity to its layout. Six required views are looked up under a root view and
 * assigned to the activity's fields. iv_back and tv_get each get a debouncing click listener that
 * calls the activity's single onClick, which switches on the view id. unbind nulls all six fields
 * and detaches both listeners; it works once, and a second call throws.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    /**
     * The back and tv_get views are kept here so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View view2131230896;
    private View view2131231137;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        // Defaults the root to the decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // If the view is missing, findRequiredView throws, and the message names both the field
        // and the onClick method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131230896 = view;
        // Both listeners forward to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'mTvGet' and method 'onClick'");
        target.mTvGet = Utils.castView(view, R.id.tv_get, "field 'mTvGet'", TextView.class);
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // target is nulled on the first call, so this check makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTop = null;
        target.mTvTitle = null;
        target.mIvBack = null;
        target.mTvNumber = null;
        target.mTvGet = null;
        target.mRv = null;

        // Detaching each listener frees its captured reference to the activity.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
    }
}
