/*
 * Binds CitySelectedActivity's top bar, title, back icon, sidebar and both region lists from a
 * root view, and wires only the back icon to the activity's onClick. Row taps are handled through
 * the adapters and the sidebar, not here. unbind clears every bound field and the back icon's
 * listener, and a second unbind throws.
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
import com.belbero.firm.widget.SearchSidebar.SearchSideBar;

public class CitySelectedActivity_ViewBinding implements Unbinder {
  private CitySelectedActivity target;

  /**
   * The back icon is the only view given a listener, so it is the only view kept for unbind.
   */
  private View view7f0800b0;

  @UiThread
  public CitySelectedActivity_ViewBinding(CitySelectedActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectedActivity_ViewBinding(final CitySelectedActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'mLvContact'", SearchSideBar.class);
    target.mRvClassifyLeft = Utils.findRequiredViewAsType(source, R.id.rv_classify_left, "field 'mRvClassifyLeft'", RecyclerView.class);
    target.mRvClassifyRight = Utils.findRequiredViewAsType(source, R.id.rv_classify_right, "field 'mRvClassifyRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectedActivity target = this.target;
    // Nulling target first marks the binding as released, so any later call fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLvContact = null;
    target.mRvClassifyLeft = null;
    target.mRvClassifyRight = null;

    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
