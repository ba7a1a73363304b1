/*
 * Shows the wallet screen: a balance read from an account summary request, and a paged list of
 * either recharge or withdrawal log entries, picked by two tab labels. mUrl and mPage are the
 * shared state that decide which list and which page requestData fetches. onResume,
 * pull-to-refresh and the tab clicks reset mPage to 1 before calling it. setData fills the adapter
 * and installs a load-more listener that raises mPage and calls requestData again, so paging loops
 * between those two methods. The recharge and withdraw buttons use values that the summary reply
 * stored in fields, so withdraw opens only after that reply has arrived.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.RechargeWithDrawListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.RechargeAccountLogBean;
import com.belbero.firm.model.WalletHomeBean;
import com.belbero.firm.utils.ColorUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WalletActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_recharge_info)
    TextView mTvRechargeInfo;
    @BindView(R.id.tv_withdraw_info)
    TextView mTvWithDrawInfo;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    private String mType = "1";
    /**
     * Endpoint that requestData reads on every call. It starts on the recharge log, so the first
     * load fills the recharge tab. The two tab clicks swap it.
     */
    private String mUrl = "https://api.service.example/api/account/rechargeLog.html";
    /**
     * One-based page sent as the "page" parameter. A reset to 1 makes setData replace the list
     * instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Created once in initEventAndData, but attached to the RecyclerView only when setData handles
     * a page-1 reply.
     */
    RechargeWithDrawListAdapter mAdapter;
    /**
     * Payment-method flags from the summary reply, forwarded to RechargeActivity as "alipay" and
     * "wechat". They stay 0 until that reply arrives.
     */
    private int mUseAlipay;
    private int mUseWechat;
    private String mShareType;
    /**
     * Balance string from the summary reply. While it is null or empty, withdraw shows a retry
     * toast instead of opening.
     */
    private String mMoney;
    /**
     * Withdraw reads the Alipay name and number from this reply object.
     */
    private WalletHomeBean mData;
    /**
     * Bound phone number from the summary reply. An empty value sends withdraw to the
     * phone-binding screen.
     */
    private String mMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("我的钱包");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(manager);
        // Starts with no data and gets the endpoint that is current at creation, which is the
        // recharge log.
        mAdapter = new RechargeWithDrawListAdapter(R.layout.item_wallet_bottom, null, mUrl);
        mRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting before the request makes each return to this screen reload the first page
        // rather than fetch the next one.
        mPage = 1;
        requestHomeData();
        requestData();
    }


    @OnClick({R.id.iv_back, R.id.tv_recharge_info, R.id.tv_withdraw_info, R.id.tv_recharge, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recharge_info:
                mUrl = "https://api.service.example/api/account/rechargeLog.html";
                // The page is reset before requestData so that the request captures page 1. A
                // reply still pending for a later page of the old tab then fails the page check
                // and is dropped.
                mPage = 1;
                requestData();
                mType = "1";
                // The active tab is drawn in the primary color and the other in gray.
                ColorUtils.setTextColor(mTvRechargeInfo, mContext, R.color.colorPrimary);
                ColorUtils.setTextColor(mTvWithDrawInfo, mContext, R.color.gray_6);
                break;
            case R.id.tv_withdraw_info:
                mUrl = "https://api.service.example/api/account/log.html";
                mPage = 1;
                requestData();
                mType = "2";
                ColorUtils.setTextColor(mTvWithDrawInfo, mContext, R.color.colorPrimary);
                ColorUtils.setTextColor(mTvRechargeInfo, mContext, R.color.gray_6);
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(mContext, RechargeActivity.class).putExtra("alipay",mUseAlipay).putExtra("wechat",mUseWechat));
                break;
            case R.id.tv_withdraw:
                // StringUtils.isEmpty covers both null and "", so this branch runs when no number
                // is bound and also when the summary reply has not yet arrived.
                if (StringUtils.isEmpty(mMobile)) {
                    ToastUtils.showShort("请先绑定手机号");
                    ActivityUtils.startActivity(WechatLoginActivity.class);
                } else {
                    // mMoney is set right after mData in the summary callback, so a non-empty
                    // mMoney means mData is already set.
                    if(!StringUtils.isEmpty(mMoney)) {
                        startActivity(new Intent(mContext, WithDrawAlipayActivity.class)
                                                .putExtra("money", mMoney)
                                                .putExtra("mobile", mMobile)
                                                .putExtra("name",mData.getAlipay_name())
                                                .putExtra("number",mData.getAlipay_no()));
                    }else{
                        ToastUtils.showShort("请稍候重试!");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void requestHomeData() {
        OkGo.<LzyResponse<WalletHomeBean>>get("https://api.service.example/api/account/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WalletHomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WalletHomeBean>> response) {
                        // Every field stored here is read later by onClick. The balance text is
                        // shown exactly as the server sent it.
                        mData = response.body().retval;
                        mMoney = response.body().retval.getMoney();
                        mTvMoney.setText(response.body().retval.getMoney());
                        mUseAlipay = response.body().retval.getUse_alipay();
                        mUseWechat = response.body().retval.getUse_wechat();
                        mMobile = response.body().retval.getMobile();
                    }
                });
    }

    private void requestData() {
        // A reply for a page that a refresh or a tab switch has since reset is dropped.
        final int page = mPage;
        OkGo.<LzyResponse<List<RechargeAccountLogBean>>>get(mUrl)
                .tag(this)
                .params("page", mPage)
                .execute(new JsonCallback<LzyResponse<List<RechargeAccountLogBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<RechargeAccountLogBean>>> response) {
                        if (page == mPage) {
                            setData(response.body().retval);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<RechargeAccountLogBean>>> response) {
                        // The spinner stops, and a failed later page is asked for again.
                        if (page == mPage) {
                            mRefresh.setRefreshing(false);
                            if (mPage > 1) {
                                // Example: page 3 fails, so mPage goes back to 2, and the next
                                // load-more raises it to 3 again.
                                mPage--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
                });
    }

    /**
     * Handles a successful list reply. Page 1 replaces the list and stops the refresh spinner. A
     * later page either appends its rows or ends loading more.
     */
    private void setData(List<RechargeAccountLogBean> dataList) {
        // A list reply can arrive before initEventAndData has created the adapter. It is ignored
        // in that case.
        if (mAdapter == null) {
            return;
        }
        if (mPage == 1) {
            mRefresh.setRefreshing(false);
            mAdapter.setNewData(dataList);
            // The adapter is attached here rather than at creation, so the list stays unset until
            // the first page comes back.
            mRv.setAdapter(mAdapter);
        } else {
            // The loading footer is cleared first, then the code decides whether more pages exist.
            mAdapter.loadMoreComplete();
            // A null or empty later page counts as the end: loadMoreEnd stops further load-more
            // calls.
            if (dataList != null && dataList.size() > 0) {
                mAdapter.addData(dataList);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // The empty view and the load-more listener are set again on every reply, for page 1 and
        // later pages alike.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raising mPage before the request makes requestData capture the new page number
                // for its stale-reply check.
                mPage++;
                requestData();
            }
        }, mRv);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of whichever tab mUrl currently points to.
        mPage = 1;
        requestData();
    }


}
