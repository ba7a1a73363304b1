/*
 * Home screen showing tree, fruit and money counts and a floating view of harvestable fruit, plus
 * an advert dialog requested once per setup. Home data is fetched on every resume and each time
 * the fragment is unhidden. Each fetch first clears the float view, then setData refills it and
 * rebinds its click listener. Tapping one fruit posts a harvest for that fruit's tree and removes
 * only the tapped view. The harvest-all button posts once, clears all views and reloads. mData
 * keeps the last HomeBean so a click index can be mapped back to its tree id.
 */
package com.belbero.firm.ui.fragment;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.belbero.firm.R;
import com.belbero.firm.adapter.HomeListAdapter;
import com.belbero.firm.base.BaseFragment;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.AdBean;
import com.belbero.firm.model.HomeBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.ui.activity.GetTreeActivity;
import com.belbero.firm.ui.activity.GuideListActivity;
import com.belbero.firm.ui.activity.MarketActivity;
import com.belbero.firm.ui.activity.RecruitActivity;
import com.belbero.firm.ui.activity.WalletActivity;
import com.belbero.firm.utils.GlideImageLoader;
import com.belbero.firm.widget.FloatView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_tree)
    TextView mTvTree;
    @BindView(R.id.tv_red_apple)
    TextView mTvRedApple;
    @BindView(R.id.tv_gold_apple)
    TextView mTvGoldApple;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.float_view)
    FloatView mFloatView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private HomeListAdapter mAdapter;
    private ArrayList<HomeBean.FruitListBean> tempList;
    /**
     * Last home payload. The fruit click listener reads tree ids from it by index, so it must stay
     * in step with the lists handed to mFloatView.
     */
    private HomeBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Clears the title, makes the status bar transparent with mRlTop as the title bar, and
     * requests the advert. Home data itself is loaded by onResume and onHiddenChanged.
     */
    @Override
    protected void initEventAndData() {
        mTvTitle.setText("");
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .titleBar(mRlTop)
                .init();
        ad();
    }

    @OnClick({R.id.tv_get_tree, R.id.tv_recruit, R.id.tv_market, R.id.tv_withdraw, R.id.iv_all_pick, R
            .id.tv_guide})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_tree://领树
                startActivity(new Intent(mContext, GetTreeActivity.class));
                break;
            case R.id.tv_recruit://招聘
                startActivity(new Intent(mContext, RecruitActivity.class));
                break;
            case R.id.tv_guide:
                ActivityUtils.startActivity(GuideListActivity.class);
                break;
            case R.id.tv_market://集市
                startActivity(new Intent(mContext, MarketActivity.class));
                break;
            case R.id.tv_withdraw://提现
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.iv_all_pick://一键采收
                requestHarvestAllData();
                break;
        }
    }

    /**
     * Showing a hidden fragment does not call onResume, so becoming visible again clears the fruit
     * views and reloads here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("UserVisibleHint---");
        if (!hidden) {
            LogUtils.e("UserVisibleHint");
            if (mFloatView != null)
                mFloatView.clickRemoveViewAll();
            requestData();
        }
    }

    /**
     * Clears the old fruit views before the reload so stale fruit disappears while the request is
     * in flight.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        if (mFloatView != null)
            mFloatView.clickRemoveViewAll();
        requestData();
    }

    /**
     * Fetches the home payload and hands retval to setData.
     */
    private void requestData() {
        OkGo.<LzyResponse<HomeBean>>get("http://orchard.example/api/index/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<HomeBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    /**
     * Only the image path from the advert payload is used.
     */
    private void ad() {
        OkGo.<LzyResponse<AdBean>>get("http://orchard.example/api/index/advert.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<AdBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<AdBean>> response) {
                        showDialogAd(response.body().retval.getImages());
                    }
                });
    }

    /**
     * The dialog is shown before its image loads. The image path from the advert is relative and
     * gets joined to the server's base address.
     */
    private void showDialogAd(String url) {
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.ad_view, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        ImageView iv_img = inflate.findViewById(R.id.iv_img);
        final AlertDialog dialog = new AlertDialog.Builder(_mActivity)
                .setView(inflate)
                .show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        GlideImageLoader.displayImage(_mActivity, "http://orchard.example/" + url, iv_img);
        // Width is fixed at 600 pixels with wrapped height. It is set after show so the window
        // that is shown takes this size.
        dialog.getWindow().setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Posts one tree id. On success it shows the server message and removes only the tapped view,
     * without reloading the counts.
     */
    private void requestHarvestData(String treeId, final View view) {
        OkGo.<LzyResponse<Boolean>>post("http://orchard.example/api/index/harvest.html")
                .tag(this)
                .params("tree_id", treeId)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        ToastUtils.showShort(response.body().msg);
                        mFloatView.clickRemoveView(view);
                    }
                });
    }

    /**
     * Posts without parameters. The float view is cleared only after the server answers, then the
     * counts and fruit are reloaded.
     */
    private void requestHarvestAllData() {
        OkGo.<LzyResponse<Boolean>>post("http://orchard.example/api/index/harvestAll.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        mFloatView.clickRemoveViewAll();
                        ToastUtils.showShort(response.body().msg);
                        requestData();
                    }
                });
    }

    /**
     * Builds two parallel lists in fruit_list order, positions from fruit_number and types from
     * fruit_type, and gives the type list to mFloatView before the position list. With two fruits,
     * each list has two entries.
     */
    private void setData(HomeBean retval) {
        mData = retval;
        mTvTree.setText("x" + retval.getTree());
        mTvRedApple.setText("x" + retval.getRed_fruit());
        mTvGoldApple.setText("x" + retval.getGold_fruit());
        mTvMoney.setText("￥" + retval.getMoney());
        List<String> listPos = new ArrayList<>();
        List<String> listType = new ArrayList<>();
        for (int i = 0; i < retval.getFruit_list().size(); i++) {
            listPos.add(retval.getFruit_list().get(i).getFruit_number());
            listType.add(retval.getFruit_list().get(i).getFruit_type());
        }
        mFloatView.setListType(listType);
        mFloatView.setList(listPos);
        mFloatView.setOnItemClickListener(new FloatView.OnItemClickListener() {
            @Override
            public void itemClick(int index, String pos, View view) {
                // The index is resolved against mData at click time. A tap on the second fruit
                // reports index 1, which selects fruit_list.get(1).getTree_id() from the latest
                // payload.
                requestHarvestData(mData.getFruit_list().get(index).getTree_id(), view);
            }
        });
    }
}
