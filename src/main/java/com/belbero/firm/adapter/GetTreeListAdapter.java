/*
 * Renders the tree-reward list from GetTreeBean.SpreadBean items. Each row shows the icon, title,
 * description and a "+N 果树" status label. The label's style depends on the harvest field: the
 * value "0" gets white text on a solid green background, and any other value gets accent-coloured
 * text on a green outline. getHarvest() must be non-null because equals is called on it.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.GetTreeBean;
import com.belbero.firm.utils.GlideImageLoader;

import java.util.List;

public class GetTreeListAdapter extends BaseQuickAdapter<GetTreeBean.SpreadBean, BaseViewHolder> {


    public GetTreeListAdapter(int layoutResId, List<GetTreeBean.SpreadBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, GetTreeBean.SpreadBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDesc = helper.getView(R.id.tv_number);
        TextView tvStatus = helper.getView(R.id.tv_status);

        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDesc());
        // Builds the label from the tree count; for example, tree_number 5 gives "+5 果树".
        tvStatus.setText("+" + item.getTree_number() + " 果树");
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getIcon(), img);

        // Only the exact string "0" picks the solid style, so values such as "00" or "" fall
        // through to the outline style.
        if (item.getHarvest().equals("0")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatus.setBackgroundResource(R.drawable.home_green_solid20_retangular);
        }else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tvStatus.setBackgroundResource(R.drawable.home_green_stroke20_retangular);
        }

    }
}
