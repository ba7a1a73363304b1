/*
 * Binds award notice rows, putting the notice text into the title view and the send notice into
 * the money view.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.TreeAwardBean;

import java.util.List;

public class TreeAwardAdapter extends BaseQuickAdapter<TreeAwardBean.ListBean,BaseViewHolder> {


    public TreeAwardAdapter(int layoutResId, List<TreeAwardBean.ListBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, TreeAwardBean.ListBean item) {

        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_money=helper.getView(R.id.tv_money);

        // Both texts are shown as the item holds them, with no formatting or label added.
        tv_title.setText(item.getNotice());
        tv_money.setText(item.getSend_notice());
    }
}
