/*
 * Renders deal detail rows with a formatted time, money and description. add_time is stored as a
 * string of seconds and must parse as a long, or Long.valueOf throws NumberFormatException.
 */
package com.belbero.firm.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.CityManagerDealInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CityManagerDealInfoListAdapter extends BaseQuickAdapter<CityManagerDealInfoBean, BaseViewHolder> {


    public CityManagerDealInfoListAdapter(int layoutResId, List<CityManagerDealInfoBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityManagerDealInfoBean item) {
        // Seconds to milliseconds: for example, "1500000000" × 1000 gives 1500000000000 and is
        // then formatted as "yyyy-MM-dd  HH:mm".
        helper.setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getAdd_time()) * 1000, new SimpleDateFormat("yyyy-MM-dd  HH:mm")));
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_name, item.getDesc());
    }
}
