package com.belbero.firm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against a local game server (MockWebServer) that the OkGo setting points every
 * request at, with a signed-in user and the device's location given by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public abstract class BaseTest {

    protected MockWebServer mServer;
    private final Map<String, String> mRoutes = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
        System.setProperty("okgo.redirect", "http://127.0.0.1:" + mServer.getPort());
        // utilcode keeps its preferences across tests in one sandbox: start each test clean.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("user_id", "12");
        SPUtils.getInstance().put("token", "ab");
        ShadowAMapLocationClient.sLocation = null;
    }

    @After
    public void stopServer() throws Exception {
        mServer.shutdown();
        System.clearProperty("okgo.redirect");
    }

    /** Queues a reply {"code":code,"msg":msg,"retval":retval}; retval is raw JSON. */
    protected void reply(int code, String msg, String retval) {
        mServer.enqueue(new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"retval\":" + retval + "}"));
    }

    protected void ok(String retval) {
        reply(1000, "成功", retval);
    }

    /**
     * Answers every request to path (no query) with a 1000 reply holding retval, as often as it
     * comes; other paths get 404. Replaces the queue of reply()/ok() for the rest of the test.
     */
    protected void route(String path, String retval) {
        mRoutes.put(path, "{\"code\":1000,\"msg\":\"成功\",\"retval\":" + retval + "}");
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = mRoutes.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
    }

    protected RecordedRequest request() throws Exception {
        RecordedRequest request = mServer.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request");
        }
        return request;
    }

    /** Lets the requests in flight finish and their callbacks run on the main thread. */
    protected void settle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            quiet = busy() ? 0 : quiet + 1;
        }
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) throws Exception {
        return start(type, new Intent());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at position of the list with listId, as laid out. */
    protected static View row(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    protected void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    protected void click(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    /** Method and path of a request, without its query. */
    protected static String call(RecordedRequest request) {
        return request.getMethod() + " " + request.getRequestUrl().encodedPath();
    }

    /** Forgets the requests recorded so far. */
    protected void drain() throws Exception {
        while (mServer.takeRequest(0, TimeUnit.SECONDS) != null) {
        }
    }

    /** Text of the latest toast, also for utilcode's toasts, which use their own view. */
    protected static String toast() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? null : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits (up to ~15 s) until text is the latest toast, e.g. a payment SDK's answer. */
    protected void awaitToast(String text) throws Exception {
        for (int i = 0; i < 300 && !text.equals(toast()); i++) {
            settle();
        }
        assertEquals(text, toast());
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The permission prompt that activity started, as Android would build it; it asks for location. */
    protected static Activity buildPrompt(Activity activity) {
        Intent intent = next(activity);
        assertEquals(UtilsTransActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.resolveActivityInfo(activity.getPackageManager(), 0));
        Activity prompt = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                next(activity).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return prompt;
    }
}
