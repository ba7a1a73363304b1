/*
 * Checks the market screen with per-path replies from route, the VIP purchase screen, and how the
 * market list picks a row layout by position. The market test walks the header texts, a tree
 * exchange, a VIP card opening the purchase screen, the gold list and a conversion, in that order,
 * because each step reads the next recorded request. The purchase test checks that a failed Alipay
 * payment leaves the screen open and that the pay-success broadcast closes it.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbero.firm.ui.activity.MarketActivity;
import com.belbero.firm.ui.activity.PayMemberActivity;
import com.belbero.firm.utils.Constant;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The market, buying VIP and the rows of MarketListAdapter. A tall screen shows three trees. */
@Config(qualifiers = "w360dp-h800dp")
public class MarketTest extends BaseTest {

    /**
     * One tree entry is reused for every row; it also carries a title and price, so the same
     * object can fill a VIP card when the adapter shows one at that position.
     */
    private static final String TREE = "{\"id\":\"9\",\"tree_name\":\"苹果树\",\"exchange_number\":\"10\",\"title\":\"白银会员\",\"price\":\"9\"}";

    @Test
    public void market() throws Exception {
        route("/api/market/home.html", "{\"tree_count\":\"3\",\"gold_fruit_number\":\"5\",\"vip_level\":\"1\",\"vip_time\":\"2030-01-01\"}");
        route("/api/market/tree.html", "{\"notice\":\"公告\",\"tree\":[" + TREE + "],\"vip\":[{\"id\":\"v1\",\"title\":\"黄金会员\",\"price\":\"99\"}]}");
        route("/api/market/exchange.html", "true");
        route("/api/market/gold.html", "[{\"id\":\"g1\",\"tree_name\":\"金树\",\"add_time\":0}]");
        route("/api/market/conversion.html", "true");
        Activity activity = start(MarketActivity.class);
        // The three header texts are joined so one assertion covers them all; tree_count 3 and
        // gold 5 come out as 果树：3棵 and 金苹果：5个.
        assertEquals("果树：3棵 金苹果：5个 公告", text(activity, R.id.tv_tree_number) + " " + text(activity, R.id.tv_number) + " " + text(activity, R.id.tv_notice));
        assertEquals("黄金会员", text(row(activity, R.id.rv_vip, 0), R.id.tv_title));
        // Clears the requests made while loading, so the next request read is the one the row
        // click causes.
        drain();
        row(activity, R.id.rv, 0).performClick();
        settle();
        RecordedRequest exchange = request();
        assertEquals("POST /api/market/exchange.html", call(exchange));
        // The exchange form must start with the tree's id 9; the fields after it are not compared.
        assertTrue(exchange.getBody().readUtf8().startsWith("tree_id=9&"));
        row(activity, R.id.rv_vip, 0).performClick();
        Intent pay = next(activity);
        // The VIP row passes its id and price as extras; the class name, id and price are joined
        // into one string.
        assertEquals(PayMemberActivity.class.getName() + " v1 99", pay.getComponent().getClassName() + " "
                + pay.getStringExtra(PayMemberActivity.VIP_ID) + " " + pay.getStringExtra(PayMemberActivity.MONEY));
        click(activity, R.id.tv_look_detail);
        assertEquals("GET /api/market/gold.html", call(request()));
        assertEquals("金树", text(row(activity, R.id.rv, 0), R.id.tv_type));
        click(activity, R.id.tv_gold_apple_conversion);
        assertEquals("POST /api/market/conversion.html", call(request()));
        // After a conversion the home data is requested again, so the counts on screen are
        // refreshed before the success toast.
        assertEquals("GET /api/market/home.html", call(request()));
        assertEquals("成功", toast());
    }

    @Test
    public void firstTwoMarketRowsAreVipCards() throws Exception {
        route("/api/market/home.html", "{}");
        route("/api/market/tree.html", "{\"tree\":[" + TREE + "," + TREE + "," + TREE + "]}");
        Activity activity = start(MarketActivity.class);
        for (int i = 0; i < 3; i++) {
            View row = row(activity, R.id.rv, i);
            // Rows 0 and 1 show the VIP card and row 2 the tree card, although all three items are
            // the same tree, so position and not the data picks the card. For example, row 1 reads
            // 白银会员 ￥：9元 and row 2 reads 苹果树 需要：红苹果10个.
            assertEquals(i < 2, row.findViewById(R.id.ll_vip).getVisibility() == View.VISIBLE);
            assertEquals(i == 2, row.findViewById(R.id.ll_tree).getVisibility() == View.VISIBLE);
            assertEquals(i < 2 ? "白银会员 ￥：9元" : "苹果树 需要：红苹果10个", i < 2
                    ? text(row, R.id.tv_title_) + " " + text(row, R.id.tv_price) : text(row, R.id.tv_title) + " " + text(row, R.id.tv_tree_number));
        }
    }

    @Test
    public void buyVip() throws Exception {
        // The extras supply id v1 and price 99, which the title line must show.
        PayMemberActivity pay = start(PayMemberActivity.class, new Intent().putExtra(PayMemberActivity.VIP_ID, "v1").putExtra(PayMemberActivity.MONEY, "99"));
        assertEquals("购买会员 99", text(pay, R.id.tv_title) + " " + text(pay, R.id.tv_money));
        click(pay, R.id.tv_alipay);
        ok("\"app_id=1&method=alipay.trade.app.pay&sign=x\"");
        click(pay, R.id.tv_confirm);
        RecordedRequest request = request();
        assertEquals("POST /api/market/vip.html", call(request));
        assertTrue(request.getBody().readUtf8().startsWith("vip_id=v1&type=alipay&"));
        // A failed payment only shows a toast; the screen stays open.
        awaitToast("支付失败");
        assertFalse(pay.isFinishing());
        // The pay-success broadcast is sent after the failure to show that it alone closes the
        // screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constant.PAY_SUCCESS_CODE));
        settle();
        assertTrue(pay.isFinishing());
    }
}
