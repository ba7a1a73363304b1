/*
 * Shows the withdrawal log as a paged list with pull-to-refresh and load-more. requestData fetches
 * the page held in mPage, and setListData either replaces the list (page 1) or appends to it,
 * ending load-more on an empty page. Load-more raises mPage before requesting, and refresh resets
 * it to 1. Each reply is checked against the page it asked for before it touches the list.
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
import com.belbero.firm.adapter.WithDrawInfoListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.RechargeAccountLogBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class WithDrawInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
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
     * The page to request next, starting at 1. setListData also reads it to tell a fresh list from
     * an appended page.
     */
    private int mPage = 1;
    private String mLevel = "1";
    /**
     * Created in initEventAndData but attached to the RecyclerView only when page 1 arrives.
     */
    private WithDrawInfoListAdapter mAdapterList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_info;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "提现记录");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. Nothing shows in the list until the first reply reaches
        // setListData.
        mAdapterList = new WithDrawInfoListAdapter(R.layout.item_with_draw_info, null);
        mRefresh.setOnRefreshListener(this);
        // The first load runs with mPage at 1.
        requestData();
    }

    private void requestData() {
        // A reply for a page that a refresh has since reset is dropped.
        final int page = mPage;
        OkGo.<LzyResponse<List<RechargeAccountLogBean>>>get("https://api-host.example/api/account/drawlog.html")
                .params("page", mPage)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<RechargeAccountLogBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<RechargeAccountLogBean>>> response) {
                        // For example, load-more sets mPage to 3 and asks for page 3. A refresh
                        // then sets mPage to 1, so when the reply for page 3 arrives it is
                        // discarded.
                        if (page == mPage) {
                            setListData(response.body().retval);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<RechargeAccountLogBean>>> response) {
                        // The spinner stops, and a failed later page is asked for again.
                        if (page == mPage) {
                            mRefresh.setRefreshing(false);
                            // A failed first page leaves mPage at 1. Only load-more pages are
                            // rolled back.
                            if (mPage > 1) {
                                mPage--;
                                // Because of the rollback, the next onLoadMoreRequested raises
                                // mPage to the same page again. A failed page 3 drops back to 2
                                // and is then requested as 3 once more.
                                mAdapterList.loadMoreFail();
                            }
                        }
                    }
                });
    }


    private void setListData(List<RechargeAccountLogBean> retval) {
        // Page 1 comes from the first load or from a refresh. Both stop the spinner and replace
        // the data.
        if (mPage == 1) {
            mRefresh.setRefreshing(false);
            mAdapterList.setNewData(retval);
            // The adapter is attached here, and attached again on every refresh.
            mRvList.setAdapter(mAdapterList);
        } else {
            mAdapterList.loadMoreComplete();
            // A null or empty later page means the log has no more entries, so load-more is ended.
            if (retval != null && retval.size() > 0) {
                mAdapterList.addData(retval);
            } else {
                mAdapterList.loadMoreEnd();
            }
        }
        // The empty view and both listeners are set again on every accepted reply, not once.
        mAdapterList.setEmptyView(getEmpty());
        mAdapterList.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage moves ahead before the request, so requestData captures the new page
                // number.
                mPage++;
                requestData();
            }
        }, mRvList);
        mAdapterList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting mPage makes any reply to a load-more still in flight stale.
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
