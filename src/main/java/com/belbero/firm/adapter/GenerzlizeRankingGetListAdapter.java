/*
 * Renders GeneralizeRankingGetBean.ListBean rows, putting only each item's notice text into
 * tv_title. The caller's list is used directly as adapter data.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.GeneralizeRankingGetBean;

import java.util.List;

public class GenerzlizeRankingGetListAdapter extends BaseQuickAdapter<GeneralizeRankingGetBean.ListBean, BaseViewHolder> {


    public GenerzlizeRankingGetListAdapter(int layoutResId, List<GeneralizeRankingGetBean.ListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, GeneralizeRankingGetBean.ListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getNotice());
    }
}
