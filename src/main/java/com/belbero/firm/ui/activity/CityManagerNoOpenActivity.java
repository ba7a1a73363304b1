/*
 * Shows a city whose trading is not open, with its name and a change time read from the launching
 * intent. A buy button forwards the same city id, name and current money to
 * CityManagerDealBuyManorActivity. initEventAndData fills the views once, and onClick handles both
 * the back icon and the buy button. The extra keys declared here match the literal keys
 * CitySelectedActivity uses when it opens the buy screen.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.model.SingleObjBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.List;

public class CityManagerNoOpenActivity extends BaseActivity {

    /**
     * Intent extra keys shared with the buy screen. Every value is read as a String except
     * CHANGE_TIME, which is read as an int.
     */
    public static final String CURRENT_MONEY = "current_money";
    public static final String CITY_ID = "city_id";
    public static final String CHANGE_TIME = "change_time";
    public static final String CITY = "city";
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private String mCityId;
    private int mTime;

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "交易大厅");
        mCityId = getIntent().getStringExtra(CITY_ID);
        mTvCity.setText(getIntent().getStringExtra(CITY));
        mTime = getIntent().getIntExtra(CHANGE_TIME, 0);
        // CHANGE_TIME holds seconds. The cast makes the multiply happen in long, so 1700000000
        // becomes 1700000000000 ms instead of overflowing int. A missing extra defaults to 0 and
        // shows the epoch in the device time zone.
        mTvTime.setText(TimeUtils.millis2String((long) mTime * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
    }

    private void requestData() {
        OkGo.<LzyResponse<List<SingleObjBean>>>get("")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<SingleObjBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<SingleObjBean>>> response) {

                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                startActivity(new Intent(mContext, CityManagerDealBuyManorActivity.class)
                    .putExtra(CITY, getIntent().getStringExtra(CITY))
                    .putExtra(CURRENT_MONEY, getIntent().getStringExtra(CURRENT_MONEY))
                    .putExtra(CITY_ID, getIntent().getStringExtra(CITY_ID)));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_manager_no_open;
    }
}
