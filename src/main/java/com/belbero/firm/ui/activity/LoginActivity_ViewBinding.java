/*
 * Puts a debouncing click listener on the ll_wechat_login view that forwards taps to
 * LoginActivity.onClick; it binds no fields. unbind drops the target and removes that listener,
 * and throws IllegalStateException if it is called a second time.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the click listener from the WeChat button.
   */
  private View view2131230943;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks this id, and the description names the onClick method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'onClick'");
    view2131230943 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230943.setOnClickListener(null);
    view2131230943 = null;
  }
}
