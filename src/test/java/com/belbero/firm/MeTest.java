/*
 * Checks the me tab's four entry rows, and the invite, real-name and contact screens that they
 * open. Replies come either per path from route or queued in order by ok and reply. Tests that
 * queue several replies therefore read the recorded requests in the same order and skip the ones
 * they don't check. The validation tests compare the server's request count with the loads
 * expected at start, which proves that rejected input never reaches the server.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belbero.firm.ui.activity.ContactActivity;
import com.belbero.firm.ui.activity.InviteActivity;
import com.belbero.firm.ui.activity.RealNameAuthActivity;
import com.belbero.firm.ui.activity.WalletActivity;
import com.belbero.firm.ui.fragment.MyFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The me tab and the screens it opens. */
public class MeTest extends BaseTest {

    @Test
    public void meTabOpensWalletInvitesRealNameAndContact() throws Exception {
        MainActivity main = start(MainActivity.class);
        // The tab's fragment is found by its class-name tag, and its view is searched because the
        // rows live inside it.
        View me = main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()).getView();
        // rows and screens are paired by index: the i-th row must open the i-th screen.
        int[] rows = {R.id.tv_wallet, R.id.tv_invite, R.id.tv_real_name, R.id.tv_contact};
        Class<?>[] screens = {WalletActivity.class, InviteActivity.class, RealNameAuthActivity.class, ContactActivity.class};
        for (int i = 0; i < rows.length; i++) {
            me.findViewById(rows[i]).performClick();
            settle();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void invitesShowCountAndListAndClaimAll() throws Exception {
        route("/api/invite/data.html", "[{\"nickname\":\"李小满\",\"tree_number\":\"3\",\"fruit_number\":\"20\",\"vip_level\":\"VIP1\"}]");
        route("/api/invite/index.html", "{\"child_count\":\"3\"}");
        route("/api/invite/getAll.html", "true");
        InviteActivity activity = start(InviteActivity.class);
        assertEquals("我的农夫：3人", text(activity, R.id.tv_number));
        View row = ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0);
        assertEquals("李小满", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        click(activity, R.id.tv_get);
        assertEquals("成功", toast());
        // The two loads made at start are skipped; their order is not checked, only that the claim
        // is the third request.
        request();
        request();
        RecordedRequest claim = request();
        assertEquals("POST", claim.getMethod());
        assertEquals("/api/invite/getAll.html", claim.getPath());
    }

    @Test
    public void realNameShowsStoredStateAndSubmits() throws Exception {
        // Two replies are queued: the first answers the load at start, the second answers the
        // submit.
        ok("{\"realname\":\"张三\",\"id_card_front\":\"upload/front.png\",\"id_card_no\":\"610102199001011234\",\"auth\":0}");
        reply(1000, "提交成功", "\"\"");
        RealNameAuthActivity activity = start(RealNameAuthActivity.class);
        // The load is a GET whose query starts with user id 12.
        assertTrue(request().getPath().startsWith("/api/center/auth.html?user_id=12&"));
        assertEquals("张三", text(activity, R.id.et_name));
        assertEquals("610102199001011234", text(activity, R.id.et_number));
        click(activity, R.id.tv_submit);
        RecordedRequest post = request();
        assertEquals("POST", post.getMethod());
        // The name is sent as UTF-8 percent escapes, followed by the 18-character id.
        assertTrue(post.getBody().readUtf8().startsWith("realname=%E5%BC%A0%E4%B8%89&id_card_no=610102199001011234&"));
        assertEquals("提交成功", toast());
        // A successful submit toasts the server's message and closes the screen.
        assertTrue(activity.isFinishing());

        // With auth 1 the button must read 已认证 and must not be clickable.
        ok("{\"realname\":\"张三\",\"id_card_no\":\"610102199001011234\",\"auth\":1}");
        RealNameAuthActivity verified = start(RealNameAuthActivity.class);
        assertEquals("已认证", text(verified, R.id.tv_submit));
        assertFalse(verified.findViewById(R.id.tv_submit).isClickable());
    }

    @Test
    public void realNameNeedsNameAndAnIdOf18Characters() throws Exception {
        // An empty record, so the form starts blank.
        ok("{\"auth\":0}");
        RealNameAuthActivity activity = start(RealNameAuthActivity.class);
        click(activity, R.id.tv_submit);
        assertEquals("请输入姓名", toast());
        type(activity, R.id.et_name, "张三");
        click(activity, R.id.tv_submit);
        assertEquals("请输入身份证号", toast());
        // 17 characters, one short of the 18 the id must have.
        type(activity, R.id.et_number, "61010219900101123");
        click(activity, R.id.tv_submit);
        assertEquals("请输入正确的身份证号", toast());
        // The one request is the load at start; none of the three rejected submits was sent.
        assertEquals(1, mServer.getRequestCount());
    }

    @Test
    public void contactShowsTheNumberAndCallsIt() throws Exception {
        // Granted so that a call can be placed without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ok("{\"images\":\"upload/a.png\",\"telphone\":\"\"}");
        ContactActivity empty = start(ContactActivity.class);
        click(empty, R.id.tv_call);
        // An empty number only toasts; no intent is started.
        assertEquals("联系方式为空", toast());
        assertNull(next(empty));

        ok("{\"images\":\"upload/a.png\",\"telphone\":\"4001234567\"}");
        ContactActivity activity = start(ContactActivity.class);
        // Skips the request left by the first screen's load, so the next one read belongs to this
        // screen.
        request();
        assertTrue(request().getPath().startsWith("/api/center/about.html"));
        assertEquals("4001234567", text(activity, R.id.tv_phone));
        click(activity, R.id.tv_call);
        Intent call = next(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // ACTION_CALL with a tel: URI places the call directly instead of opening the dialler.
        assertEquals("tel:4001234567", call.getDataString());
    }
}
