/*
 * Renders recruit list rows from RecruitHomeListBean. Each row loads the logo, shows the nickname,
 * and shows the tree count and fruit number behind fixed Chinese label prefixes. The VIP level
 * goes into tv_type. The caller's list is used directly as adapter data.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.RecruitHomeListBean;
import com.belbero.firm.utils.GlideImageLoader;

import java.util.List;

public class InviteListAdapter extends BaseQuickAdapter<RecruitHomeListBean, BaseViewHolder> {


    public InviteListAdapter(int layoutResId, List<RecruitHomeListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, RecruitHomeListBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getLogo(), img);
        TextView tvTreeNumber = helper.getView(R.id.tv_tree_number);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getNickname());
        // Both counts are concatenated after their label text, so numbers and strings alike render
        // as plain text.
        tvTreeNumber.setText("果树："+item.getTree_number());
        tvNumber.setText("可上缴苹果："+item.getFruit_number());
        helper.setText(R.id.tv_type,item.getVip_level());
    }
}
