/*
 * Connects a MarketFragment to its layout. The constructor finds ten views and assigns them to the
 * fragment's fields. It also sends clicks on the tv_sell_add and tv_sell_list views through
 * debouncing listeners to the fragment's onClick(View). tv_sell_add is both a field and a click
 * target, so its view is found once, cast into mTvSellAdd and given a listener. unbind clears the
 * fields and the listeners, and it throws if called a second time.
 */
package com.belbero.firm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belbero.firm.R;
import com.belbero.firm.widget.ChartView;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  /**
   * Kept so unbind can remove the listener. tvSellListView below does the same for tv_sell_list,
   * which has no field in the fragment.
   */
  private View tvSellAddView;

  private View tvSellListView;

  @UiThread
  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'mTvDeal'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'mChartView'", ChartView.class);
    View view;
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_sell_add, "field 'mTvSellAdd' and method 'onClick'");
    // castView checks the view already found against TextView instead of looking it up again.
    target.mTvSellAdd = Utils.castView(view, R.id.tv_sell_add, "field 'mTvSellAdd'", TextView.class);
    tvSellAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTableLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Found without a cast, because the fragment keeps no field for this view and only its click
    // is wired.
    view = Utils.findRequiredView(source, R.id.tv_sell_list, "method 'onClick'");
    tvSellListView = view;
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
    MarketFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvBack = null;
    target.mTvMoney = null;
    target.mTvDeal = null;
    target.mChartView = null;
    target.mTvSellAdd = null;
    target.mTableLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops the fragment references held by their anonymous classes.
    tvSellAddView.setOnClickListener(null);
    tvSellAddView = null;
    tvSellListView.setOnClickListener(null);
    tvSellListView = null;
  }
}
