/*
 * Sells a VIP offer through one of three payment methods, chosen by tapping a row and kept in
 * mPayType. Confirming posts the offer's id and the chosen method to a single endpoint, and each
 * method reads the reply differently. A balance purchase ends with a toast and closes the screen.
 * The Alipay and WeChat paths only start the external payment and leave the screen open. It closes
 * when a broadcast with the payment-success action reaches the receiver, which is registered in
 * initEventAndData and released in onDestroy.
 */
package com.belbero.firm.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * Checkout for a VIP offer, as PayActivity is for a region: balance, Alipay or WeChat, and confirm
 * posts the offer with the matching "type".
 */
public class PayMemberActivity extends BaseActivity {
    /**
     * Intent extra keys. VIP_ID is read again on every request and sent as vip_id, while MONEY is
     * only displayed, shown exactly as passed.
     */
    public static final String VIP_ID = "vip_id";
    public static final String MONEY = "money";
    private MyBroadcastReceiver mMyBroadcastReceiver;
    /**
     * Holds the selected method and is also sent as the request's type value. It starts as
     * "balance", so confirming without tapping a row takes the balance path.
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
        return R.layout.activity_pay_member;
    }

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        mTvTitle.setText("购买会员");
        mTvMoney.setText(getIntent().getStringExtra(MONEY));
        mMyBroadcastReceiver = new MyBroadcastReceiver();
        // Only intents whose action is PAY_SUCCESS_CODE reach the receiver, and it stays
        // registered until onDestroy.
        registerReceiver(mMyBroadcastReceiver, new IntentFilter(Constant.PAY_SUCCESS_CODE));
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_balance, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                mPayType = "alipay";
                // Each row carries its brand icon on the left and a selection marker on the right.
                // Every case redraws all three rows, so exactly one marker shows as selected after
                // any tap.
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
                // Only the strings set by the cases above are compared here, and anything other
                // than wechat or alipay falls through to the balance request.
                if (mPayType.equals("wechat"))
                    requestWechatData();
                else if (mPayType.equals("alipay"))
                    requestAlipayData();
                else requestBalanceData();
                break;
        }
    }

    /**
     * The server's retval is the Alipay order string handed to AlipayUtils.
     */
    private void requestAlipayData() {
        // All three requests post the same parameters to the same endpoint and differ only in how
        // retval is parsed, here as the order string.
        OkGo.<LzyResponse<String>>post("http://orchard.example/api/market/vip.html")
                .params("vip_id", getIntent().getStringExtra(VIP_ID))
                .params("type", mPayType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // Nothing here finishes the activity, so the screen closes only through
                        // the success broadcast.
                        new AlipayUtils(mActivity).pay(response.body().retval);
                    }
                });
    }

    /**
     * The balance purchase finishes within this one request.
     */
    private void requestBalanceData() {
        OkGo.<LzyResponse<Boolean>>post("http://orchard.example/api/market/vip.html")
                .params("vip_id", getIntent().getStringExtra(VIP_ID))
                .params("type", mPayType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Boolean>> response) {
                        // Shows a short "purchase successful" toast before closing.
                        ToastUtils.showShort("购买成功");
                        finish();
                    }
                });
    }

    private void requestWechatData() {
        // retval is deserialized straight into a WXPayBuilder, so the server reply must carry the
        // builder's payment fields.
        OkGo.<LzyResponse<WXPayUtils.WXPayBuilder>>post("http://orchard.example/api/market/vip.html")
                .params("vip_id", getIntent().getStringExtra(VIP_ID))
                .params("type", mPayType)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WXPayUtils.WXPayBuilder>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WXPayUtils.WXPayBuilder>> response) {
                        // The built request is sent to WeChat with the app id given here, and the
                        // screen again waits for the success broadcast.
                        response.body().retval.build().toWXPayNotSign(mActivity, "WECHAT_APP_ID_PLACEHOLDER");
                    }
                });
    }

    /**
     * Closes this screen once a payment-success broadcast arrives.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits the action, so this check only repeats it before closing.
            if (Constant.PAY_SUCCESS_CODE.equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver must be unregistered so it does not outlive the activity. The null check
        // skips this if initEventAndData never created it.
        if (mMyBroadcastReceiver != null) {
            unregisterReceiver(mMyBroadcastReceiver);
        }
    }
}
