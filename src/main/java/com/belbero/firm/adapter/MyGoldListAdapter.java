/*
 * Binds rows of the gold list with the item id, tree name, a creation time formatted from seconds,
 * the remaining hours and the total fruit count. Each value goes straight to setText with no label
 * added.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MyGoldListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyGoldListAdapter extends BaseQuickAdapter<MyGoldListBean,BaseViewHolder> {


    public MyGoldListAdapter(int layoutResId, List<MyGoldListBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MyGoldListBean item) {

        TextView tv_title=helper.getView(R.id.tv_title);

        helper.setText(R.id.tv_id, item.getId());
        helper.setText(R.id.tv_type, item.getTree_name());
        // The seconds value becomes milliseconds as a long, then is formatted to minute precision;
        // for example, 120 becomes 120000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getAdd_time()*1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        helper.setText(R.id.tv_residue, item.getOnly_hour());
        helper.setText(R.id.tv_number,item.getTotal_fruit());
    }
}
