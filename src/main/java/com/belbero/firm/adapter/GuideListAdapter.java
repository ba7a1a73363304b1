/*
 * Renders guide entries, writing each GuideListBean's title into tv_title. The constructor keeps
 * the caller's list as the adapter data.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.GuideListBean;

import java.util.List;

public class GuideListAdapter extends BaseQuickAdapter<GuideListBean, BaseViewHolder> {


    public GuideListAdapter(int layoutResId, List<GuideListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, GuideListBean item) {
        helper.setText(R.id.tv_title,item.getTitle());

    }
}
