/*
 * Binds each completed market deal row. The row shows a time formatted from seconds, the
 * counterparty's round avatar, the total amount, the nickname, and the unit price and quantity
 * behind their Chinese labels. Rows come straight from the caller's list, which BaseQuickAdapter
 * reads on every bind.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MarketMySellListBean;
import com.belbero.firm.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class MarketCompleteDealListAdapter extends BaseQuickAdapter<MarketMySellListBean,BaseViewHolder> {


    public MarketCompleteDealListAdapter(int layoutResId,List<MarketMySellListBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MarketMySellListBean item) {

        // add_time is in seconds. Multiplying by 1000L turns it into milliseconds as a long, so 90
        // becomes 90000 and large values cannot overflow int arithmetic.
        helper.setText(R.id.tv_time,TimeUtils.millis2String(item.getAdd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        CircleImageView imageView =helper.getView(R.id.iv_img);
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getLogo() , imageView);
        helper.setText(R.id.tv_all_money,item.getTotal_price());
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_price,"单价："+item.getPrice());
        helper.setText(R.id.tv_number,"数量："+item.getFruit_number());

    }
}
