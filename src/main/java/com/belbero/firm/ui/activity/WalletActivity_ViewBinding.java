/*
 * Connects WalletActivity's annotated view fields and its onClick method to the views in its
 * layout. The two-argument constructor looks up each id, casts the view to the field's type and
 * stores it on the activity. For the five clickable ids it also keeps the view in a field and
 * installs a listener that forwards to target.onClick. unbind undoes all of this. It clears target
 * first, so a second call throws.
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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null to mark them cleared.
   */
  private WalletActivity target;

  /**
   * Each of these views has a click listener installed. They are kept only so unbind can detach
   * those listeners.
   */
  private View view2131230896;

  private View view2131231185;

  private View view2131231186;

  private View view2131231218;

  private View view2131231219;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The window's decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when the id is missing or
    // has the wrong type.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id is both stored in a field and wired to onClick, so it is found first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131230896 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_info, "field 'mTvRechargeInfo' and method 'onClick'");
    target.mTvRechargeInfo = Utils.castView(view, R.id.tv_recharge_info, "field 'mTvRechargeInfo'", TextView.class);
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_info, "field 'mTvWithDrawInfo' and method 'onClick'");
    target.mTvWithDrawInfo = Utils.castView(view, R.id.tv_withdraw_info, "field 'mTvWithDrawInfo'", TextView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    // The recharge and withdraw buttons have no field on the activity. They are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view2131231218 = view;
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
    WalletActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvRechargeInfo = null;
    target.mTvWithDrawInfo = null;
    target.mTvMoney = null;
    target.mRv = null;
    target.mRefresh = null;

    // The listeners hold target, so removing them drops the views' references to the activity.
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
  }
}
