/*
 * Checks the shared request and reply handling outside any screen. One test posts through OkGo
 * with a JsonCallback and checks the signing fields added to the form. The other feeds JsonConvert
 * hand-built replies, one per code, and checks for each the returned body or thrown message, the
 * toast and the screen started. error idles the main looper after a failure so that toasts and
 * activity starts posted there become visible. started takes each started intent off the queue, so
 * every check sees only what the latest reply caused.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belbero.firm.callback.JsonCallback;
import com.belbero.firm.callback.JsonConvert;
import com.belbero.firm.model.LoginBean;
import com.belbero.firm.model.LzyResponse;
import com.belbero.firm.ui.activity.LoginActivity;
import com.belbero.firm.ui.activity.WechatLoginActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Request signing and the reply codes. */
public class ServerReplyTest extends BaseTest {

    /**
     * The anonymous TypeToken subclass keeps the generic type, so the converter parses retval as a
     * LoginBean.
     */
    private static final Type LOGIN = new TypeToken<LzyResponse<LoginBean>>() {}.getType();

    private static Object convert(Type type, int code) throws Throwable {
        // For code 1100 the body is {"code":1100,"msg":"m1100","retval":{"token":"t"}}, so the
        // expected message is m followed by the code.
        String json = "{\"code\":" + code + ",\"msg\":\"m" + code + "\",\"retval\":{\"token\":\"t\"}}";
        // The HTTP status is 200 in every case, so any failure must come from the code inside the
        // body.
        okhttp3.Response response = new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://orchard.example/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
        return new JsonConvert<>(type).convertResponse(response);
    }

    private static String error(int code) throws Throwable {
        try {
            convert(LOGIN, code);
        } catch (IllegalStateException e) {
            shadowOf(Looper.getMainLooper()).idle();
            return e.getMessage();
        }
        // A code that converts without throwing fails the test.
        throw new AssertionError("no error for " + code);
    }

    private static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void everyRequestIsSigned() throws Exception {
        // A one-element array, because the anonymous callback can only write through an
        // effectively final variable.
        final LzyResponse<?>[] body = new LzyResponse<?>[1];
        ok("{\"token\":\"t\"}");
        OkGo.<LzyResponse<LoginBean>>post("http://orchard.example/api/index/index.html")
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        body[0] = response.body();
                    }
                });
        settle();
        Map<String, String> params = new HashMap<>();
        // Each pair is split at = and its value is URL-decoded into the map.
        for (String pair : request().getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=");
            params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        assertEquals("12", params.get("user_id"));
        assertEquals("ab", params.get("token"));
        // sign is the MD5 of user_id, token and timestamp joined with nothing between them, e.g.
        // 12 + ab + timestamp; %032x keeps leading zeros, so the hex string is always 32 digits
        // long.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("12ab" + params.get("timestamp")).getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.get("sign"));
        assertEquals("t", ((LoginBean) body[0].retval).getToken());
    }

    @Test
    public void replyCodes() throws Throwable {
        assertEquals("t", ((LzyResponse<LoginBean>) convert(LOGIN, 1000)).retval.getToken());
        assertEquals("m1100", error(1100));
        // Code 1100 toasts its message as well as throwing it.
        assertEquals("m1100", toast());
        // A code with no handling of its own gets a message carrying both the code and the text,
        // and starts no screen.
        assertEquals("错误代码：1234，错误信息：m1234", error(1234));
        assertNull(started());
        for (int code : new int[]{1103, 1105}) {
            error(code);
            assertEquals("m" + code, toast());
            // Codes 1103 and 1105 both send the user to the sign-in screen.
            assertEquals(LoginActivity.class.getName(), started());
        }
        // Code 1155 throws 绑定账号 and opens the binding screen.
        assertEquals("绑定账号", error(1155));
        assertEquals(WechatLoginActivity.class.getName(), started());
        // With a Void body type, code 1103 comes back as an ordinary response and opens no screen.
        LzyResponse<?> plain = (LzyResponse<?>) convert(new TypeToken<LzyResponse<Void>>() {}.getType(), 1103);
        assertEquals(1103, plain.code);
        assertNull(started());
    }
}
