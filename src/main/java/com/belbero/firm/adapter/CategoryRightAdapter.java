/*
 * Renders the right-hand list of CategoryBean.ChildBean items, writing only each child's region
 * name into tv_name. Unlike the left list, it keeps no selection state.
 */
package com.belbero.firm.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.CategoryBean;

import java.util.List;

public class CategoryRightAdapter extends BaseQuickAdapter<CategoryBean.ChildBean, BaseViewHolder> {

    public CategoryRightAdapter(int layoutResId, @Nullable List<CategoryBean.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.ChildBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getRegion_name());
    }
}
