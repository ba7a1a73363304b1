/*
 * Connects PayMemberActivity to its layout: the constructor finds each view by id in a root view,
 * assigns the activity's fields, and attaches a debouncing listener to the Alipay, WeChat,
 * balance, confirm and back views that forwards each tap to PayMemberActivity.onClick. unbind
 * clears the fields and removes the listeners. It uses the same ids and fields as the PayActivity
 * binding, so both screens need layouts holding all of those ids.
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

public class PayMemberActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a repeated unbind.
   */
  private PayMemberActivity target;

  /**
   * These fields hold the five tappable views so unbind can detach their listeners; confirm and
   * back are reachable only through these fields.
   */
  private View view2131231122;

  private View view2131231217;

  private View view2131231108;

  private View view2131231111;

  private View view2131230896;

  @UiThread
  public PayMemberActivity_ViewBinding(PayMemberActivity target) {
    // With no root given, the search covers the window's entire decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMemberActivity_ViewBinding(final PayMemberActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent or the view is not of the stated class, and
    // the quoted text names the field in the error.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The Alipay view is found once and then cast, because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onClick'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view2131231108 = view;
    // Debouncing collapses rapid repeat taps into a single onClick call, which matters most for
    // the confirm button.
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
    // No field receives the confirm view, so it is kept only for removing its listener later.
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
    PayMemberActivity target = this.target;
    // Unbinding twice throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvAlipay = null;
    target.mTvWechat = null;
    target.mTvBalance = null;
    target.mTvMoney = null;

    // Each listener is detached before its reference is dropped, so taps on a view that is still
    // alive no longer reach the released activity.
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
