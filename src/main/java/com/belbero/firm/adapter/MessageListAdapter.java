/*
 * Binds message rows with the message text and its send time.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MessageBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {


    public MessageListAdapter(int layoutResId, List<MessageBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        helper.setText(R.id.tv_content,item.getContent());
        // add_time is stored in seconds, so it is scaled by 1000L to the milliseconds
        // millis2String expects; for example, 5 becomes 5000.
        helper.setText(R.id.tv_time,TimeUtils.millis2String(item.getAdd_time()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm")));

    }
}
