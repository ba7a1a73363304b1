/*
 * Shows a paged list of completed market deals in a swipe-to-refresh RecyclerView. requestData
 * fetches one page for the current mPage and passes the result to setChoiceData. setChoiceData
 * replaces the list on page 1, and on later pages it either appends items or ends paging. mPage is
 * the shared state. A swipe refresh, the fragment becoming visible again, or a set "refres_sale"
 * preference on resume resets it to 1, and the adapter's load-more callback increments it.
 */
package com.belbero.firm.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.MarketCompleteDealListAdapter;
import com.belbero.firm.base.BaseFragment;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.MarketMySellListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

//交易市场 完成交易

public class MarketCompleteDealFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.refresh)
  SwipeRefreshLayout mRefresh;
  @BindView(R.id.rv)
  RecyclerView mRv;
  /**
   * The page number sent to the server. It starts at 1, is stepped up by load-more, and is rolled
   * back by one when a later page fails.
   */
  private int mPage = 1;
  private MarketCompleteDealListAdapter mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.single_recyclerview_refresh;
  }

  @Override
  protected void initEventAndData() {
    mRefresh.setOnRefreshListener(this);
    requestData();
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    mRv.setLayoutManager(manager);
    // Created with no data. It is attached to mRv only when page 1 arrives in setChoiceData.
    mAdapter = new MarketCompleteDealListAdapter(R.layout.item_market_complete_deal_list,
        null);
  }

  /**
   * When shown again after being hidden, the list restarts from page 1 instead of keeping earlier
   * pages.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      mPage = 1;
      requestData();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads page 1 whenever the stored "refres_sale" flag is true. The flag defaults to false
    // when absent, and then resume leaves the list as it is.
    if (SPUtils.getInstance().getBoolean("refres_sale", false)) {
      mPage = 1;
      requestData();
    }
  }

  private void requestData() {
    // Requests the list with type "deal" and the current page. Tagging the request with this
    // fragment lets OkGo cancel it by tag.
    OkGo.<LzyResponse<List<MarketMySellListBean>>>get("http://app.firm-api.example/api/market/index.html")
        .params("type", "deal")
        .params("page", mPage)
        .tag(this)
        .execute(new JsonCallback<LzyResponse<List<MarketMySellListBean>>>() {
          @Override
          public void onSuccess(
              Response<LzyResponse<List<MarketMySellListBean>>> response) {
            // retval holds the page's items. It is passed on even if it is null or empty, and
            // setChoiceData decides what that means.
            setChoiceData(response.body().retval);
          }

          @Override
          public void onError(Response<LzyResponse<List<MarketMySellListBean>>> response) {
            // The spinner stops, and a failed later page is asked for again.
            mRefresh.setRefreshing(false);
            if (mPage > 1) {
              mPage--;
              mAdapter.loadMoreFail();
            }
          }
        });
  }

  /**
   * Applies one page of results. For example, with mPage 3 and an empty list it calls
   * loadMoreComplete and then loadMoreEnd, so the footer stops asking for more. With mPage 1 it
   * stops the spinner and replaces all items.
   */
  private void setChoiceData(List<MarketMySellListBean> list) {
    // Does nothing until initEventAndData has created the adapter.
    if (null != mAdapter) {
      if (mPage == 1) {
        mRefresh.setRefreshing(false);
        mAdapter.setNewData(list);
        // Setting the adapter on each page-1 result is what first attaches it to the RecyclerView.
        mRv.setAdapter(mAdapter);
      } else {
        mAdapter.loadMoreComplete();
        if (list != null && list.size() > 0) {
          mAdapter.addData(list);
        } else {
          // 当没有更多数据后，隐藏加载下一页事件
          mAdapter.loadMoreEnd();
        }
      }
      mAdapter.setEmptyView(getEmpty());
      // Registered again on every page. Each trigger increments mPage before fetching, so after
      // page 1 the next load sends page=2.
      mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
          ++mPage;
          requestData();
        }
      }, mRv);
      // Item taps are accepted but do nothing.
      mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
      });
    }
  }

  /**
   * Lists no ids, so ButterKnife attaches this method to no view.
   */
  @OnClick({})
  public void onClick(View view) {
    switch (view.getId()) {
      default:
        break;
    }
  }

  @Override
  public void onRefresh() {
    mPage = 1;
    requestData();
  }


}
