/*
 * Binds market items that share one row layout holding two alternative sections: a VIP product
 * panel and a tree-exchange panel. convert picks the panel by adapter position and hides the other
 * one. The VIP panel gets an image, title, price and two description lines. The tree panel gets
 * the tree name, the red apples it needs and the gold apples it produces.
 */
package com.belbero.firm.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belbero.firm.R;
import com.belbero.firm.model.MarketListBean;
import com.belbero.firm.utils.GlideImageLoader;

import java.util.List;

public class MarketListAdapter extends BaseQuickAdapter<MarketListBean.TreeBean,BaseViewHolder> {


    public MarketListAdapter(int layoutResId, List<MarketListBean.TreeBean> list) {
        super(layoutResId);
        mData=list;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, MarketListBean.TreeBean item) {

        LinearLayout ll_vip=helper.getView(R.id.ll_vip);
        LinearLayout ll_tree=helper.getView(R.id.ll_tree);

        // the first two rows show the VIP layout, the rest the tree layout
        if (helper.getAdapterPosition()==0||helper.getAdapterPosition()==1){
            ll_vip.setVisibility(View.VISIBLE);
            // Both visibilities are set in each branch because holders are recycled. Without that,
            // a view last bound as a tree row would keep its tree panel showing.
            ll_tree.setVisibility(View.GONE);
            ImageView imageView =helper.getView(R.id.iv_img);
            // The images field holds a path that is joined to a fixed host prefix before loading.
            GlideImageLoader.displayImage(mContext, "http://app.example/"+item.getImages() , imageView);
            TextView tv_title_=helper.getView(R.id.tv_title_);
            TextView tv_price=helper.getView(R.id.tv_price);
            TextView tv_return_price=helper.getView(R.id.tv_return_price);
            tv_title_.setText(item.getTitle());
            tv_price.setText("￥："+item.getPrice()+"元");
            tv_return_price.setText(item.getDesc()+"\n"+item.getDesc2());

        }else {
            ll_vip.setVisibility(View.GONE);
            ll_tree.setVisibility(View.VISIBLE);
            TextView tv_title=helper.getView(R.id.tv_title);
            TextView tv_tree_number=helper.getView(R.id.tv_tree_number);
            TextView tv_number=helper.getView(R.id.tv_number);
            tv_title.setText(item.getTree_name());
            tv_tree_number.setText("需要：红苹果"+item.getExchange_number()+"个");
            tv_number.setText("产量：金苹果"+item.getProduct_number()+"个");
        }



    }
}
