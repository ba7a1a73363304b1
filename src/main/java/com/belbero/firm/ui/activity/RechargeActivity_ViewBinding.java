/*
 * Binds RechargeActivity's title bar, amount field, two payment rows and the view_alipay view into
 * its fields. Clicks from both payment rows, the back icon and the save button all go to one
 * onClick. The four clickable views are kept in their own fields so unbind can remove their
 * listeners, and unbind can run only once.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as finished.
   */
  private RechargeActivity target;

  private View view7f0801d9;

  private View view7f080184;

  private View view7f0800b0;

  private View view7f0801f1;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Lookups start at the window's decor view, so they cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onClick'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    view7f080184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_alipay is stored as a plain View, with no cast.
    target.mView = Utils.findRequiredView(source, R.id.view_alipay, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onClick'");
    target.mTvWechat = Utils.castView(view, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and tv_save get click listeners but no field on the activity, so their View is kept
    // only here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0801d9 = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps on save become one
    // onClick.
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
    RechargeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mEtMoney = null;
    target.mTvAlipay = null;
    target.mView = null;
    target.mTvWechat = null;

    // Listeners are removed through the held views, because the activity's fields were nulled
    // above and iv_back and tv_save never had fields.
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
  }
}
