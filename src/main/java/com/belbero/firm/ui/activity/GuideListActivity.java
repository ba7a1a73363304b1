/*
 * Loads the guide list once and shows one row per guide. Tapping a row opens SingleWebActivity and
 * passes that guide's title and url as the "name" and "url" extras. initEventAndData sets the bar,
 * back button, title and layout manager, then starts the request. onSuccess passes the list to
 * setListData, which builds a new adapter, attaches it and installs the item click. Here the top
 * bar is bound as a plain View with the id view rather than as a CoordinatorLayout.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belbero.firm.R;
import com.belbero.firm.adapter.GuideListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.GuideListBean;
import com.belbero.firm.model.LzyResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Guide titles; a tap opens that guide's page in SingleWebActivity.
 */
public class GuideListActivity extends BaseActivity {

    @BindView(R.id.view)
    View mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private GuideListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_list;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        // The binding has no title field, so the title bar's TextView is looked up here.
        setTitleText(findViewById(R.id.tv_title), "新手指南");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        requestData();
    }

    private void requestData() {
        OkGo.<LzyResponse<List<GuideListBean>>>get("http://orchard.example/api/index/guide.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<GuideListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<GuideListBean>>> response) {
                        setListData(response.body().retval);
                    }
                });
    }

    private void setListData(List<GuideListBean> data) {
        // A fresh adapter is built on each call, so mAdapter is null until data arrives. The click
        // listener reads from whichever adapter mAdapter holds when the tap happens.
        mAdapter = new GuideListAdapter(R.layout.item_guide_list, data);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem looks up the row by position in the adapter's current data, which is the
                // list passed to setListData.
                GuideListBean item = mAdapter.getItem(position);
                startActivity(new Intent(mContext, SingleWebActivity.class).putExtra("name", item.getTitle()).putExtra("url", item.getUrl()));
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
