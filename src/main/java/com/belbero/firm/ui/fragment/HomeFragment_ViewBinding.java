/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up nine views under the
 * given root and stores them in the fragment's fields. It then finds six clickable views, keeps
 * each in a private field, and routes their clicks through debouncing listeners to the fragment's
 * single onClick(View). unbind reverses both steps by nulling the fragment's fields and removing
 * the six listeners. It works once per binding, because a second call finds target null and
 * throws. The constructor must run on the UI thread, and the layout must contain every listed id.
 */
package com.belbero.firm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;
import com.belbero.firm.widget.FloatView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the binding as already
   * used up.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can detach its click listener. The other five view fields below serve the
   * same purpose for their views.
   */
  private View tvGetTreeView;

  private View tvGuideView;

  private View tvRecruitView;

  private View tvMarketView;

  private View tvWithdrawView;

  private View ivAllPickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the named class. The
    // quoted string names the field in that error.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mFloatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'mFloatView'", FloatView.class);
    target.mTvTree = Utils.findRequiredViewAsType(source, R.id.tv_tree, "field 'mTvTree'", TextView.class);
    target.mTvRedApple = Utils.findRequiredViewAsType(source, R.id.tv_red_apple, "field 'mTvRedApple'", TextView.class);
    target.mTvGoldApple = Utils.findRequiredViewAsType(source, R.id.tv_gold_apple, "field 'mTvGoldApple'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // A plain lookup without a cast, because only the listener is needed here. The same local is
    // reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.tv_get_tree, "method 'onClick'");
    tvGetTreeView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so rapid taps reach onClick once. doClick passes the clicked view so the fragment can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onClick'");
    tvGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit, "method 'onClick'");
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market, "method 'onClick'");
    tvMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_pick, "method 'onClick'");
    ivAllPickView = view;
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
    HomeFragment target = this.target;
    // Guards against a second unbind. The local copy lets the fields below be cleared after
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views of a layout that is being torn down.
    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mFloatView = null;
    target.mTvTree = null;
    target.mTvRedApple = null;
    target.mTvGoldApple = null;
    target.mTvMoney = null;
    target.mRv = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // the fragment.
    tvGetTreeView.setOnClickListener(null);
    tvGetTreeView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    ivAllPickView.setOnClickListener(null);
    ivAllPickView = null;
  }
}
