/*
 * Connects PayActivity to its layout: the constructor finds each view by id in a root view, stores
 * it in the activity's field, and gives the five tappable views a debouncing listener that
 * forwards to PayActivity.onClick. unbind undoes this by clearing the fields and removing those
 * listeners, and a binding can be unbound only once.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target shows the binding has already been released.
   */
  private PayActivity target;

  /**
   * Each of these fields keeps one tappable view so unbind can later remove its listener; back and
   * confirm are held only here because the activity has no field for them.
   */
  private View view2131231122;

  private View view2131231217;

  private View view2131231108;

  private View view2131231111;

  private View view2131230896;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The Alipay view serves both as a field and as a click source, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onClick'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view2131231108 = view;
    // The debouncing listener collapses rapid repeat taps, so a quick double tap on confirm calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onClick'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onClick'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Confirm and back have no activity field, so only the listener is set and the view is stored
    // here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230896 = view;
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
    PayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvAlipay = null;
    target.mTvWechat = null;
    target.mTvBalance = null;
    target.mTvMoney = null;

    // Listeners are removed before the views are dropped, so a view that outlives the binding no
    // longer forwards taps to the released activity.
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
