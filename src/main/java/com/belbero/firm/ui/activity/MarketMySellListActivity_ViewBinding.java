/*
 * Ties MarketMySellListActivity's layout to five fields and one back listener. ButterKnife.bind in
 * BaseActivity.onCreate builds it after setContentView; BaseActivity.onDestroy calls unbind, which
 * nulls every field and detaches the listener.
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

/**
 * Binds MarketMySellListActivity's views to its fields and sends iv_back clicks to its onClick.
 */
public class MarketMySellListActivity_ViewBinding implements Unbinder {
  private MarketMySellListActivity target;

  private View view7f0800b0;

  @UiThread
  public MarketMySellListActivity_ViewBinding(MarketMySellListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketMySellListActivity_ViewBinding(final MarketMySellListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    // iv_back is fetched once as a View so the same instance fills mIvBack and is kept in
    // view7f0800b0 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    // The field mRvList is bound to id rv; the lookup goes by id, not by field name.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketMySellListActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so the repeat fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRefresh = null;
    target.mRvList = null;

    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
