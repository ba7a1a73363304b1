/*
 * Shows the user's sell orders as a paged list, with pull-to-refresh and load-more at the end of
 * the list. The request sends only the page number. mPage is shared by every path: onRefresh sets
 * it to 1, the load-more listener raises it by one, onError lowers it again after a failed later
 * page, and setListData uses it to choose between replacing and appending. For example, with pages
 * 1 and 2 shown, load-more sends page 3. If page 3 comes back empty, the list is marked as ended
 * and mPage stays at 3.
 */
package com.belbero.firm.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.MarketSellListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.MarketMySellListBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Paged list of my sell orders on the market. Pulling to refresh restarts at page 1, and reaching
 * the end of the list requests the next page.
 */
public class MarketMySellListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.rv)
    RecyclerView mRvList;

    /**
     * Starts at 1, so the first request from initEventAndData takes the page-1 branch of
     * setListData.
     */
    private int mPage = 1;
    private MarketSellListAdapter mAdapterList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_my_sell_list;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "我的出售");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Attached to the RecyclerView only when a page-1 response arrives.
        mAdapterList = new MarketSellListAdapter(R.layout.item_market_sell_list, null);
        mRefresh.setOnRefreshListener(this);
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<List<MarketMySellListBean>>>get("http://app.firm-api.example/api/market/my.html")
                .params("page", mPage)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<MarketMySellListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<MarketMySellListBean>>> response) {
                        setListData(response.body().retval);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<MarketMySellListBean>>> response) {
                        // The spinner stops, and a failed later page is asked for again.
                        mRefresh.setRefreshing(false);
                        // On a failed page 1 nothing is undone, so the next pull-to-refresh asks
                        // for page 1 again.
                        if (mPage > 1) {
                            mPage--;
                            mAdapterList.loadMoreFail();
                        }
                    }
                });
    }

    private void setListData(List<MarketMySellListBean> retval) {
        // Page 1 replaces the data and stops the refresh spinner; later pages append, or mark the
        // end when the page comes back null or empty.
        if (mPage == 1) {
            mRefresh.setRefreshing(false);
            mAdapterList.setNewData(retval);
            mRvList.setAdapter(mAdapterList);
        } else {
            // The loading state ends before the code decides whether more pages remain.
            mAdapterList.loadMoreComplete();
            if (retval != null && retval.size() > 0) {
                mAdapterList.addData(retval);
            } else {
                mAdapterList.loadMoreEnd();
            }
        }
        mAdapterList.setEmptyView(getEmpty());
        // Registered against mRvList after every response. By then the page-1 branch has already
        // attached the adapter.
        mAdapterList.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                requestData();
            }
        }, mRvList);
    }

    @Override
    public void onRefresh() {
        // Setting page 1 before the request routes the reply through setNewData, which drops any
        // pages appended earlier.
        mPage = 1;
        requestData();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
