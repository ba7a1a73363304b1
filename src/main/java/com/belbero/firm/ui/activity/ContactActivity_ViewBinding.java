/*
 * Binds ContactActivity's top bar, title, back icon, phone text and image from a root view. Taps
 * on the back icon and the call button go to the activity's onClick, which branches on the view
 * id. unbind releases the fields and both listeners, and may run only once.
 */
package com.belbero.firm.ui.activity;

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

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View view7f0800b0;

  /**
   * The call button is bound for its click only, so this reference is what unbind uses to remove
   * that listener.
   */
  private View view7f08018b;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Looks the views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800b0 = view;
    // The debouncing listener ignores taps that arrive before its re-enable has run; that
    // re-enable is posted to the main thread after each handled tap. So a quick double tap on back
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view7f08018b = view;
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
    ContactActivity target = this.target;
    // Throws on a second unbind, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvPhone = null;
    target.mIvImg = null;

    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
  }
}
