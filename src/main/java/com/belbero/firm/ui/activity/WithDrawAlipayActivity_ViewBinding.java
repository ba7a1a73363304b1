/*
 * Binds WithDrawAlipayActivity's view fields to views found under a source view, routes clicks on
 * six of them to the activity's single onClick, and undoes both in unbind. Each lookup is a
 * required one, so the constructor needs the activity's layout already in place. Every view that
 * gets a click listener is also kept in a field of this class, so that unbind can detach the
 * listener later. Unbind may run only once.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class WithDrawAlipayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. Unbind sets it to null, and that null is what marks the bindings
     * as cleared.
     */
    private WithDrawAlipayActivity target;

    /**
     * The six fields below each hold a view that received a click listener. They exist so unbind
     * can reach views that have no matching field in the activity, such as btn_commit and
     * tv_modify.
     */
    private View view2131230933;
    private View view2131230896;
    private View view2131231192;
    private View view2131230776;
    private View view2131231138;
    private View view2131231163;

    @UiThread
    public WithDrawAlipayActivity_ViewBinding(WithDrawAlipayActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawAlipayActivity_ViewBinding(final WithDrawAlipayActivity target, View source) {
        this.target = target;

        View view;
        // Views that only need a field are looked up and cast in one call.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
        // Views that need both a field and a click handler are looked up once, then cast, so the
        // same view object serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131230896 = view;
        // The debouncing listener drops a repeated click that comes too soon after the previous
        // one. A quick double tap on commit therefore does not post the withdrawal twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, whose id the activity's onClick switches on.
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_all_money, "field 'mTvAllMoney' and method 'onClick'");
        target.mTvAllMoney = Utils.castView(view, R.id.tv_get_all_money, "field 'mTvAllMoney'", TextView.class);
        view2131231138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_binding_n, "field 'mLlBindingN' and method 'onClick'");
        target.mLlBindingN = Utils.castView(view, R.id.ll_binding_n, "field 'mLlBindingN'", LinearLayout.class);
        view2131230933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlBindingY = Utils.findRequiredViewAsType(source, R.id.ll_binding_y, "field 'mLlBindingY'", LinearLayout.class);
        // btn_commit and tv_modify have no field in the activity. They are looked up only to
        // attach the listener and are remembered here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view2131230776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
        view2131231163 = view;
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
        WithDrawAlipayActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity would hit null.
        target.mRlTop = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mEtMoney = null;
        target.mEtName = null;
        target.mEtNumber = null;
        target.mTvAllMoney = null;
        target.mLlBindingN = null;
        target.mLlBindingY = null;

        // Each listener holds the activity, so detaching it stops the view from keeping the
        // activity reachable.
        view2131230933.setOnClickListener(null);
        view2131230933 = null;
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131230776.setOnClickListener(null);
        view2131230776 = null;
        view2131231138.setOnClickListener(null);
        view2131231138 = null;
        view2131231163.setOnClickListener(null);
        view2131231163 = null;
    }
}
