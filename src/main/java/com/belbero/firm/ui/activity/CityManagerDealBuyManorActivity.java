/*
 * Confirmation screen for buying a city's territory. Its four public keys name the extras that
 * callers supply. It only displays CITY and CURRENT_MONEY, and forwards CITY_ID, CURRENT_MONEY and
 * CURRENT_MONEY_PAY unchanged to PayActivity under PayActivity's own keys. The screen sends no
 * request itself.
 */
package com.belbero.firm.ui.activity;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbero.firm.R;
import com.belbero.firm.base.BaseActivity;

/**
 * Shows the city and its price from the intent. Buy opens PayActivity with the city id and both
 * amounts; PayActivity closes this screen after a successful payment.
 */
public class CityManagerDealBuyManorActivity extends BaseActivity {
    /**
     * CITY is the display name, while CITY_ID is the id passed on to payment.
     */
    public static final String CITY = "city";
    public static final String CITY_ID = "city_id";
    public static final String CURRENT_MONEY = "current_money";
    public static final String CURRENT_MONEY_PAY = "current_money_pay";
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_manager_deal_buy_manor;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "购买领地");
        // A missing CITY extra leaves the city text blank.
        mTvCity.setText(getIntent().getStringExtra(CITY));
        // String concatenation turns a missing price into the literal "null", giving "领地价格：null".
        // A price of "100" shows as "领地价格：100".
        mTvPrice.setText("领地价格：" + getIntent().getStringExtra(CURRENT_MONEY));
    }

    /**
     * Back finishes this screen, but buy does not, so leaving PayActivity without paying lands
     * here again.
     */
    @OnClick({R.id.iv_back, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Callers other than CityManagerFragment pass no CURRENT_MONEY_PAY; it goes on as
                // null.
                startActivity(new Intent(mContext, PayActivity.class)
                        .putExtra(PayActivity.CITY_ID, getIntent().getStringExtra(CITY_ID))
                        .putExtra(PayActivity.CURRENT_MONEY, getIntent().getStringExtra(CURRENT_MONEY))
                        .putExtra(PayActivity.CURRENT_MONEY_PAY, getIntent().getStringExtra(CURRENT_MONEY_PAY)));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
