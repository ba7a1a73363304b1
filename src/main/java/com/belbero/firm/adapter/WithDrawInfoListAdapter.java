/*
 * Binds withdrawal log rows with the amount, time, title and a review status derived from the
 * numeric status code.
 */
package com.belbero.firm.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.RechargeAccountLogBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class WithDrawInfoListAdapter extends BaseQuickAdapter<RechargeAccountLogBean,BaseViewHolder> {


    public WithDrawInfoListAdapter(int layoutResId, List<RechargeAccountLogBean> list) {
        super(layoutResId);
        mData=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeAccountLogBean item) {
        helper.setText(R.id.tv_money,item.getMoney());
        // Seconds are multiplied by 1000L into milliseconds; for example, 30 becomes 30000.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getAdd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        TextView tv_status=helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_name,item.getTitle());

            // Status 0 shows under review, 1 shows rejected, and any other value, such as 2 or -1,
            // falls through to approved. Every path sets the text, so recycled rows never show a
            // stale status.
            if (item.getStatus()==0){
                helper.setText(R.id.tv_status,"正在审核");
            }else if( item.getStatus()==1){
                helper.setText(R.id.tv_status,"已拒绝");
            }else {
                helper.setText(R.id.tv_status,"已通过");
            }
    }
}
