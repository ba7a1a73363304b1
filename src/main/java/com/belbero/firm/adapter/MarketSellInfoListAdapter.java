/*
 * Binds a market trade history row. It shows the nickname, labelled unit price and quantity, a
 * time formatted from seconds, an avatar loaded from a fixed host plus the stored logo path, and
 * an icon marking the trade direction.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MarketSellInfoListBean;
import com.belbero.firm.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class MarketSellInfoListAdapter extends BaseQuickAdapter<MarketSellInfoListBean,BaseViewHolder> {


    public MarketSellInfoListAdapter(int layoutResId, List<MarketSellInfoListBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MarketSellInfoListBean item) {

        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_price,"单价："+item.getPrice());
        helper.setText(R.id.tv_number,"数量："+item.getFruit_number());
        // Seconds are scaled to milliseconds as a long before formatting to minute precision; for
        // example, 60 becomes 60000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getAdd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        CircleImageView imageView =helper.getView(R.id.iv_img);
        GlideImageLoader.displayVerifyUrlImage(mContext, "http://app.example/"+item.getLogo(), imageView);

        ImageView iv_type=helper.getView(R.id.iv_type);
        // Only the exact string "0" selects the buy icon, and every other type value shows the
        // sell icon. The icon is set in both branches so a recycled row never keeps a stale one.
        if (item.getType().equals("0")){
            iv_type.setImageResource(R.mipmap.market_buy);
        }else {
            iv_type.setImageResource(R.mipmap.market_sell);
        }

    }
}
