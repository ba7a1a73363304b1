/*
 * Binds an InvitePosterActivity to its layout. Three required views go into the activity's fields.
 * Three more (back, share and save) are looked up only to attach debouncing click listeners that
 * forward to onClick. Those three are kept in this object rather than in the activity, so unbind
 * can detach their listeners after nulling the fields. unbind works once; calling it again throws.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;
import com.belbero.firm.widget.recyclerViewBanner.BannerLayout;

public class InvitePosterActivity_ViewBinding implements Unbinder {
    private InvitePosterActivity target;

    /**
     * These fields are the only references to the three clickable views, since the activity has no
     * fields for them.
     */
    private View view2131230896;
    private View view2131231197;
    private View view2131231193;

    @UiThread
    public InvitePosterActivity_ViewBinding(InvitePosterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitePosterActivity_ViewBinding(final InvitePosterActivity target, View source) {
        this.target = target;

        View view;
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'mRvBanner'", BannerLayout.class);
        // No activity field is bound here, so the error message for a missing view names only the
        // onClick method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131231197 = view;
        // The share and save listeners call the same onClick, which tells them apart by id and
        // records mClickPosition.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view2131231193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitePosterActivity target = this.target;
        // Clearing target on the first call makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTop = null;
        target.mTvTitle = null;
        target.mRvBanner = null;

        // Detaching each listener lets the three views drop their captured reference to the
        // activity.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131231197.setOnClickListener(null);
        view2131231197 = null;
        view2131231193.setOnClickListener(null);
        view2131231193 = null;
    }
}
