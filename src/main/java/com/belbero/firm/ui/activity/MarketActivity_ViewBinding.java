/*
 * Binds ten MarketActivity fields to views by id, and sends clicks from three views (back,
 * tv_look_detail and tv_gold_apple_conversion) to the one onClick method through debouncing
 * listeners. The one-argument constructor uses the decor view as the source. unbind nulls each
 * bound field, removes all three listeners and throws IllegalStateException on a repeated call.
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

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  /**
   * Holds the back button so unbind can remove its listener after mIvBack has been nulled.
   */
  private View view2131230896;

  /**
   * Holds the tv_look_detail view, which is a click source but not a field, so this reference is
   * the only way unbind can reach it.
   */
  private View view2131231158;

  /**
   * Holds the tv_gold_apple_conversion view, which is a click source only, for the same reason.
   */
  private View view2131231141;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    // One local is reused for every click view; each value is copied into its matching field
    // before the local is reassigned.
    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back button is both a bound field and a click source, so it is found untyped and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'mRvVip'", RecyclerView.class);
    target.mTvTreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_tree_number, "field 'mTvTreeNumber'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // Only a click source, so the description names just the method; onClick must tell these views
    // apart by their ids.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onClick'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Tapping this view also reaches the shared onClick, and the id of the clicked view is what
    // selects the action there.
    view = Utils.findRequiredView(source, R.id.tv_gold_apple_conversion, "method 'onClick'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the check above.
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRv = null;
    target.mRvVip = null;
    target.mTvTreeNumber = null;
    target.mTvNumber = null;
    target.mTvVipLevel = null;
    target.mTvVipTime = null;
    target.mTvNotice = null;

    // The listeners are removed through the stored view references, which still point at the views
    // after the target's fields have been nulled.
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
