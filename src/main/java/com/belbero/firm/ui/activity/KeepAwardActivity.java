/*
 * Shows a list of rewards with a notice text above it and lets the user claim one by tapping it.
 * Each onResume sends a GET whose result goes to setData, which fills the notice and puts a fresh
 * KeepAwardAdapter on the RecyclerView. Tapping an item posts that item's id to the same endpoint,
 * and a successful post calls requestData again so the list is rebuilt from the server. The view
 * fields are filled by KeepAwardActivity_ViewBinding.
 */
package com.belbero.firm.ui.activity;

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
import com.belbero.firm.adapter.KeepAwardAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.KeepAwardListBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class KeepAwardActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private String mShareType;
    /**
     * Replaced by a new instance on every setData call; the item click listener reads the tapped
     * row back from whichever instance is current.
     */
    KeepAwardAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // The layout must contain rl_top, tv_title, iv_back, tv_notice and rv, because the binding
        // class requires each of those ids.
        return R.layout.activity_keep_awrard;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("守城奖励");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initEventAndData fetches the list again each time the
        // activity comes back to the foreground.
        requestData();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void requestData() {
        // The request is tagged with the activity, and the typed callback yields an LzyResponse
        // whose retval holds the notice and the item list.
        OkGo.<LzyResponse<KeepAwardListBean>>get("https://api.orchardapp.example/api/activity/city.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<KeepAwardListBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<KeepAwardListBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    private void setData(KeepAwardListBean data) {

        mTvNotice.setText(data.getNotice());

        // A new layout manager and adapter are set on each load, so after a claim the list is
        // rebuilt from scratch rather than updated in place.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new KeepAwardAdapter(R.layout.item_keep_award, data.getList());
        mRv.setAdapter(mAdapter);
        // The empty view appears when the list from the response has no items.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The id of the tapped row, read through the current mAdapter, is the value posted
                // to claim it.
                requestGetData(mAdapter.getItem(position).getId());
            }
        });
    }

    private void requestGetData(String id) {
        // Same endpoint as the list load, but a POST with the item id; the Boolean retval is not
        // read, and success alone triggers the reload.
        OkGo.<LzyResponse<Boolean>>post("https://api.orchardapp.example/api/activity/city.html")
                .params("id", id)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        // reload the list after the award has been claimed
                        requestData();
                    }
                });
    }

}
