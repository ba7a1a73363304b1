/*
 * Hosts the market screen, which has a header with a title, a price chart with sell-order and deal
 * totals, and two buttons that start SellAddActivity or MarketMySellListActivity. It also holds a
 * tabbed ViewPager with a MarketSellFragment and a MarketCompleteDealFragment as child pages.
 * initEventAndData hides the back icon, sets the title and builds the tabs once. Every onResume
 * fetches chart data, turns each entry's price string into a Float for ChartView, and shows the
 * totals. The tab titles in mTitleData pair by index with the fragments in mFragments.
 */
package com.belbero.firm.ui.fragment;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.belbero.firm.R;
import com.belbero.firm.adapter.TabPagerAdapter;
import com.belbero.firm.base.BaseFragment;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.MarketHomeLineBean;
import com.belbero.firm.model.SingleObjBean;
import com.belbero.firm.ui.activity.MarketMySellListActivity;
import com.belbero.firm.ui.activity.SellAddActivity;
import com.belbero.firm.widget.ChartView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_deal)
    TextView mTvDeal;
    @BindView(R.id.chartview)
    ChartView mChartView;
    @BindView(R.id.tv_sell_add)
    TextView mTvSellAdd;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTableLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Child pages in tab order. Index 0 takes the first title in mTitleData and index 1 takes the
     * second.
     */
    private ArrayList<Fragment> mFragments;
    private String[] mTitleData = new String[]{"出售列表", "完成交易"};
    private TabPagerAdapter mAdapter;
    /**
     * Axis titles passed to the chart. Nothing here assigns them, so the chart receives empty
     * strings.
     */
    private String yTitle = "";
    private String xTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initEventAndData() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("交易市场");
        setBar(mRlTop);
        initData();
    }

    /**
     * Both buttons open a new activity from this fragment's context. Any other id falls to default
     * and does nothing.
     */
    @OnClick({R.id.tv_sell_add, R.id.tv_sell_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sell_add:
                startActivity(new Intent(mContext, SellAddActivity.class));
                break;
            case R.id.tv_sell_list:
                startActivity(new Intent(mContext, MarketMySellListActivity.class));
                break;
            default:
                break;

        }
    }

    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new MarketSellFragment());
        mFragments.add(new MarketCompleteDealFragment());
        initTab();
    }

    private void initTab() {
        // Using the child fragment manager makes the two pages belong to this fragment rather than
        // to the host activity.
        mAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter. The titles array needs one entry per page.
        mTableLayout.setViewPager(mViewPager, mTitleData);
    }




    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the chart and the totals are fetched again each time the screen
        // returns.
        requestLineData();
    }

    private void requestData() {
        OkGo.<LzyResponse<SingleObjBean>>get("http://app.firm-api.example/api/user/index.html")
            .tag(this)
            .execute(new JsonCallback<LzyResponse<SingleObjBean>>() {
                @Override
                public void onSuccess(
                    Response<LzyResponse<SingleObjBean>> response) {
                }
            });

    }

    private void requestLineData() {
        OkGo.<LzyResponse<MarketHomeLineBean>>get("http://app.firm-api.example/api/market/data.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<MarketHomeLineBean>>() {
                    @Override
                    public void onSuccess(
                            Response<LzyResponse<MarketHomeLineBean>> response) {
                        // Holds one Float per entry in getData(). For three entries with prices
                        // "1.5", "2" and "3.25", the array becomes [1.5, 2.0, 3.25]. A price
                        // string that is not a number makes Float.valueOf throw.
                        Float[] data = new Float[response.body().retval.getData().size()];
                        List priceList = new ArrayList();
                        for (int i = 0; i < response.body().retval.getData().size(); i++) {
                            data[i] = Float.valueOf(response.body().retval.getData().get(i).getPrice());
                            priceList.add(Float.valueOf(response.body().retval.getData().get(i).getPrice()));


                        }

                        mChartView.setData(data);
                        // The x-axis labels come from the fixed lables field, whatever the number
                        // of prices that arrived.
                        mChartView.setLables(lables);
                        mChartView.setxTitle(xTitle);
                        mChartView.setyTitle(yTitle);
                        mChartView.setDataFactor(1);
                        // Both totals from the response are shown after fixed text prefixes.
                        mTvMoney.setText("当前卖单:"+response.body().retval.getTotal_count());
                        mTvDeal.setText("成交:"+response.body().retval.getTotal_fruit());
                    }
                });

    }



    private int[] data ={70,80,90};
    /**
     * Six fixed range labels used for the chart's x axis.
     */
    private String[] lables ={"1-5","6-10","11-15","16-20","21-25","25-30"};


}
