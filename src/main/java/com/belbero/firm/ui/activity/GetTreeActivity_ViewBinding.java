/*
 * Looks up GetTreeActivity's four views under a root view, stores them in its fields and forwards
 * iv_back clicks to onClick through a debouncing listener. unbind undoes this once. It nulls the
 * target first, then the fields, then detaches and forgets the listener view, and it throws if
 * called again.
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

/**
 * Binds GetTreeActivity's views. Only iv_back gets a click listener, which goes to onClick.
 */
public class GetTreeActivity_ViewBinding implements Unbinder {
    private GetTreeActivity target;
    /**
     * Kept apart from mIvBack, so the listener can still be removed after unbind has nulled that
     * field.
     */
    private View view2131230896;

    @UiThread
    public GetTreeActivity_ViewBinding(GetTreeActivity target) {
        // The decor view must already contain the inflated layout, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetTreeActivity_ViewBinding(final GetTreeActivity target, View source) {
        this.target = target;

        View view;
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
        // The message names both the field and the method, so a missing id reports every binding
        // that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetTreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTop = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRv = null;

        view2131230896.setOnClickListener(null);
        view2131230896 = null;
    }
}
