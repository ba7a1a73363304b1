/*
 * Renders HomeBean.FruitListBean items as tiles. Each tile shows the item's fruit number as text
 * beside the same fixed red-apple image. The item does not affect the image.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.HomeBean;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<HomeBean.FruitListBean, BaseViewHolder> {


    public HomeListAdapter(int layoutResId, List<HomeBean.FruitListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, HomeBean.FruitListBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        TextView textView = helper.getView(R.id.tv_text);
        textView.setText(item.getFruit_number());
        // The image comes from a fixed resource, so every tile shows the same picture.
        img.setImageResource(R.mipmap.red_apple_conversion);
    }
}
