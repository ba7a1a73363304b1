/*
 * Binds WithDrawInfoActivity's title bar, refresh layout and list views under a source view, and
 * routes back-button clicks to the activity's onClick. Unbind undoes this and may run only once.
 * Only iv_back gets a listener, so it is the only view kept in a field here for unbind to detach.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class WithDrawInfoActivity_ViewBinding implements Unbinder {
    private WithDrawInfoActivity target;
    private View view2131230896;

    @UiThread
    public WithDrawInfoActivity_ViewBinding(WithDrawInfoActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawInfoActivity_ViewBinding(final WithDrawInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
        // The back button is found once, then stored in mIvBack and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131230896 = view;
        // Quick repeated taps on back produce a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The refresh layout and the list get no listener here, because the activity registers its
        // own refresh listener.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawInfoActivity target = this.target;
        // A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTop = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRefresh = null;
        target.mRvList = null;

        // Detaching the listener drops its reference to the activity.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
    }
}
