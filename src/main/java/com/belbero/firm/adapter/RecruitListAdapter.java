/*
 * Binds recruit rows with a member's avatar, nickname, tree count, apples available to hand in,
 * and VIP level. The logo value goes to the verified-URL loader unchanged.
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

public class RecruitListAdapter extends BaseQuickAdapter<RecruitHomeListBean,BaseViewHolder> {


    public RecruitListAdapter(int layoutResId, List<RecruitHomeListBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, RecruitHomeListBean item) {

        ImageView imageView =helper.getView(R.id.iv_img);
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getLogo() , imageView);
        TextView tv_tree_number=helper.getView(R.id.tv_tree_number);
        TextView tv_number=helper.getView(R.id.tv_number);
        TextView tv_name=helper.getView(R.id.tv_name);
        tv_name.setText(item.getNickname());
        // Counts are concatenated onto Chinese labels, so a null value renders as the text null
        // after the label.
        tv_tree_number.setText("果树："+item.getTree_number());
        tv_number.setText("可上缴苹果："+item.getFruit_number());
        helper.setText(R.id.tv_type,item.getVip_level());

    }
}
