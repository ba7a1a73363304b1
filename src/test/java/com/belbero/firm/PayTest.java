/*
 * Buys a territory. The buy screen, given city 7 and a price, hands over an intent, and the test
 * starts that intent itself as the pay screen. Each payment type is checked by the form sent to
 * /api/city/buy.html. Success, either from the balance reply or from the pay-success broadcast,
 * must close both screens and set the refres_city flag.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belbero.firm.ui.activity.CityManagerDealBuyManorActivity;
import com.belbero.firm.ui.activity.PayActivity;
import com.belbero.firm.utils.Constant;
import com.blankj.utilcode.util.SPUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying for a territory. */
public class PayTest extends BaseTest {

    /**
     * Kept so that assertClosed can check that the buy screen closes as well.
     */
    private CityManagerDealBuyManorActivity mBuy;

    /** Opens the buy screen for city 7 and, from its buy button, the pay screen. */
    private PayActivity open() throws Exception {
        // city_id 7 becomes region_id 7 in the form; current_money_pay 100.00 is the amount the
        // pay screen shows.
        mBuy = start(CityManagerDealBuyManorActivity.class, new Intent().putExtra("city", "杭州市")
                .putExtra("city_id", "7").putExtra("current_money", "100").putExtra("current_money_pay", "100.00"));
        click(mBuy, R.id.tv_buy);
        // next returns the intent the buy button started; starting it here runs the pay screen
        // with those extras.
        return start(PayActivity.class, next(mBuy));
    }

    private void assertSent(String form) throws Exception {
        RecordedRequest request = request();
        assertEquals("POST /api/city/buy.html", request.getMethod() + " " + request.getPath());
        // Only the leading fields are compared; the fields after them are not fixed.
        assertTrue(request.getBody().readUtf8().startsWith(form));
    }

    private void assertClosed(PayActivity pay) {
        assertTrue(SPUtils.getInstance().getBoolean("refres_city"));
        assertTrue(pay.isFinishing() && mBuy.isFinishing());
    }

    @Test
    public void payWithBalance() throws Exception {
        PayActivity pay = open();
        assertEquals("100.00", text(pay, R.id.tv_money));
        // No payment method is clicked before confirming, and the form shows that balance is then
        // the type used.
        ok("true");
        click(pay, R.id.tv_confirm);
        assertSent("region_id=7&type=balance&");
        assertEquals("购买成功", toast());
        assertClosed(pay);
    }

    @Test
    public void payTypeRouting() throws Exception {
        PayActivity pay = open();
        click(pay, R.id.tv_alipay);
        ok("\"app_id=1&method=alipay.trade.app.pay&sign=x\"");
        click(pay, R.id.tv_confirm);
        assertSent("region_id=7&type=alipay&");
        awaitToast("支付失败");
        click(pay, R.id.tv_wechat);
        ok("{\"appid\":\"wx1\",\"partnerid\":\"1\",\"prepayid\":\"p\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        click(pay, R.id.tv_confirm);
        assertSent("region_id=7&type=wechat&");
        // Neither the failed Alipay payment nor the WeChat request may close the screen or set the
        // refresh flag.
        assertFalse(pay.isFinishing() || SPUtils.getInstance().getBoolean("refres_city"));
    }

    @Test
    public void paySuccessBroadcast() throws Exception {
        PayActivity pay = open();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constant.PAY_SUCCESS_CODE));
        settle();
        assertClosed(pay);
    }
}
