/*
 * Runs the screen that pays for a region: the user picks balance, Alipay or WeChat, and the
 * confirm tap posts the region id and the chosen type to the same buy endpoint. A balance purchase
 * is treated as finished as soon as the request succeeds. Alipay and WeChat hand the server's
 * reply to their payment SDKs instead, and completion arrives later as a broadcast with action
 * Constant.PAY_SUCCESS_CODE. Both paths end in the same steps: set the "refres_city" flag, then
 * close this screen and CityManagerDealBuyManorActivity. The receiver is registered in
 * initEventAndData and released in onDestroy, so those two calls bracket the screen's life.
 */
package com.belbero.firm.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.alipay.AlipayUtils;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.utils.Constant;
import com.belbero.firm.wxapi.utils.WXPayUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PayActivity extends BaseActivity {
    /**
     * Intent extra keys: CITY_ID holds the region id sent as region_id in every buy request, and
     * CURRENT_MONEY_PAY holds the amount text copied as-is into the amount view.
     */
    public static final String CITY_ID = "city_id";
    public static final String CURRENT_MONEY = "current_money";
    public static final String CURRENT_MONEY_PAY = "current_money_pay";
    /**
     * Stays null until initBroadcastReceiver runs, which is why onDestroy checks it before
     * unregistering.
     */
    private MyBroadcastReceiver mMyBroadcastReceiver;
    private String mOrderSn;
    private String mOrderId;
    /**
     * Holds one of "balance", "alipay" or "wechat" and starts as balance; the confirm branch
     * treats any value other than wechat or alipay as balance.
     */
    private String mPayType = "balance";
    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mTvTitle.setText("购买领地");
        mTvMoney.setText(getIntent().getStringExtra(CURRENT_MONEY_PAY));
        initData();
        // Registered last, after the views are filled, so a success broadcast arriving from this
        // point on closes the screen.
        initBroadcastReceiver();
    }

    private void initBroadcastReceiver() {
        mMyBroadcastReceiver = new MyBroadcastReceiver();
        // The filter admits only the PAY_SUCCESS_CODE action; onReceive checks the action again
        // before acting.
        IntentFilter filter = new IntentFilter(Constant.PAY_SUCCESS_CODE);
        registerReceiver(mMyBroadcastReceiver, filter);
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_balance, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen only when the launching intent has no "confirm" extra or
                // has it set to false; with confirm=true this tap does nothing.
                if (!getIntent().getBooleanExtra("confirm", false))
                    finish();
                break;
            case R.id.tv_alipay:
                // Each method tap stores its type and redraws all three rows, giving the selected
                // mark to exactly one row and the unselected mark to the other two; the left icons
                // are redrawn unchanged.
                mPayType = "alipay";
                mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_selected, 0);
                mTvWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_wechat, 0, R.mipmap.address_default_un_selected, 0);
                mTvBalance.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pay_blance, 0, R.mipmap.address_default_un_selected, 0);
                break;
            case R.id.tv_wechat:
                mPayType = "wechat";
                mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_un_selected, 0);
                mTvBalance.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pay_blance, 0, R.mipmap.address_default_un_selected, 0);
                mTvWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_wechat, 0, R.mipmap.address_default_selected, 0);
                break;
            case R.id.tv_balance:
                mPayType = "balance";
                mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_un_selected, 0);
                mTvBalance.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pay_blance, 0, R.mipmap.address_default_selected, 0);
                mTvWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_wechat, 0, R.mipmap.address_default_un_selected, 0);
                break;

            case R.id.tv_confirm:
                // All three branches post to the same URL and differ only in the reply type they
                // expect and in what they do with it.
                if (mPayType.equals("wechat"))
                    requestWechatData();
                else if (mPayType.equals("alipay"))
                    requestAlipayConfirmData();
                else requestBalanceConfirmData();
                break;
        }
    }

    private void requestAlipayConfirmData() {
        final String payType = mPayType;
        // The reply's retval is read as a string and passed unchanged to AlipayUtils.pay; the
        // purchase is not closed here but when the success broadcast arrives.
        OkGo.<LzyResponse<String>>post("https://shop.example/api/city/buy.html")
                .params("region_id", getIntent().getStringExtra(CITY_ID))
                .params("type", mPayType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Reads the choice made when the request was sent, so a later tap on
                        // another method does not skip the payment.
                        switch (payType) {
                            case "alipay":
                                new AlipayUtils(mActivity)
                                        .pay(response.body().retval);
                                break;
                        }
                    }
                });
    }

    private void requestBalanceConfirmData() {
        // Here the request's success is itself the completed purchase, and the Boolean in the body
        // is never read.
        OkGo.<LzyResponse<Boolean>>post("https://shop.example/api/city/buy.html")
                .params("region_id", getIntent().getStringExtra(CITY_ID))
                .params("type", mPayType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        // Stores true under "refres_city" in SPUtils' default store, for any
                        // screen that reads that key.
                        SPUtils.getInstance().put("refres_city", true);
                        ToastUtils.showShort("购买成功");
                        // This screen finishes first, then every open
                        // CityManagerDealBuyManorActivity is closed too, so back navigation skips
                        // the purchase screens.
                        finish();
                        ActivityUtils.finishActivity(CityManagerDealBuyManorActivity.class);
                    }
                });
    }

    private void requestData() {
        OkGo.<LzyResponse<String>>post("https://shop.example/api/city/buy.html")
                .params("region_id", getIntent().getStringExtra(CITY_ID))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {

                    }
                });
    }

    private void requestWechatData() {
        // The reply's retval is deserialized as a WXPayBuilder, whose built object starts the
        // WeChat payment with the given app id; the result comes back only through the success
        // broadcast.
        OkGo.<LzyResponse<WXPayUtils.WXPayBuilder>>post("https://shop.example/api/city/buy.html")
                .params("region_id", getIntent().getStringExtra(CITY_ID))
                .params("type", mPayType)
                .execute(new JsonCallback<LzyResponse<WXPayUtils.WXPayBuilder>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WXPayUtils.WXPayBuilder>> response) {
                        response.body().retval.build().toWXPayNotSign(mActivity, "WECHAT_APP_ID_PLACEHOLDER");
                    }
                });
    }

    /**
     * An inner class, so onReceive can call paySuccess on the enclosing activity.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.PAY_SUCCESS_CODE.equals(intent.getAction())) {
                paySuccess();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that happens before initEventAndData has registered the
        // receiver.
        if (mMyBroadcastReceiver != null) {
            unregisterReceiver(mMyBroadcastReceiver);
        }
    }

    /**
     * Performs the balance path's closing steps without its toast: set the refresh flag, finish
     * this screen, then close the purchase screen.
     */
    private void paySuccess() {
        SPUtils.getInstance().put("refres_city", true);
        finish();
        ActivityUtils.finishActivity(CityManagerDealBuyManorActivity.class);
    }

    /**
     * Called from initEventAndData before the receiver is registered; its body is empty, so the
     * amount taken from the intent stays as shown.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
    }
}
