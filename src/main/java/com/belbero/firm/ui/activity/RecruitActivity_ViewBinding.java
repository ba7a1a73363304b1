/*
 * Binds RecruitActivity's views by id under a root view and sends clicks from six views to the
 * activity's onClick through debouncing listeners. Each clickable view is kept in its own field
 * here, so unbind can remove its listener. Four of them, tv_copy, tv_share_friend,
 * tv_share_circle_friend and tv_get, are looked up only for their clicks and never stored on the
 * activity. A missing id or a wrong view type makes the constructor throw, and the views after it
 * are not bound. unbind nulls the target, all nine activity fields and then the six listener
 * views, and it can run only once.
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
 * Binds RecruitActivity's nine fields and routes its six clickable ids to its single onClick,
 * which switches on the view id.
 */
public class RecruitActivity_ViewBinding implements Unbinder {
    private RecruitActivity target;

    /**
     * Each of these six fields holds one clickable view, kept so unbind can take its listener off.
     */
    private View view2131230896;
    private View view2131231192;
    private View view2131231125;
    private View view2131231198;
    private View view2131231199;
    private View view2131231137;

    @UiThread
    public RecruitActivity_ViewBinding(RecruitActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitActivity_ViewBinding(final RecruitActivity target, View source) {
        this.target = target;

        View view;
        // rl_top has no click handler and is only stored.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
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
        // tv_right is stored in mTvRight and also sent to onClick, the same way iv_back is above.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five views are stored without any listener.
        target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        target.mTvInviteGetTree = Utils.findRequiredViewAsType(source, R.id.tv_invite_get_tree, "field 'mTvInviteGetTree'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The remaining click sources have no field; their views are kept only for unbind.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_friend, "method 'onClick'");
        view2131231198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_circle_friend, "method 'onClick'");
        view2131231199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get, "method 'onClick'");
        view2131231137 = view;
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
        RecruitActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.mRlTop = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvCode = null;
        target.mTvInviteCode = null;
        target.mTvInviteGetTree = null;
        target.mTvNumber = null;
        target.mRv = null;

        // Listeners come off after the activity's fields are nulled. That still works because
        // these view references are held here, apart from the activity's fields.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
        view2131231199.setOnClickListener(null);
        view2131231199 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
    }
}
