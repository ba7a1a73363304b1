/*
 * Assigns MarketCompleteDealFragment's refresh layout and RecyclerView from the view passed in,
 * and sets both back to null in unbind. There is no decor-view constructor, so the caller must
 * pass the fragment's inflated root.
 */
package com.belbero.firm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbero.firm.R;

/**
 * Binds MarketCompleteDealFragment's refresh layout and list. Its @OnClick names no id, so no click
 * listener is set.
 */
public class MarketCompleteDealFragment_ViewBinding implements Unbinder {
  private MarketCompleteDealFragment target;

  @UiThread
  public MarketCompleteDealFragment_ViewBinding(MarketCompleteDealFragment target, View source) {
    this.target = target;

    // A required lookup: a missing refresh or rv id throws, and the quoted field name appears in
    // the message.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCompleteDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRv = null;
  }
}
