/*
 * Shows the invite page: the invite code, reward text, number of invited users, a QR code of the
 * invite link, and a list of invitees. Every onResume fetches the summary (invite/index) and the
 * list (invite/data), so both refresh whenever the screen comes back to the front. Buttons copy
 * the invite code, open InvitePosterActivity with type "wechat" or "friend", claim rewards through
 * invite/getAll, or open the ranking screen. mData holds the last summary and stays null until the
 * first fetch succeeds; the copy handlers check for that. shareListener reports share outcomes,
 * and a successful "friend" share calls shareTree and then reloads the summary.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.adapter.RecruitListAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.RecruitHomeBean;
import com.belbero.firm.model.RecruitHomeListBean;
import com.belbero.firm.utils.CopyTextUtils;
import com.king.zxing.util.CodeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class RecruitActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_invite_get_tree)
    TextView mTvInviteGetTree;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ShareAction mShareAction;
    /**
     * Overwritten by setData with the server's invite url.
     */
    private String mUrl = "http://www.baidu.com";
    private String mTitle = "THIS IS TITLE";
    private String mDesc = "THIS IS DESC ";
    private String mImage;
    private RecruitHomeBean mData;
    /**
     * Replaced by a new adapter on every list response rather than updated in place.
     */
    RecruitListAdapter mAdapter;
    /**
     * Set by the two share buttons before the poster screen opens. shareListener.onResult reads it
     * and acts only on "friend".
     */
    private String mShareType;

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("招募农夫");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("排名奖励");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run independently on every resume, including the first one, while
        // initEventAndData only sets up the title bar.
        requestData();
        requestDataList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit;
    }

    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.tv_share_friend, R.id.tv_share_circle_friend, R.id.tv_get, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // mData is null until requestData first succeeds, so an early tap shows a retry
                // toast instead of copying.
                if (mData == null) {
                    ToastUtils.showShort("请稍候重试!");
                    break;
                }
                CopyTextUtils.copy(mData.getInvite_code(), mContext);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_share_friend:
                mShareType = "normal";
                ActivityUtils.startActivity(new Intent(mContext,InvitePosterActivity.class).putExtra("type","wechat"));
                break;
            case R.id.tv_share_circle_friend:
                mShareType = "friend";
                // The invite description is copied before the poster opens. If the summary has not
                // loaded yet, the poster still opens without copying anything.
                if (mData != null) {
                    CopyTextUtils.copy(mData.getInvite_desc(),mContext);
                }
                ActivityUtils.startActivity(new Intent(mContext,InvitePosterActivity.class).putExtra("type","friend"));
                break;
            case R.id.tv_get:
                requestGetData();
                break;
            case R.id.tv_right:
                ActivityUtils.startActivity(GeneralizeRankingActivity.class);
                break;
            default:
                break;
        }
    }

    private void requestGetData() {
        OkGo.<LzyResponse<Boolean>>post("http://app.demo.example/api/invite/getAll.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        ToastUtils.showShort(response.body().msg);
                    }
                });
    }

    private void requestData() {
        OkGo.<LzyResponse<RecruitHomeBean>>post("http://app.demo.example/api/invite/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecruitHomeBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecruitHomeBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    private void requestDataList() {
        OkGo.<LzyResponse<List<RecruitHomeListBean>>>post("http://app.demo.example/api/invite/data.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<RecruitHomeListBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<RecruitHomeListBean>>> response) {
                        setListData(response.body().retval);
                    }
                });
    }

    private void setListData(List<RecruitHomeListBean> list) {
        // A fresh layout manager and adapter are built each time; getEmpty() supplies the view
        // shown for an empty list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(layoutManager);
        mRv.setHasFixedSize(true);
        // With nested scrolling off, the list moves with its scrolling parent rather than
        // scrolling on its own.
        mRv.setNestedScrollingEnabled(false);
        mAdapter = new RecruitListAdapter(R.layout.item_recruit, list);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmpty());
    }

    private void setData(RecruitHomeBean data) {
        mData = data;
        // The share fields are refreshed from the response so any later share uses the server's
        // values.
        mUrl = mData.getInvite_url();
        mTitle = mData.getInvite_title();
        mDesc = mData.getInvite_desc();
        mImage = "http:/app.demo.example/" + mData.getInvite_images();
        mTvInviteCode.setText(data.getInvite_code());
        mTvInviteGetTree.setText("成功邀请可获得" + data.getInvite_tree() + "棵果树，还可获得产果分成");
        mTvNumber.setText("我的农夫：" + data.getChild_count() + "人");
        // Builds a 200-pixel QR code of the invite url, with no logo.
        Bitmap bitmap = CodeUtils.createQRCode(data.getInvite_url(), 200, null);
        mIvCode.setImageBitmap(bitmap);
    }

    /**
     * Builds a UMWeb from title, url, thumbnail drawable and description. The ShareAction is given
     * text made of the title, the description and a label with the url, joined by newlines.
     * Outcomes go to shareListener.
     */
    private void share(SHARE_MEDIA shareMedia, String title, String des, int drawable, String url) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(new UMImage(mContext, drawable));
        umWeb.setDescription(des);
        new ShareAction(mActivity).setPlatform(shareMedia).
                withText(title + "\n" + des + "\n下载地址:" + url).
                setCallback(shareListener).share();
    }

    /**
     * Each outcome shows a short toast; only a successful share while mShareType is "friend" calls
     * requestGetTreeData.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("成功");
            if (mShareType.equals("friend")) {
                requestGetTreeData();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("取消");
        }
    };

    private UMShareListener mShareListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK's flow through other apps comes back through this activity's result, so
        // the result is passed on to UMShareAPI.
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the share SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK's hold on this activity before the base teardown runs.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    private void requestGetTreeData() {
        OkGo.<LzyResponse<String>>get("http://app.demo.example/api/index/shareTree.html")
                .params("type", "")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // On success the summary is fetched again so the displayed figures match
                        // the server after the reward.
                        requestData();
                    }
                });
    }
}
