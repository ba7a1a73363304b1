/*
 * Drives the WeChat sign-in screen and the phone-binding screen against the mock server, and
 * checks what each one sends and what it leaves behind. Before every test the coarse-location
 * grant and a fixed location with adcode 440305 are put in place, so screens that read the region
 * have one to send. A success reply of token tk and user 7 must end in stored preferences and a
 * jump to MainActivity; assertSignedIn checks this for both screens. Failure paths are checked
 * through toasts, the latest dialog and the server's request count.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.belbero.firm.ui.activity.LoginActivity;
import com.belbero.firm.ui.activity.SingleWebActivity;
import com.belbero.firm.ui.activity.WechatLoginActivity;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** WeChat sign-in and phone binding. */
public class LoginTest extends BaseTest {

    /**
     * Runs before each test, so every screen starts with the permission granted and the same
     * location; the permission test below overrides the grant with a denial.
     */
    @Before
    public void locate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location sits in a static field of the shadow client, so it must be set before the
        // screen starts.
        ShadowAMapLocationClient.sLocation = new AMapLocation("");
        ShadowAMapLocationClient.sLocation.setAdCode("440305");
    }

    /**
     * tk and 7 are the values that every success reply in this class carries, and the next started
     * intent must be MainActivity, so a sign-in must both store the session and move on.
     */
    private void assertSignedIn(Activity activity) {
        assertEquals("tk", SPUtils.getInstance().getString("token"));
        assertEquals("7", SPUtils.getInstance().getString("user_id"));
        assertTrue(SPUtils.getInstance().getBoolean("login"));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wechatSignIn() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // The reply is queued before the click because the sign-in request goes out as a result of
        // the click.
        ok("{\"token\":\"tk\",\"user_id\":\"7\"}");
        click(activity, R.id.ll_wechat_login);
        RecordedRequest request = request();
        assertEquals("POST /api/passport/checkAccessToken.html", request.getMethod() + " " + request.getPath());
        String body = request.getBody().readUtf8();
        // The body must carry the open id and access token that the WeChat authorisation returned,
        // and region_id 440300, although the location reports adcode 440305.
        assertTrue(body, body.contains("type=wechat") && body.contains("open_id=o6_standin_openid_0001")
                && body.contains("access_token=standin_access_token_0001") && body.contains("region_id=440300"));
        assertSignedIn(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedOrCancelledSignInClosesTheProgress() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // Code 1100 is a failure reply; the screen toasts its message with the 失败： prefix.
        reply(1100, "服务器繁忙", "null");
        click(activity, R.id.ll_wechat_login);
        // On failure the progress dialog must be closed and the screen must stay open so the user
        // can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("失败：服务器繁忙", toast());
        assertFalse(activity.isFinishing());

        // authListener is private, so reflection is used to call the WeChat callbacks directly.
        Field field = LoginActivity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        UMAuthListener wechat = (UMAuthListener) field.get(activity);
        // onStart is called again before each ending so a progress dialog may be open; the checks
        // then prove that cancel and error each close it.
        wechat.onStart(SHARE_MEDIA.WEIXIN);
        wechat.onCancel(SHARE_MEDIA.WEIXIN, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        wechat.onStart(SHARE_MEDIA.WEIXIN);
        wechat.onError(SHARE_MEDIA.WEIXIN, 0, new IllegalStateException("未安装微信"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void locationIsAskedAgainUntilNeverToBeAsked() throws Exception {
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (Class<? extends Activity> type : Arrays.asList(LoginActivity.class, WechatLoginActivity.class)) {
            Activity activity = start(type);
            // With the rationale flag true Android still lets the app ask again, so a denial must
            // produce the toast asking for consent.
            packages.setShouldShowRequestPermissionRationale(location[0], true);
            buildPrompt(activity).onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_DENIED});
            settle();
            assertEquals("请同意定位授权", toast());
            // A false rationale after a denial is the platform's sign that the user chose never to
            // be asked again; the screen must then start nothing.
            packages.setShouldShowRequestPermissionRationale(location[0], false);
            buildPrompt(activity).onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_DENIED});
            settle();
            assertNull(next(activity));
        }
    }

    @Test
    public void phoneBinding() throws Exception {
        // The open id and access token are stored before the screen starts, because the binding
        // form copies them from preferences.
        SPUtils.getInstance().put("open_id", "oid");
        SPUtils.getInstance().put("access_token", "at");
        WechatLoginActivity activity = start(WechatLoginActivity.class);
        click(activity, R.id.ll_agree);
        Intent web = next(activity);
        assertEquals(SingleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.service.example/api/index/agreement.html", web.getStringExtra("url"));

        type(activity, R.id.et_phone, "13800138000");
        reply(1000, "已发送", "null");
        click(activity, R.id.tv_code);
        // The code button becomes a 60-second countdown and is disabled while it runs, so a second
        // code cannot be requested meanwhile.
        assertEquals("60秒后重发", text(activity, R.id.tv_code));
        assertFalse(activity.findViewById(R.id.tv_code).isEnabled());
        assertEquals("已发送", toast());
        RecordedRequest request = request();
        assertEquals("/api/passport/sendMsg.html", request.getPath());
        // Splitting at &user_id drops that field and every field after it, whose values can change
        // from run to run, so the remaining form can be compared exactly.
        assertEquals("mobile=13800138000&type=binding", request.getBody().readUtf8().split("&user_id")[0]);

        type(activity, R.id.et_code, "1234");
        ok("{\"token\":\"tk\",\"user_id\":\"7\"}");
        click(activity, R.id.tv_complete);
        request = request();
        assertEquals("POST /api/passport/binding.html", request.getMethod() + " " + request.getPath());
        // The binding form repeats the phone number and code, adds region 440300, and appends the
        // open id and token taken from preferences.
        assertEquals("mobile=13800138000&code=1234&region_id=440300&type=wechat&open_id=oid&access_token=at",
                request.getBody().readUtf8().split("&user_id")[0]);
        assertSignedIn(activity);
    }

    @Test
    public void phoneAndCodeChecks() throws Exception {
        WechatLoginActivity activity = start(WechatLoginActivity.class);
        EditText phone = activity.findViewById(R.id.et_phone);
        // Seven digits is too short; both buttons reject it with the same phone prompt before any
        // code check.
        phone.setText("1380013");
        click(activity, R.id.tv_code);
        assertEquals("请输入手机号", toast());
        click(activity, R.id.tv_complete);
        assertEquals("请输入手机号", toast());
        phone.setText("13800138000");
        click(activity, R.id.tv_complete);
        assertEquals("请输入验证码", toast());
        // A count of zero proves that all three rejections happen on the device, before any
        // request.
        assertEquals(0, mServer.getRequestCount());
    }
}
