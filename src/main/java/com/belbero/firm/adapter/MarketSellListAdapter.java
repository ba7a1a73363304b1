/*
 * Binds a sell listing row with the poster's round avatar, nickname, and unit price and quantity
 * behind their Chinese labels. The logo value goes to the image loader as is, without a host
 * prefix.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MarketMySellListBean;
import com.belbero.firm.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MarketSellListAdapter extends BaseQuickAdapter<MarketMySellListBean,BaseViewHolder> {


    public MarketSellListAdapter(int layoutResId, List<MarketMySellListBean> list) {
        super(layoutResId);
        // The caller's list is used directly as the adapter's data, not copied, so later changes
        // to it show after a notify call.
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MarketMySellListBean item) {


        CircleImageView imageView =helper.getView(R.id.iv_img);
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getLogo() , imageView);
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_price,"单价："+item.getPrice());
        helper.setText(R.id.tv_number,"数量："+item.getFruit_number());

    }
}
