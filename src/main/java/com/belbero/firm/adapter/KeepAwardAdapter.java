/*
 * Renders KeepAwardListBean.ListBean rows, writing only each item's notice into tv_title. The
 * constructor keeps the caller's list as the adapter data, so changes to that list show once the
 * adapter is notified.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.KeepAwardListBean;

import java.util.List;

public class KeepAwardAdapter extends BaseQuickAdapter<KeepAwardListBean.ListBean, BaseViewHolder> {


    public KeepAwardAdapter(int layoutResId, List<KeepAwardListBean.ListBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, KeepAwardListBean.ListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getNotice());
    }
}
