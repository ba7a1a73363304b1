/*
 * Shows a city territory screen: it asks for coarse location permission, turns the located
 * district code into a city-level region id, and loads that region's detail from the server into
 * the bound views. The region id in mCityId is shared state. Location and returned activity
 * results set it and then call requestData, and setData replaces it with the region id from the
 * response. Card clicks open the deal, trading, territory-purchase and change-city screens,
 * passing along fields that setData cached from the last response. The trading card also fetches a
 * deal list, and if its first entry has no buyer and no seller, it opens the not-open screen.
 */
package com.belbero.firm.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseFragment;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.CityManagerDealGetBean;
import com.belbero.firm.model.CityManagetBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.ui.activity.CityManagerDealInfoActivity;
import com.belbero.firm.ui.activity.CityManagerDealBuyManorActivity;
import com.belbero.firm.ui.activity.CityManagerDealHallActivity;
import com.belbero.firm.ui.activity.CityManagerNoOpenActivity;
import com.belbero.firm.ui.activity.CitySelectedActivity;
import com.belbero.firm.ui.activity.KeepAwardActivity;
import com.belbero.firm.utils.GDLocationUtil;
import com.belbero.firm.utils.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CityManagerFragment extends BaseFragment {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_city_price)
    TextView mTvCityPrice;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.tv_p_money)
    TextView mTvPMoney;
    @BindView(R.id.tv_n_money)
    TextView mTvNMoney;
    /**
     * Cached from the last detail response by setData and forwarded as an extra by the change-city
     * click; it is still null if no response has arrived.
     */
    private String mCityName;
    private String mCurrentMoney;
    private String mOrderMoney;
    /**
     * Region id sent as region_id in the detail request. It is set first from location, then from
     * an activity result, and setData overwrites it with the response's region_id.
     */
    private String mCityId;
    /**
     * City id from the response, kept apart from the region id, and passed only to the deal-info
     * screen.
     */
    private String mDealInfoCityId;
    @BindView(R.id.tv_current_city)
    TextView mTvCurrentCity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_manager;
    }

    /**
     * The first detail load waits for a location fix started here. If permission is denied, this
     * path loads nothing.
     */
    @Override
    protected void initEventAndData() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("城市管理");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("守城奖励");
        setBar(mRlTop);
        initLocation();
    }

    /**
     * One handler serves all five bound ids by switching on the view id. The change-city case
     * forwards the cached name, region id and two money values as they stand.
     */
    @OnClick({R.id.cv_deal_info, R.id.cv_trading, R.id.cv_buy_domain, R.id.tv_change_city, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_deal_info://交易信息
                startActivity(new Intent(mContext, CityManagerDealInfoActivity.class).putExtra("city_id", mDealInfoCityId));
                break;
            case R.id.cv_trading://开始交易
                // Request code 100 is shared with the buy-territory card. onActivityResult does
                // not check it, so either screen returning data reloads details.
                startActivityForResult(new Intent(mContext, CityManagerDealHallActivity.class), 100);
                // The trading list is fetched immediately while the hall screen opens, not after
                // it returns.
                requestTradingData();
                break;
            case R.id.cv_buy_domain://购买领地
                startActivityForResult(new Intent(_mActivity, CitySelectedActivity.class).putExtra("type", "1"), 100);
                break;
            case R.id.tv_change_city://更改城市
                startActivity(new Intent(mContext, CityManagerDealBuyManorActivity.class).putExtra("city", mCityName)
                        .putExtra("city_id", mCityId).putExtra("current_money", mCurrentMoney).putExtra("current_money_pay", mOrderMoney));
                break;
            case R.id.tv_right://守城奖励
                ActivityUtils.startActivity(KeepAwardActivity.class);
                break;
        }
    }

    /**
     * Any result carrying an Intent replaces the region id with its city_id extra and reloads,
     * whatever the request or result code. A result without data changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            mCityId = data.getStringExtra("city_id");
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fragment only reads the refres_city flag. While it is true, every resume reloads
        // the current region.
        boolean isRefreshCity = SPUtils.getInstance().getBoolean("refres_city", false);
        if (isRefreshCity)
            requestData();
    }

    /**
     * Fetches the detail of the region in mCityId and tags the call with this fragment so OkGo can
     * cancel it by tag. On success, the retval payload goes to setData.
     */
    private void requestData() {
        OkGo.<LzyResponse<CityManagetBean>>get("http://orchard.example/api/city/detail.html")
                .tag(this)
                .params("region_id", mCityId)
                .execute(new JsonCallback<LzyResponse<CityManagetBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CityManagetBean>> response) {
                        setData(response.body().retval);
                    }
                });
    }

    /**
     * Loads the trading deal list without parameters and hands retval to dealManager.
     */
    private void requestTradingData() {
        OkGo.<LzyResponse<List<CityManagerDealGetBean>>>get("http://orchard.example/api/city/index.html")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<CityManagerDealGetBean>>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<CityManagerDealGetBean>>> response) {
                        dealManager(response.body().retval);
                    }
                });
    }

    /**
     * Only the first entry is checked. When both its buyer and seller user_id equal "0", the
     * not-open screen receives that entry's name, id, price and change time; otherwise nothing
     * happens.
     */
    private void dealManager(List<CityManagerDealGetBean> list) {
        if (list.get(0).getBuyer().getUser_id().equals("0")
                && list.get(0).getSeller().getUser_id().equals("0")) {
            startActivity(new Intent(mContext, CityManagerNoOpenActivity.class)
                    .putExtra("city", list.get(0).getCity_name())
                    .putExtra("city_id", list.get(0).getCity_id())
                    .putExtra("current_money", list.get(0).getCurrent_money())
                    .putExtra("change_time", list.get(0).getChange_time()));

        }
    }

    /**
     * Cached values are stored before any view is touched, so click handlers get them even when
     * views are gone. The mTvName null check skips the view updates if the response lands after
     * unbind has cleared the fields.
     */
    private void setData(CityManagetBean retval) {
        mCityName = retval.getCity_name();
        mCurrentMoney = retval.getCurrent_money();
        mOrderMoney = retval.getOrder_money();
        // From here on, reloads use the server's region_id instead of the located or selected id.
        mCityId = retval.getRegion_id();
        mDealInfoCityId = retval.getCity_id();
        if (mTvName != null) {
            GlideImageLoader.displayVerifyUrlImage(mContext, retval.getLogo(), mIvAvatar);
            mTvName.setText(retval.getNickname());
            mTvCityPrice.setText("当前领地：" + retval.getCity_name() + "  领地价格：" + retval.getCurrent_money());
            mTvCurrentCity.setText(retval.getCity_name());
            mTv1.setText(retval.getFarm_number());
            mTv2.setText(retval.getTree_number());
            mTv3.setText(retval.getFruit_number());
            // The yesterday and total bonus counts get a fruit unit suffix; the two vip values
            // below get a currency unit.
            mTv4.setText(retval.getYestoday_bonus() + "果");
            mTv5.setText(retval.getTotal_bonus() + "果");
            mTvPMoney.setText(retval.getYestoday_vip() + "元");
            mTvNMoney.setText(retval.getTotal_vip() + "元");
        }
    }

    /**
     * If coarse location is already granted, location is fetched at once. Otherwise permission is
     * requested and location is fetched only on grant; denial leaves mCityId unset.
     */
    @SuppressLint("WrongConstant")
    private void initLocation() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getLocation();
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            getLocation();
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        }
    }

    private void getLocation() {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // city-level region code: first four digits of the district code followed by "00"
                mCityId = location.getAdCode().substring(0, 4) + "00";
                // For example, adcode 440305 becomes 4403 plus 00, which is 440300, and that value
                // is sent as region_id.
                requestData();
            }
        });
    }
}
