package com.belbero.firm.wxapi.utils;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat pay request for an order the server has already signed. The result comes back
 * in WXPayEntryActivity.
 */
public class WXPayUtils {

    private final WXPayBuilder mBuilder;

    private WXPayUtils(WXPayBuilder builder) {
        mBuilder = builder;
    }

    public void toWXPayNotSign(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = mBuilder.appid;
        req.partnerId = mBuilder.partnerid;
        req.prepayId = mBuilder.prepayid;
        req.packageValue = mBuilder.packageValue;
        req.nonceStr = mBuilder.noncestr;
        req.timeStamp = mBuilder.timestamp;
        req.sign = mBuilder.sign;
        api.sendReq(req);
    }

    /**
     * The signed order in the server's retval, parsed by Gson.
     */
    public static class WXPayBuilder {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
