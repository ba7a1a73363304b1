/*
 * Loads the invite ranking once on start and shows it in a list. initEventAndData prepares the
 * bar, the back button, the title and the layout manager, then calls requestData. The success
 * callback creates the adapter from the response's list, attaches it and sets its empty view.
 * There is no refresh, paging or item click, and nothing is shown until the request succeeds.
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
import com.belbero.firm.adapter.GenerailizeRankingListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.GeneralizeRankingBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Invite ranking: one row per farmer with avatar, name, count and rank.
 */
public class GeneralizeRankingActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private GenerailizeRankingListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_ranking;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        // The back arrow is shown explicitly here, and tapping it reaches onClick, which closes
        // the screen.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("推广排行");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<GeneralizeRankingBean>>get("http://app.demo.example/api/invite/ranking.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GeneralizeRankingBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GeneralizeRankingBean>> response) {
                        // A new adapter is built from each successful response rather than reused,
                        // so mAdapter stays null until the first success.
                        mAdapter = new GenerailizeRankingListAdapter(R.layout.item_generalize_ranking, response.body().retval.getList());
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
