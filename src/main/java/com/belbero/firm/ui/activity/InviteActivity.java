/*
 * Shows the user's invitations. On start it sets the title bar and fires two POST requests: one
 * fills the RecyclerView with a list, and the other fills the count text. A third request runs
 * when tv_get is tapped, and its server message is shown as a toast. Each request is tagged with
 * the activity, and each success callback writes straight into bound views, so binding must be
 * done before initEventAndData runs.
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

import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.adapter.InviteListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.RecruitHomeBean;
import com.belbero.firm.model.RecruitHomeListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_get)
    TextView mTvGet;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Created anew by setListData on every list response, not once at startup.
     */
    InviteListAdapter mAdapter;

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("我的邀请");
        //列表数据
        requestDataList();

        //头部文字数据
        requestData();
    }

    /**
     * Both bound ids reach this method: back closes the screen, and tv_get sends the collect
     * request.
     */
    @OnClick({R.id.iv_back, R.id.tv_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get:
                requestGetData();
                break;
        }
    }

    private void requestGetData() {
        // Only the body's msg is toasted; the Boolean retval is never read, so the user sees
        // whatever text the server returns.
        OkGo.<LzyResponse<Boolean>>post("http://app.example/api/invite/getAll.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        ToastUtils.showShort(response.body().msg);
                    }
                });
    }

    private void requestDataList() {
        OkGo.<LzyResponse<List<RecruitHomeListBean>>>post("http://app.example/api/invite/data.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<RecruitHomeListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<RecruitHomeListBean>>> response) {
                        // retval goes straight to setListData, which rebuilds the adapter around
                        // it.
                        setListData(response.body().retval);
                    }
                });
    }


    private void setListData(List<RecruitHomeListBean> data) {
        // Layout manager and adapter are replaced on every call, discarding any earlier adapter
        // and its items.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InviteListAdapter(R.layout.item_my_invite, data);
        mRv.setAdapter(mAdapter);
        // The empty view is set after the adapter is attached, so an empty list shows the
        // placeholder from getEmpty.
        mAdapter.setEmptyView(getEmpty());
    }

    private void requestData() {
        OkGo.<LzyResponse<RecruitHomeBean>>post("http://app.example/api/invite/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecruitHomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecruitHomeBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    private void setData(RecruitHomeBean data) {
        // Builds the label from child_count; for example, a count of 3 shows 我的农夫：3人.
        mTvNumber.setText("我的农夫：" + data.getChild_count() + "人");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that InviteActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_invite;
    }
}
