/*
 * Renders the left-hand category list, showing each CategoryBean's region name. One row, tracked
 * by its layout position, gets the gray_6 text colour and all others get black. Position 0 is
 * selected until setSelectedPosition is called.
 */
package com.belbero.firm.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.CategoryBean;

import java.util.List;

public class CategoryLeftAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private int selectPosition = 0;

    public CategoryLeftAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getRegion_name());
        // Compares against the holder's current layout position, so the highlight follows
        // whichever row is drawn at selectPosition.
        if (selectPosition == helper.getLayoutPosition()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_6));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectPosition = position;
        // Rebinds every row so that both the old and the new selected rows get their colours
        // redrawn.
        notifyDataSetChanged();
    }
}
