/*
 * Binds recharge and withdrawal log rows with the amount, time and a name line. A non-empty title
 * marks a finished entry, which shows the title and a completed status. Otherwise the row shows
 * the description and hides the status view.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.RechargeAccountLogBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class RechargeWithDrawListAdapter extends BaseQuickAdapter<RechargeAccountLogBean,BaseViewHolder> {

    private  final String mUrl;

    public RechargeWithDrawListAdapter(int layoutResId, List<RechargeAccountLogBean> list, String url) {
        super(layoutResId);
        mData=list;
        mUrl = url;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, RechargeAccountLogBean item) {
        helper.setText(R.id.tv_money,item.getMoney());
        // Multiplying seconds by 1000L gives the milliseconds the formatter needs, as a long.
        helper.setText(R.id.tv_time,TimeUtils.millis2String(item.getAdd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        TextView tv_status=helper.getView(R.id.tv_status);
        // StringUtils.isEmpty treats a null title and a zero-length title alike, so both fall to
        // the description branch. Visibility is set in both branches because recycled holders keep
        // their previous state.
        if (!StringUtils.isEmpty(item.getTitle())){
            tv_status.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name,item.getTitle());
            helper.setText(R.id.tv_status,"已完成");
        }else {
            helper.setText(R.id.tv_name,item.getDesc());
            tv_status.setVisibility(View.GONE);
        }
       }
}
