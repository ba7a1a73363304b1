/*
 * Fills MyFragment's three bar fields from the fragment's root view and hooks four rows to its
 * onClick. Each row is kept in its own field so that unbind can detach it. The rows are looked up
 * only for their listeners, and no fragment field points to them. Build this only after the layout
 * is inflated, since every lookup is required.
 */
package com.belbero.firm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

/**
 * Binds MyFragment's title bar and routes its four rows to onClick.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Each row field keeps a listener that holds the fragment, and that link lasts until unbind
   * clears it.
   */
  private View tvWalletView;

  private View tvInviteView;

  private View tvRealNameView;

  private View tvContactView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // One local is reused for each row, and its value is stored in the matching field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onClick'");
    tvWalletView = view;
    // The debouncing listener lets only one of several quick taps through, so a fast double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onClick'");
    tvRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    tvContactView = view;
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
    MyFragment target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;

    // Detaches and forgets the same four rows that the constructor hooked up.
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
