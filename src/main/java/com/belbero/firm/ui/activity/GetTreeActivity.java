/*
 * Fetches the spread entries once and lists them. initEventAndData sets up the bar, back button,
 * title and layout manager before requestData runs. The success callback builds the adapter from
 * the response's spread list, attaches it and sets the empty view. No refresh, paging or item
 * click is set up, so the list cannot be interacted with and stays blank until the request
 * succeeds.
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

import com.belbero.firm.R;
import com.belbero.firm.adapter.GetTreeListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.GetTreeBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Lists the ways to earn fruit trees, one row per spread entry.
 */
public class GetTreeActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private GetTreeListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_tree;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("领取果树");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<GetTreeBean>>get("http://orchard.example/api/index/spread.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GetTreeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GetTreeBean>> response) {
                        // mAdapter is assigned only here, so it is null until the first successful
                        // response.
                        mAdapter = new GetTreeListAdapter(R.layout.item_get_tree, response.body().retval.getSpread());
                        mRv.setAdapter(mAdapter);
                        mAdapter.setEmptyView(getEmpty());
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
