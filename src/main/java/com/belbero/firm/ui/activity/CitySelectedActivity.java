/*
 * Lets the user pick a city in two ways. One is a region tree, with top-level regions on the left
 * and their children on the right, loaded with a cache-first request. The other is a sidebar list
 * holding either every city or only the user's own cities, depending on the TYPE extra. Picking
 * from the tree or from the own-cities list returns the chosen id as extra "city_id" with result
 * code 100 and closes the screen. Picking from the all-cities list opens the buy screen instead
 * and leaves this one open.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbero.firm.R;
import com.belbero.firm.adapter.CategoryLeftAdapter;
import com.belbero.firm.adapter.CategoryRightAdapter;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.CategoryBean;
import com.belbero.firm.model.CityManagerDealGetBean;
import com.belbero.firm.model.CitySelectedBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.widget.SearchSidebar.SearchSideBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CitySelectedActivity extends BaseActivity {

    public static final String TYPE = "type";
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_classify_left)
    RecyclerView mRvClassifyLeft;
    @BindView(R.id.rv_classify_right)
    RecyclerView mRvClassifyRight;
    @BindView(R.id.lv_contact)
    SearchSideBar mLvContact;
    private CategoryLeftAdapter mLeftAdapter;
    private CategoryRightAdapter mRightAdapter;
    /**
     * The region tree last loaded. The left adapter shows it, and each left click swaps that
     * region's children into the right adapter.
     */
    private List<CategoryBean> mData;
    private CategoryBean mResultBean;
    /**
     * Rows for the sidebar, appended by whichever of setAllCityData or setMyCityData runs.
     */
    private List<SearchSideBar.ContactSortModel> mMembers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_selected;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("切换城市");
        requestCateData();
        // "1" (购买领地) lists all cities to buy; any other type lists my cities.
        if ("1".equals(getIntent().getStringExtra(TYPE))) {
            requestAllCityData();
        } else {
            requestMyCityData();
        }
        mRvClassifyLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mLeftAdapter = new CategoryLeftAdapter(R.layout.item_category_left, null);
        // A left click marks the row selected and replaces the right list with that region's
        // children; for example, tapping row 2 shows getItem(2).getChild().
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftAdapter.setSelectedPosition(position);
            mRightAdapter.setNewData(mLeftAdapter.getItem(position).getChild());
            mRvClassifyRight.setAdapter(mRightAdapter);
        });
        mRvClassifyRight.setLayoutManager(new GridLayoutManager(mContext, 1));
        mRightAdapter = new CategoryRightAdapter(R.layout.item_category_right, null);
        // The + "" concatenation turns region_id into a String before it is returned as the
        // "city_id" result under code 100.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("city_id", mRightAdapter.getItem(position).getRegion_id() + "");
            setResult(100, intent);
            finish();
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void requestCateData() {
        OkGo.<LzyResponse<List<CategoryBean>>>get("http://app.demo.example/api/city/region.html")
                .cacheKey("http://app.demo.example/api/city/region.html")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(216000L)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CategoryBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CategoryBean>>> response) {
                        initData(response.body().retval);
                    }

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<List<CategoryBean>>> response) {
                        // Both paths feed the same initData, so the screen fills the same way
                        // whether the data came from cache or from the network.
                        super.onCacheSuccess(response);
                        initData(response.body().retval);
                    }
                });
    }

    /**
     * Shows the top-level regions on the left and preselects the first region's children on the
     * right, so the list must hold at least one region. For a list [A, B], the right side starts
     * with A's children.
     */
    private void initData(List<CategoryBean> data) {
        mData = data;
        mLeftAdapter.setNewData(mData);
        mRvClassifyLeft.setAdapter(mLeftAdapter);
        mRightAdapter.setNewData(mData.get(0).getChild());
        mRvClassifyRight.setAdapter(mRightAdapter);
    }

    private void requestMyCityData() {
        OkGo.<LzyResponse<List<CitySelectedBean>>>post("http://app.demo.example/api/city/myAllCity.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CitySelectedBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CitySelectedBean>>> response) {
                        setMyCityData(response.body().retval);
                    }
                });
    }

    private void requestAllCityData() {
        OkGo.<LzyResponse<List<CityManagerDealGetBean>>>post("http://app.demo.example/api/city/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CityManagerDealGetBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<CityManagerDealGetBean>>> response) {
                        setAllCityData(response.body().retval);
                    }
                });
    }

    /**
     * Turns each city record into a sidebar row with id, name and current money, then hands the
     * whole mMembers list to the sidebar. Tapping a row opens the buy screen with those three
     * values, under the keys CityManagerNoOpenActivity also uses.
     */
    private void setAllCityData(List<CityManagerDealGetBean> data) {
        for (int i = 0; i < data.size(); i++) {
            SearchSideBar.ContactSortModel model = new SearchSideBar.ContactSortModel();
            model.setID(data.get(i).getCity_id());
            model.setName(data.get(i).getCity_name());
            model.setMoney(data.get(i).getCurrent_money());
            mMembers.add(model);
        }
        mLvContact.setMembers(mMembers, (itemPosition, item) -> {
            startActivity(new Intent(mContext, CityManagerDealBuyManorActivity.class)
                .putExtra("city", item.getName())
                .putExtra("city_id", item.getID())
                .putExtra("current_money", item.getMoney()));
        });
    }

    /**
     * Works like setAllCityData but without money. A tap returns the row's id to the caller under
     * code 100 and closes, matching the result from the right list.
     */
    private void setMyCityData(List<CitySelectedBean> data) {
        for (int i = 0; i < data.size(); i++) {
            SearchSideBar.ContactSortModel model = new SearchSideBar.ContactSortModel();
            model.setID(data.get(i).getCity_id());
            model.setName(data.get(i).getCity_name());
            mMembers.add(model);
        }
        mLvContact.setMembers(mMembers, (itemPosition, item) -> {
            Intent intent = new Intent();
            intent.putExtra("city_id", item.getID());
            setResult(100, intent);
            finish();
        });
    }
}
