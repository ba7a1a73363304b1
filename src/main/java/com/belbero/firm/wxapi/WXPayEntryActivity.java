/*
 * Activity that WeChat opens with a result. onCreate and onNewIntent both hand the intent to an
 * IWXAPI, which calls onResp. A pay response with errCode 0 sends a broadcast whose action is
 * Constant.PAY_SUCCESS_CODE, and every response closes the screen.
 */
package com.belbero.firm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belbero.firm.utils.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's pay result: a successful payment broadcasts Constant.PAY_SUCCESS_CODE, then
 * the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mApi is kept so that onNewIntent can reuse it for later intents.
        mApi = WXAPIFactory.createWXAPI(this, null);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when this instance is reused.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A nonzero errCode, or a response of another type, reaches finish without a broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            sendBroadcast(new Intent(Constant.PAY_SUCCESS_CODE));
        }
        finish();
    }
}
