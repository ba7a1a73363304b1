/*
 * Binds MainActivity's tab layout field to the view with id tl_1 and clears it again on unbind.
 * The one-argument constructor uses the activity's window decor view as the root to search, so it
 * must run after the content view is set. unbind nulls both the target and the field, and a second
 * call throws IllegalStateException.
 */
package com.belbero.firm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belbero.firm.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if no view with id tl_1 is found under source, or if that view is not a
    // CommonTabLayout.
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTableLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Target is nulled on the first unbind, so this guard rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableLayout = null;
  }
}
