/*
 * Lets the user top up an account with Alipay or WeChat Pay. The "alipay" and "wechat" intent
 * extras decide which payment rows are shown; a value of 0 or a missing extra hides a row. Tapping
 * a row stores the choice in mPayType and swaps the selected and unselected markers. The save
 * button checks the amount and posts it with the chosen type to the recharge endpoint. The Alipay
 * reply is a string passed to AlipayUtils.pay; the WeChat reply is a builder that starts WeChat
 * payment.
 */
package com.belbero.firm.ui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.R;
import com.belbero.firm.alipay.AlipayUtils;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.wxapi.utils.WXPayUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    CoordinatorLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.view_alipay)
    View mView;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    /**
     * Starts empty so the save handler can tell nothing was picked. Only onClick sets it, to
     * "alipay" or "wechat".
     */
    private String mPayType = "";
    private String mMoney;

    @Override
    protected void initEventAndData() {
        setBar(mRlTop);
        setTitleText(mTvTitle, "充值");
        // A missing extra defaults to 0 and hides the option.
        int alipay = getIntent().getIntExtra("alipay", 0);
        if (alipay == 0) {
            mTvAlipay.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_un_selected, 0);
        } else {
            mTvAlipay.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
        }
        int wechat = getIntent().getIntExtra("wechat", 0);
        if (wechat == 0) {
            mTvWechat.setVisibility(View.GONE);
            // The view_alipay view is hidden when either option is off. For example, alipay=1
            // first makes it visible, then wechat=0 hides it again here.
            mView.setVisibility(View.GONE);
        } else {
            mTvWechat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_save,R.id.tv_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                mPayType = "alipay";
                // The chosen row gets the selected marker and the other row the unselected one, so
                // only one row ever looks selected.
                mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_selected, 0);
                mTvWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_wechat, 0, R.mipmap.address_default_un_selected, 0);
                break;
            case R.id.tv_wechat:
                mPayType = "wechat";
                mTvAlipay.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_alipay, 0, R.mipmap.address_default_un_selected, 0);
                mTvWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.my_account_wechat, 0, R.mipmap.address_default_selected, 0);
                break;
            case R.id.tv_save:
                mMoney = mEtMoney.getText().toString();
                // Only emptiness is checked; the amount is sent exactly as typed.
                if (StringUtils.isEmpty(mMoney)) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                // An empty mPayType falls through to the toast asking the user to pick a payment
                // method.
                if (mPayType.equals("alipay")){
                    requestAlipayData();
                }else if (mPayType.equals("wechat")){
                    requestWechatData();
                }else{
                    ToastUtils.showShort("请选择支付方式");
                }
                break;
            default:
                break;
        }
    }

    private void requestAlipayData() {
        OkGo.<LzyResponse<String>>post("http://app.demo.example/api/account/recharge.html")
                .params("type", mPayType)
                .tag(this)
                .params("money",mMoney)
                .execute(new JsonCallback<LzyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        // The retval string is handed unchanged to AlipayUtils.pay.
                        new AlipayUtils(mActivity).pay(response.body().retval);
                    }
                });
    }

    private void requestWechatData() {
        // Same endpoint and parameters as the Alipay call. Here retval is read as a WXPayBuilder,
        // and build().toWXPayNotSign starts payment with the given app id.
        OkGo.<LzyResponse<WXPayUtils.WXPayBuilder>>post("http://app.demo.example/api/account/recharge.html")
                .params("type", mPayType)
                .params("money",mMoney)
                .execute(new JsonCallback<LzyResponse<WXPayUtils.WXPayBuilder>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<WXPayUtils.WXPayBuilder>> response) {
                        response.body().retval.build().toWXPayNotSign(mActivity, "YOUR_WECHAT_APP_ID");
                    }
                });
    }
}
