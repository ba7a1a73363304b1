/*
 * Renders ranking rows from GeneralizeRankingBean.ListBean. Each row shows the nickname, a count
 * and a rank label, and loads the logo into iv_img. The list passed to the constructor becomes the
 * adapter data without a copy.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.GeneralizeRankingBean;
import com.belbero.firm.utils.GlideImageLoader;

import java.util.List;

public class GenerailizeRankingListAdapter extends BaseQuickAdapter<GeneralizeRankingBean.ListBean, BaseViewHolder> {


    public GenerailizeRankingListAdapter(int layoutResId, List<GeneralizeRankingBean.ListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, GeneralizeRankingBean.ListBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvPosition=helper.getView(R.id.tv_position);

        tvName.setText(item.getNickname());
        tvNumber.setText(item.getCount());
        // Wraps the rank number in the two surrounding characters; for example, rank 3 gives
        // "第3名".
        tvPosition.setText("第"+item.getRank()+"名");
        GlideImageLoader.displayVerifyUrlImage(mContext, item.getLogo(), img);

    }
}
