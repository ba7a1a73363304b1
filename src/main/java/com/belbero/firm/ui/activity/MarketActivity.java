/*
 * Shows the orchard market screen. On start it loads the user's tree and gold-apple counts with
 * VIP status into the header, and separately loads the exchangeable trees and VIP offers into two
 * lists. Tapping a tree posts an exchange, and tapping a VIP offer opens PayMemberActivity with
 * that offer's id and price. The look-detail button swaps the main list's adapter for the user's
 * gold trees. The conversion button posts a conversion and then reloads the header figures. Every
 * request is tagged with this activity.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.MarketListAdapter;
import com.belbero.firm.adapter.MarketVipListAdapter;
import com.belbero.firm.adapter.MyGoldListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.MarketListBean;
import com.belbero.firm.model.MarketMyBean;
import com.belbero.firm.model.MyGoldListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * My market figures, trees to exchange for red apples and VIP offers. Look-detail swaps the tree
 * list for my gold trees; conversion posts and reloads the figures.
 */
public class MarketActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_vip)
    RecyclerView mRvVip;
    @BindView(R.id.tv_tree_number)
    TextView mTvTreeNumber;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;
    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    /**
     * Set only when the tree list response arrives, so tree taps work only after that load. Its
     * click listener reads items from this field. After look-detail puts another adapter into mRv,
     * this field still points at the tree adapter.
     */
    private MarketListAdapter mAdapter;
    private MarketVipListAdapter mVipAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    /**
     * The header request and the list request go out together and either may finish first. That is
     * harmless because each callback fills only its own views.
     */
    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("果树集市");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // VIP offers scroll horizontally, while the tree list in mRv scrolls vertically.
        mRvVip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        requestData();
        requestListData();
    }

    @OnClick({R.id.iv_back, R.id.tv_look_detail, R.id.tv_gold_apple_conversion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_look_detail://我的金苹果树
                requestGoldData();
                break;
            case R.id.tv_gold_apple_conversion://金苹果兑换
                requestConversionData();
                break;
        }
    }

    private void requestData() {
        OkGo.<LzyResponse<MarketMyBean>>get("http://orchard.example/api/market/home.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MarketMyBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarketMyBean>> response) {
                        // retval is used without a null check. The VIP fields go through
                        // null2Length0, so a null level or expiry shows as the bare label, for
                        // example "会员等级：" with nothing after it.
                        MarketMyBean data = response.body().retval;
                        mTvTreeNumber.setText("果树：" + data.getTree_count() + "棵");
                        mTvNumber.setText("金苹果：" + data.getGold_fruit_number() + "个");
                        mTvVipLevel.setText("会员等级：" + StringUtils.null2Length0(data.getVip_level()));
                        mTvVipTime.setText("到期时间：" + StringUtils.null2Length0(data.getVip_time()));
                    }
                });
    }

    private void requestListData() {
        OkGo.<LzyResponse<MarketListBean>>get("http://orchard.example/api/market/tree.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MarketListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MarketListBean>> response) {
                        // Hands the whole bean to setListData, which fills the notice, the tree
                        // list and the VIP offers in one pass.
                        setListData(response.body().retval);
                    }
                });
    }

    /**
     * Builds fresh adapters on every call, replacing whatever mRv and mRvVip held, including the
     * gold-tree adapter set by look-detail. Only initEventAndData leads here.
     */
    private void setListData(MarketListBean data) {
        mTvNotice.setText(data.getNotice());
        mAdapter = new MarketListAdapter(R.layout.item_market_tree, data.getTree());
        mRv.setAdapter(mAdapter);
        // The empty view is attached only to the tree list, so an empty tree list shows it and an
        // empty VIP list shows nothing.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's position maps to its tree id, which is posted as tree_id.
                requestExchangeData(mAdapter.getItem(position).getId());
            }
        });
        mVipAdapter = new MarketVipListAdapter(R.layout.item_market_vip, data.getVip());
        mRvVip.setAdapter(mVipAdapter);
        mVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketListBean.VipBean item = mVipAdapter.getItem(position);
                // Passes the offer's id and price under PayMemberActivity's own extra keys, so a
                // change to those keys stays in one place.
                startActivity(new Intent(mContext, PayMemberActivity.class)
                        .putExtra(PayMemberActivity.VIP_ID, item.getId()).putExtra(PayMemberActivity.MONEY, item.getPrice()));
            }
        });
    }

    private void requestExchangeData(String treeId) {
        OkGo.<LzyResponse<Boolean>>post("http://orchard.example/api/market/exchange.html")
                .params("tree_id", treeId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        // Only the server's message is shown. The Boolean result is not read, and
                        // unlike conversion the header figures are not reloaded here.
                        ToastUtils.showShort(response.body().msg);
                    }
                });
    }

    private void requestGoldData() {
        OkGo.<LzyResponse<List<MyGoldListBean>>>get("http://orchard.example/api/market/gold.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<MyGoldListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MyGoldListBean>>> response) {
                        // Replaces the tree adapter in mRv, so the tree rows and their exchange
                        // taps leave the screen. They come back only when setListData runs again.
                        MyGoldListAdapter adapter = new MyGoldListAdapter(R.layout.item_my_gold, response.body().retval);
                        mRv.setAdapter(adapter);
                        adapter.setEmptyView(getEmpty());
                    }
                });
    }

    private void requestConversionData() {
        OkGo.<LzyResponse<Boolean>>post("http://orchard.example/api/market/conversion.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        ToastUtils.showShort(response.body().msg);
                        // Reloading the header after conversion lets the tree and gold-apple
                        // counts reflect the change. The list data is not reloaded.
                        requestData();
                    }
                });
    }
}
