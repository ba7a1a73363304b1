/*
 * Hosts the app's main screen as four root fragments switched by a bottom tab bar.
 * initEventAndData builds the fragments and registers them with the container, showing index 0
 * first. It then builds tab entries from three parallel arrays and maps each selected tab position
 * to showHideFragment on the matching fragment. The "refres_sale" preference is reset to false
 * each time this screen is set up.
 */
package com.belbero.firm;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.model.TabEntity;
import com.belbero.firm.ui.fragment.CityManagerFragment;
import com.belbero.firm.ui.fragment.HomeFragment;
import com.belbero.firm.ui.fragment.MarketFragment;
import com.belbero.firm.ui.fragment.MyFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {


    @BindView(R.id.tl_1)
    CommonTabLayout mTableLayout;

    /**
     * Tab titles; mTitles, mIconSelectIds and mIconUnselectIds are indexed together, so all three
     * must keep the same length and order as the switch cases below.
     */
    private String[] mTitles = {"农场", "城市管理", "交易集市", "个人中心"};

    private HomeFragment mHomeFragment;
    private CityManagerFragment mCityManagerFragment;
    private MarketFragment mMarketFragment;
    private MyFragment mMyFragment;

    private int[] mIconUnselectIds = {
            R.mipmap.first_un_selected, R.mipmap.second_un_selected, R.mipmap.three_un_selected, R.mipmap.four_un_selected};
    private int[] mIconSelectIds = {
            R.mipmap.first_selected, R.mipmap.second_selected, R.mipmap.three_selected, R.mipmap.four_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    @Override
    protected void initEventAndData() {
        SPUtils.getInstance().put("refres_sale", false);
        mHomeFragment = new HomeFragment();
        mCityManagerFragment = new CityManagerFragment();
        mMarketFragment = new MarketFragment();
        mMyFragment = new MyFragment();

        // Loads all four fragments into the container at once and shows index 0 (mHomeFragment),
        // matching setCurrentTab(0) below.
        loadMultipleRootFragment(R.id.home_activity_frag_container, 0, mHomeFragment, mCityManagerFragment, mMarketFragment, mMyFragment);

        // Builds one TabEntity per title, pairing it with the selected and unselected icons at the
        // same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTableLayout.setTabData(mTabEntities);

        mTableLayout.setCurrentTab(0);

        mTableLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position order follows mTitles; a position outside 0..3 matches no case and
                // leaves the visible fragment unchanged.
                switch (position) {
                    case 0:
                        showHideFragment(mHomeFragment);
                        break;
                    case 1:
                        showHideFragment(mCityManagerFragment);
                        break;
                    case 2:
                        showHideFragment(mMarketFragment);
                        break;
                    case 3:
                        showHideFragment(mMyFragment);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
