/*
 * Fetches the list of city deals once when the screen starts and shows it in one list, with no
 * paging or refresh. initEventAndData sets up the bar, title and layout manager, creates the
 * adapter with no data and starts the request. The success callback passes the returned list to
 * setListData, which fills and attaches the adapter and installs the item click that sends the
 * chosen city back. The request is tagged with this activity, which lets OkGo cancel it by that
 * tag.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.CityManagerDealHallListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.CityManagerDealGetBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Trading hall: the city deals. Tapping one returns its city_id to the caller with result code 100
 * and closes the screen.
 */
public class CityManagerDealHallActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private CityManagerDealHallListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_manager_deal_hall;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "交易大厅");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before requestData runs, so setListData always finds a non-null adapter, but it
        // is not attached to the RecyclerView until data arrives.
        mAdapter = new CityManagerDealHallListAdapter(R.layout.item_city_manager_deal_hall, null);
        requestData();
    }

    private void requestData() {
        // Only onSuccess is overridden here, so after a failed request the adapter stays
        // unattached and the list stays blank.
        OkGo.<LzyResponse<List<CityManagerDealGetBean>>>get("http://orchard.example/api/city/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CityManagerDealGetBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CityManagerDealGetBean>>> response) {
                        setListData(response.body().retval);
                    }
                });
    }

    private void setListData(List<CityManagerDealGetBean> retval) {
        // Like the paged lists, the adapter is attached only once data has arrived.
        mAdapter.setNewData(retval);
        mRv.setAdapter(mAdapter);
        // Set after the adapter is attached, so a null or empty result shows the empty view
        // instead of a bare list.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CityManagerFragment reads "city_id" from any returned intent and reloads.
                setResult(100, new Intent().putExtra("city_id", mAdapter.getItem(position).getCity_id()));
                // setResult has to run before finish for the result and its intent to reach the
                // caller.
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
