/*
 * Ties SellAddActivity's layout to five fields and two click listeners. ButterKnife.bind in
 * BaseActivity.onCreate builds it after setContentView, and BaseActivity.onDestroy calls unbind,
 * which nulls the fields and detaches both listeners; a second unbind throws.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

/**
 * Binds SellAddActivity's views and routes clicks on both iv_back and tv_submit to its single
 * onClick, which tells them apart by view id.
 */
public class SellAddActivity_ViewBinding implements Unbinder {
  private SellAddActivity target;

  private View view7f0800b0;

  private View view7f080189;

  @UiThread
  public SellAddActivity_ViewBinding(SellAddActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellAddActivity_ViewBinding(final SellAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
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
    // et_price and et_number must be EditTexts; a missing id or another type throws
    // IllegalStateException naming the field at bind time.
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // tv_submit is looked up only to attach a click listener. No field holds it, so unbind clears
    // only the stored view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f080189 = view;
    // Submit and back share onClick, which gets the clicked view and compares ids; the debouncing
    // listener drops a click arriving before the main thread has handled the previous one.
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
    SellAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPrice = null;
    target.mEtNumber = null;

    // Both listeners capture the activity, so removing them drops the views' references back to
    // it.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
  }
}
