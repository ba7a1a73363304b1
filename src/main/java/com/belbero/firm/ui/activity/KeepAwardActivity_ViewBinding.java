/*
 * Connects KeepAwardActivity's fields to views found by id in a source view, and routes taps on
 * the back button to the activity's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that source. unbind clears every bound field and the
 * listener so the activity no longer holds the views; it works once, and a second call throws
 * IllegalStateException.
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

public class KeepAwardActivity_ViewBinding implements Unbinder {
  private KeepAwardActivity target;

  /**
   * Keeps the back-button view so unbind can still remove its click listener after the target's
   * fields are nulled.
   */
  private View view2131230896;

  @UiThread
  public KeepAwardActivity_ViewBinding(KeepAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepAwardActivity_ViewBinding(final KeepAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The untyped lookup is used because this one view serves both as the mIvBack field and as the
    // click source; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131230896 = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one is handled,
    // so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepAwardActivity target = this.target;
    // Setting target to null right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvNotice = null;
    target.mRv = null;

    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
