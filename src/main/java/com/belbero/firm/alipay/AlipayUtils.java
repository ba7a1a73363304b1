package com.belbero.firm.alipay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.belbero.firm.utils.Constant;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * Pays a server-signed Alipay order. Status 9000 toasts success and broadcasts
 * Constant.PAY_SUCCESS_CODE; any other status toasts the failure.
 */
public class AlipayUtils {

    private static final String SUCCESS_STATUS = "9000";
    private final Activity mActivity;

    public AlipayUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on its own thread.
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SUCCESS_STATUS.equals(result.get("resultStatus"))) {
                            ToastUtils.showShort("支付成功");
                            mActivity.sendBroadcast(new Intent(Constant.PAY_SUCCESS_CODE));
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
