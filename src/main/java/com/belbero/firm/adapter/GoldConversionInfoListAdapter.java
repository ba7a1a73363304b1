/*
 * Adapter over SingleObjBean rows; its convert sets no views, so each row shows only what the
 * layout itself defines.
 */
package com.belbero.firm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.model.SingleObjBean;

import java.util.List;

public class GoldConversionInfoListAdapter extends BaseQuickAdapter<SingleObjBean, BaseViewHolder> {


    public GoldConversionInfoListAdapter(int layoutResId, List<SingleObjBean> data) {
        super(layoutResId);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleObjBean item) {


    }
}
