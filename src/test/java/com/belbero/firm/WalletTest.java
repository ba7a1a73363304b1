/*
 * Checks the wallet screens against mServer: the wallet home with its recharge and withdraw logs,
 * recharge by alipay or wechat, the alipay withdraw form with its account editing, and the
 * withdraw records list with paging, refresh and retry. serveWallet answers by path, while the
 * other tests queue replies in order. paths() turns the recorded requests into sorted paths cut
 * before user_id, so tests can compare whole lists of pages asked for.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.belbero.firm.ui.activity.AddEditAlipayActivity;
import com.belbero.firm.ui.activity.RechargeActivity;
import com.belbero.firm.ui.activity.WalletActivity;
import com.belbero.firm.ui.activity.WechatLoginActivity;
import com.belbero.firm.ui.activity.WithDrawAlipayActivity;
import com.belbero.firm.ui.activity.WithDrawInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** Wallet, recharge, withdraw and withdraw records. */
public class WalletTest extends BaseTest {

    /**
     * Path prefixes completed by a page number, e.g. LOG + 2 is the recharge log's page 2 as
     * paths() returns it.
     */
    private static final String LOG = "/api/account/rechargeLog.html?page=";
    private static final String DRAW = "/api/account/drawlog.html?page=";

    /** Answers the wallet home with home, page 1 of any log with one row, later pages empty. */
    private void serveWallet(final String home) {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // index.html gets home; any other path whose query holds page=1& gets one row
                // titled 充值; later pages get an empty list, which ends paging.
                String retval = request.getPath().startsWith("/api/account/index.html") ? home
                        : request.getPath().contains("page=1&") ? "[{\"money\":\"10\",\"title\":\"充值\"}]" : "[]";
                return new MockResponse().setBody("{\"code\":1000,\"msg\":\"\",\"retval\":" + retval + "}");
            }
        });
    }

    /** Paths (with page) of the requests recorded so far, sorted. */
    private List<String> paths() throws Exception {
        List<String> paths = new ArrayList<>();
        // A zero timeout returns null at once when nothing is queued, so only requests already
        // made are counted, and each is taken only once.
        for (RecordedRequest request; (request = mServer.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            // Cuts from the ? or & before user_id to the end, e.g.
            // "/api/account/drawlog.html?page=2&user_id=5&x=1" becomes
            // "/api/account/drawlog.html?page=2".
            paths.add(request.getPath().replaceAll("[?&]user_id.*", ""));
        }
        // Sorted, because requests fired together may be recorded in any order.
        Collections.sort(paths);
        return paths;
    }

    private static String form(RecordedRequest request) throws Exception {
        return java.net.URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void wallet() throws Exception {
        serveWallet("{\"money\":\"64.48\",\"use_alipay\":1,\"use_wechat\":0,\"alipay_name\":\"王五\",\"alipay_no\":\"w@x.cn\",\"mobile\":\"138\"}");
        WalletActivity wallet = start(WalletActivity.class);
        assertEquals("64.48", text(wallet, R.id.tv_money));
        assertEquals("充值", text(row(wallet, R.id.rv, 0), R.id.tv_name));
        // The home request, the recharge log's page 1, then page 2, which is asked for when page
        // 1's only row is bound.
        assertEquals(Arrays.asList("/api/account/index.html", LOG + 1, LOG + 2), paths());
        // Clicking tv_withdraw_info switches the list to log.html, which loads pages 1 and 2; the
        // refresh asks for both again, hence each page appears twice.
        click(wallet, R.id.tv_withdraw_info);
        wallet.onRefresh();
        settle();
        assertEquals(Arrays.asList("/api/account/log.html?page=1", "/api/account/log.html?page=1",
                "/api/account/log.html?page=2", "/api/account/log.html?page=2"), paths());
        click(wallet, R.id.tv_recharge);
        Intent recharge = next(wallet);
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // use_alipay 1 and use_wechat 0 from the home reply pass on as the alipay and wechat
        // extras.
        assertEquals(1, recharge.getIntExtra("alipay", -1));
        assertEquals(0, recharge.getIntExtra("wechat", -1));
        click(wallet, R.id.tv_withdraw);
        Intent withdraw = next(wallet);
        assertEquals(WithDrawAlipayActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw screen gets the balance, the mobile, and the alipay name and account from
        // the home reply.
        assertEquals("64.48 138 王五 w@x.cn", withdraw.getStringExtra("money") + " " + withdraw.getStringExtra("mobile")
                + " " + withdraw.getStringExtra("name") + " " + withdraw.getStringExtra("number"));
    }

    @Test
    public void walletWithoutMobileBindsPhone() throws Exception {
        // An empty mobile sends the user to WechatLoginActivity with a toast instead of the
        // withdraw screen.
        serveWallet("{\"money\":\"64.48\",\"mobile\":\"\"}");
        WalletActivity wallet = start(WalletActivity.class);
        click(wallet, R.id.tv_withdraw);
        assertEquals("请先绑定手机号", toast());
        assertEquals(WechatLoginActivity.class.getName(), next(wallet).getComponent().getClassName());
    }

    @Test
    public void recharge() throws Exception {
        RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("alipay", 1).putExtra("wechat", 1));
        type(recharge, R.id.et_money, "10");
        click(recharge, R.id.tv_alipay);
        // Queued after choosing alipay and before save, so the recharge post gets this order
        // string as retval.
        ok("\"app_id=1&method=alipay.trade.app.pay&sign=x\"");
        click(recharge, R.id.tv_save);
        RecordedRequest alipay = request();
        assertEquals("/api/account/recharge.html", alipay.getPath());
        assertTrue(form(alipay).startsWith("type=alipay&money=10&"));
        // The alipay payment ends with the 支付失败 toast, after which wechat is tried on the same
        // screen.
        awaitToast("支付失败");
        click(recharge, R.id.tv_wechat);
        ok("{\"appid\":\"wx1\",\"partnerid\":\"1\",\"prepayid\":\"p\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        click(recharge, R.id.tv_save);
        // The second post carries type=wechat with the same amount, and the screen stays open.
        assertTrue(form(request()).startsWith("type=wechat&money=10&"));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargeNeedsAmountAndMethod() throws Exception {
        RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("alipay", 1).putExtra("wechat", 1));
        // The amount is checked before the payment method, and neither refused save reaches the
        // server.
        click(recharge, R.id.tv_save);
        assertEquals("请输入充值金额", toast());
        type(recharge, R.id.et_money, "10");
        click(recharge, R.id.tv_save);
        assertEquals("请选择支付方式", toast());
        assertEquals(0, mServer.getRequestCount());
    }

    @Test
    public void withdraw() throws Exception {
        WithDrawAlipayActivity first = start(WithDrawAlipayActivity.class, new Intent().putExtra("money", "64.48")
                .putExtra("mobile", "138").putExtra("name", "王五").putExtra("number", "w@x.cn"));
        // tv_right opens the withdraw records; tv_modify opens the account editor with the current
        // name filled in.
        click(first, R.id.tv_right);
        assertEquals(WithDrawInfoActivity.class.getName(), next(first).getComponent().getClassName());
        click(first, R.id.tv_modify);
        AddEditAlipayActivity edit = start(AddEditAlipayActivity.class, next(first));
        assertEquals("王五", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "赵六");
        click(edit, R.id.tv_save);
        // Saving the edit finishes both screens and starts a new withdraw screen carrying the
        // edited name and the unchanged account.
        assertTrue(first.isFinishing() && edit.isFinishing());
        WithDrawAlipayActivity again = start(WithDrawAlipayActivity.class, next(edit));
        assertEquals("赵六 w@x.cn", text(again, R.id.et_name) + " " + text(again, R.id.et_number));
        type(again, R.id.et_money, "5");
        ok("true");
        click(again, R.id.btn_commit);
        RecordedRequest submit = request();
        assertEquals("/api/account/withdraw.html", submit.getPath());
        // The form keeps this field order: type, money, account name, account. A true reply shows
        // the 提现申请已提交 toast and closes the screen.
        assertTrue(form(submit).startsWith("type=alipay&money=5&alipay_account_name=赵六&alipay_account=w@x.cn&"));
        assertEquals("提现申请已提交", toast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void withdrawCapsAmountAndNeedsFields() throws Exception {
        WithDrawAlipayActivity withdraw = start(WithDrawAlipayActivity.class, new Intent().putExtra("money", "64.48").putExtra("mobile", "138"));
        // A lone dot is kept as typed; 64.49 is over the 64.48 balance, so the field is cleared
        // with a toast.
        type(withdraw, R.id.et_money, ".");
        assertEquals(".", text(withdraw, R.id.et_money));
        type(withdraw, R.id.et_money, "64.49");
        assertEquals("提现金额不可大于账户余额", toast());
        assertEquals("", text(withdraw, R.id.et_money));
        // Checks come in order: amount, then account name, then account; tv_get_all_money fills in
        // the whole balance, and no refused commit reaches the server.
        click(withdraw, R.id.btn_commit);
        assertEquals("请输入金额", toast());
        click(withdraw, R.id.tv_get_all_money);
        assertEquals("64.48", text(withdraw, R.id.et_money));
        click(withdraw, R.id.btn_commit);
        assertEquals("输入支付宝账户名称", toast());
        type(withdraw, R.id.et_name, "王五");
        click(withdraw, R.id.btn_commit);
        assertEquals("输入支付宝账号", toast());
        assertEquals(0, mServer.getRequestCount());
    }

    @Test
    public void editingTheAccountAfterARefusedSubmitKeepsTheBalance() throws Exception {
        // The balance travels to the account editor as the money extra and back again, so get-all
        // still fills 12.00 after the edit.
        WithDrawAlipayActivity withdraw = start(WithDrawAlipayActivity.class, new Intent().putExtra("money", "12.00").putExtra("mobile", "138"));
        type(withdraw, R.id.et_money, "5");
        click(withdraw, R.id.btn_commit);
        assertEquals("输入支付宝账户名称", toast());
        click(withdraw, R.id.ll_binding_n);
        AddEditAlipayActivity edit = start(AddEditAlipayActivity.class, next(withdraw));
        assertEquals("12.00", edit.getIntent().getStringExtra("money"));
        type(edit, R.id.et_name, "王五");
        type(edit, R.id.et_number, "w@x.cn");
        click(edit, R.id.tv_save);
        WithDrawAlipayActivity again = start(WithDrawAlipayActivity.class, next(edit));
        click(again, R.id.tv_get_all_money);
        assertEquals("12.00", text(again, R.id.et_money));
    }

    @Test
    public void withdrawRecords() throws Exception {
        // Status 0, 1 and 2 show as 正在审核, 已拒绝 and 已通过, in row order; the empty second page ends
        // the list.
        ok("[{\"money\":\"1\",\"status\":0},{\"money\":\"2\",\"status\":1},{\"money\":\"3\",\"status\":2}]");
        ok("[]");
        WithDrawInfoActivity records = start(WithDrawInfoActivity.class);
        assertTrue(request().getPath().startsWith(DRAW + "1&"));
        assertEquals("正在审核 已拒绝 已通过", text(row(records, R.id.rv, 0), R.id.tv_status) + " " + text(row(records, R.id.rv, 1), R.id.tv_status)
                + " " + text(row(records, R.id.rv, 2), R.id.tv_status));
        assertEquals("3", text(row(records, R.id.rv, 2), R.id.tv_money));
    }

    @Test
    public void withdrawRecordsPaging() throws Exception {
        // Pages 1 and 2 give a row each and page 3 is empty, which gives two rows and three
        // requests.
        ok("[{\"money\":\"1\"}]");
        ok("[{\"money\":\"2\"}]");
        ok("[]");
        WithDrawInfoActivity records = start(WithDrawInfoActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(Arrays.asList(DRAW + 1, DRAW + 2, DRAW + 3), paths());
        ok("[{\"money\":\"9\"}]");
        ok("[]");
        // A refresh replaces the rows: page 1 now gives the single row 9 and page 2 is empty, so
        // only pages 1 and 2 are asked for again.
        records.onRefresh();
        settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("9", text(row(records, R.id.rv, 0), R.id.tv_money));
        assertEquals(Arrays.asList(DRAW + 1, DRAW + 2), paths());
    }

    @Test
    public void withdrawRecordsAskAgainForAFailedPage() throws Exception {
        ok("[{\"money\":\"1\"}]");
        reply(1100, "服务器繁忙", "null");
        WithDrawInfoActivity records = start(WithDrawInfoActivity.class);
        assertEquals(Arrays.asList(DRAW + 1, DRAW + 2), paths());
        ok("[]");
        RecyclerView rv = records.findViewById(R.id.rv);
        // Rebinding the last row asks again for the failed page 2, and only for that page.
        rv.getAdapter().notifyDataSetChanged();
        settle();
        assertEquals(Arrays.asList(DRAW + 2), paths());
        // A failed refresh still stops the refreshing indicator and leaves the one row already
        // shown.
        reply(1100, "服务器繁忙", "null");
        SwipeRefreshLayout refresh = records.findViewById(R.id.refresh);
        refresh.setRefreshing(true);
        records.onRefresh();
        settle();
        assertFalse(refresh.isRefreshing());
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
