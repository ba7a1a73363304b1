/*
 * Binds the fragment's views by id and routes five clickable views to its single onClick, keeping
 * references so unbind can detach them. The constructor looks up each required view in source,
 * casts it to the field's type and assigns it into the fragment. tv_right is both a field and a
 * click target, while the two-letter card ids and tv_change_city are click targets only. unbind
 * must follow the constructor and runs once: it nulls every field and clears each stored listener,
 * and a second call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CityManagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CityManagerFragment target;

  /**
   * Each of these five view fields holds a click target found in the constructor and is kept only
   * so unbind can remove its listener.
   */
  private View view2131231192;

  private View view2131230819;

  private View view2131230820;

  private View view2131230818;

  private View view2131231117;

  /**
   * Each lookup is required: ButterKnife's findRequiredView throws if source lacks the id, so the
   * layout must contain every bound view.
   */
  @UiThread
  public CityManagerFragment_ViewBinding(final CityManagerFragment target, View source) {
    this.target = target;

    View view;
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", CoordinatorLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_right is found once and used twice, as the mTvRight field and as a click target, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131231192 = view;
    // DebouncingOnClickListener suppresses back-to-back clicks on bound views and forwards the
    // rest to the fragment's onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCityPrice = Utils.findRequiredViewAsType(source, R.id.tv_city_price, "field 'mTvCityPrice'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", TextView.class);
    target.mTvPMoney = Utils.findRequiredViewAsType(source, R.id.tv_p_money, "field 'mTvPMoney'", TextView.class);
    target.mTvNMoney = Utils.findRequiredViewAsType(source, R.id.tv_n_money, "field 'mTvNMoney'", TextView.class);
    target.mTvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'mTvCurrentCity'", TextView.class);
    // The remaining four click targets have no fragment field; this binding holds their only
    // reference.
    view = Utils.findRequiredView(source, R.id.cv_deal_info, "method 'onClick'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_trading, "method 'onClick'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_buy_domain, "method 'onClick'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_city, "method 'onClick'");
    view2131231117 = view;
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
    // Copying target to a local lets this.target be nulled first while the fragment's fields are
    // still cleared through the local.
    CityManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvBack = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvCityPrice = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTvPMoney = null;
    target.mTvNMoney = null;
    target.mTvCurrentCity = null;

    // Removing the listeners drops the views' references back to the fragment through the listener
    // closures.
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
  }
}
