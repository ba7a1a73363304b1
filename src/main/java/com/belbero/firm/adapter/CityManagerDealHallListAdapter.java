/*
 * Renders each completed city-manager deal as one row. The row shows the formatted change time,
 * the city name and the seller's profit. The seller fills the first left slot with avatar,
 * nickname and money, and the buyer fills the right side. getSeller() and getBuyer() are
 * dereferenced directly, so both must be non-null.
 */
package com.belbero.firm.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.CityManagerDealGetBean;
import com.belbero.firm.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CityManagerDealHallListAdapter extends BaseQuickAdapter<CityManagerDealGetBean, BaseViewHolder> {


    public CityManagerDealHallListAdapter(int layoutResId, List<CityManagerDealGetBean> data) {
        super(layoutResId);
        // Keeps the caller's list reference as the adapter data instead of copying it, so later
        // changes to that list show after a notify call.
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityManagerDealGetBean item) {
        // change_time is an int in seconds and is multiplied by 1000L for milliseconds, e.g.
        // 1500000000 becomes 1500000000000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getChange_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd  HH:mm")));
        helper.setText(R.id.tv_city, item.getCity_name());
        helper.setText(R.id.tv_make, item.getSeller().getProfit());


        LinearLayout llFirst = helper.getView(R.id.ll_first);
        LinearLayout llTwo = helper.getView(R.id.ll_two);
        LinearLayout llThree = helper.getView(R.id.ll_three);
        // Slots two and three are hidden on every bind, so a recycled row never keeps them
        // visible; only the first slot is ever filled.
        llTwo.setVisibility(View.GONE);
        llThree.setVisibility(View.GONE);
        CircleImageView ivFirst=helper.getView(R.id.iv_left_avatar_first);
        // Avatars are loaded through GlideImageLoader.displayVerifyUrlImage using the seller's and
        // buyer's logo values.
        GlideImageLoader.displayVerifyUrlImage(mContext,item.getSeller().getLogo(),ivFirst);
        helper.setText(R.id.tv_left_name_first, item.getSeller().getNickname());
        helper.setText(R.id.tv_left_price_first, item.getSeller().getMoney());

        CircleImageView ivRightAvatar=helper.getView(R.id.iv_right_avatar);
        GlideImageLoader.displayVerifyUrlImage(mContext,item.getBuyer().getLogo(),ivRightAvatar);
        helper.setText(R.id.tv_name, item.getBuyer().getNickname());
        helper.setText(R.id.tv_price, item.getBuyer().getMoney());
    }
}
