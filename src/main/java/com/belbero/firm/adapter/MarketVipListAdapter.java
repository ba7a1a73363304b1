/*
 * Binds VIP package rows. Each row shows an image built from a fixed host prefix plus the item's
 * path, the title, a price wrapped in a currency sign and unit, and two description lines stacked
 * in one text view.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MarketListBean;
import com.belbero.firm.utils.GlideImageLoader;

import java.util.List;

public class MarketVipListAdapter extends BaseQuickAdapter<MarketListBean.VipBean,BaseViewHolder> {


    public MarketVipListAdapter(int layoutResId, List<MarketListBean.VipBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MarketListBean.VipBean item) {

        ImageView imageView =helper.getView(R.id.iv_img);
        GlideImageLoader.displayImage(mContext, "http://app.example/"+item.getImages() , imageView);
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_return_price=helper.getView(R.id.tv_return_price);
        tv_title.setText(item.getTitle());
        tv_price.setText("￥："+item.getPrice()+"元");
        // Joining with a newline keeps both descriptions in a single TextView, so the layout must
        // leave room for two lines.
        tv_return_price.setText(item.getDesc()+"\n"+item.getDesc2());

    }
}
