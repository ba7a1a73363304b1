/*
 * Shows the deal records of one city, whose id comes from the launching intent, as a paged list
 * with pull-to-refresh and load-more. mPage is the state every path shares: onRefresh resets it to
 * 1, the load-more listener raises it, onError steps it back after a failed later page, and
 * requestData sends its current value. setListData uses mPage to tell page 1 from later pages,
 * replacing the data for page 1 and appending otherwise. For example, if page 3 fails, mPage goes
 * back to 2, so the next load-more asks for page 3 again.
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
import com.belbero.firm.adapter.CityManagerDealInfoListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.CityManagerDealInfoBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Paged deal records of the city passed under "city_id". Pulling to refresh restarts at page 1,
 * and reaching the end of the list requests the next page.
 */
public class CityManagerDealInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The city id is read from the intent under this key on every request, including refreshes and
     * later pages.
     */
    public static final String CITY_ID = "city_id";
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
     * Page number of the request in flight or last sent. It starts at 1, so the first response
     * takes the page-1 branch.
     */
    private int mPage = 1;
    private CityManagerDealInfoListAdapter mAdapterList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_manager_deal_info;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "交易信息");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Attached to the RecyclerView only when a page-1 response arrives.
        mAdapterList = new CityManagerDealInfoListAdapter(R.layout.item_city_manager_deal_info, null);
        mRefresh.setOnRefreshListener(this);
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<List<CityManagerDealInfoBean>>>get("http://orchard.example/api/city/log.html")
                .params("city_id", getIntent().getStringExtra(CITY_ID))
                .params("page", mPage)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CityManagerDealInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CityManagerDealInfoBean>>> response) {
                        setListData(response.body().retval);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<CityManagerDealInfoBean>>> response) {
                        // The spinner stops, and a failed later page is asked for again.
                        mRefresh.setRefreshing(false);
                        if (mPage > 1) {
                            mPage--;
                            mAdapterList.loadMoreFail();
                        }
                    }
                });
    }

    private void setListData(List<CityManagerDealInfoBean> retval) {
        // Page 1 replaces the data and stops the refresh spinner; later pages append, or mark the
        // end when the page comes back null or empty.
        if (mPage == 1) {
            mRefresh.setRefreshing(false);
            mAdapterList.setNewData(retval);
            mRvList.setAdapter(mAdapterList);
        } else {
            mAdapterList.loadMoreComplete();
            if (retval != null && retval.size() > 0) {
                mAdapterList.addData(retval);
            } else {
                mAdapterList.loadMoreEnd();
            }
        }
        // Both run after every response. The load-more listener needs the adapter already attached
        // to mRvList, and the page-1 branch does that before any load-more can fire.
        mAdapterList.setEmptyView(getEmpty());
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
        // mPage is reset before the request, so the reply goes through setNewData and replaces
        // every page loaded so far.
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
