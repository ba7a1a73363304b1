/*
 * Checks the recruit screen, the invite poster and the ranking against the mock server. The
 * recruit test reads the invite code, the QR image and the member list. It then follows copy,
 * claim, both share buttons and the ranking link, reading the clipboard and the started intents
 * after each. The poster tests install their own dispatcher, which serves image bytes for .png
 * paths and a share description for the JSON calls. Because images load and arrive asynchronously,
 * these tests wait with await, which advances the main looper. The second poster test renders with
 * native graphics, so the saved file can be decoded and checked both by pixel and as a QR code.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belbero.firm.ui.activity.GeneralizeRankingActivity;
import com.belbero.firm.ui.activity.InvitePosterActivity;
import com.belbero.firm.ui.activity.RecruitActivity;
import com.belbero.firm.widget.recyclerViewBanner.BannerLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Recruiting, the invite poster and the ranking. */
public class RecruitTest extends BaseTest {

    /**
     * Image bytes served for the cover paths; the second constant is served only for /y.png, so
     * the saved poster shows which cover was drawn.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private static final String YELLOW = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4/58BAAT/Af9jgNErAAAAAElFTkSuQmCC";

    @Test
    public void recruit() throws Exception {
        route("/api/invite/index.html", "{\"invite_code\":\"K7\",\"invite_url\":\"http://i/1\",\"invite_tree\":\"2\",\"invite_desc\":\"来种树\",\"child_count\":\"4\"}");
        route("/api/invite/data.html", "[{\"nickname\":\"阿明\",\"tree_number\":\"3\",\"fruit_number\":\"9\",\"vip_level\":\"1\"}]");
        route("/api/invite/getAll.html", "true");
        Activity activity = start(RecruitActivity.class);
        // Shows both the invite code K7 and child_count 4.
        assertEquals("K7 我的农夫：4人", text(activity, R.id.tv_invite_code) + " " + text(activity, R.id.tv_number));
        // A drawable here means a QR image was made for the invite.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_code)).getDrawable());
        assertEquals("阿明", text(row(activity, R.id.rv, 0), R.id.tv_name));
        click(activity, R.id.tv_copy);
        // Copying puts the invite code on the clipboard.
        assertEquals("K7 复制成功", clip() + " " + toast());
        // Clears the requests made while loading, so the next request read is the claim.
        drain();
        click(activity, R.id.tv_get);
        assertEquals("POST /api/invite/getAll.html", call(request()));
        click(activity, R.id.tv_share_friend);
        assertEquals("wechat", next(activity).getStringExtra("type"));
        click(activity, R.id.tv_share_circle_friend);
        Intent poster = next(activity);
        // The circle share opens the poster with type friend and replaces the clipboard's code
        // with the invite description.
        assertEquals(InvitePosterActivity.class.getName() + " friend 来种树",
                poster.getComponent().getClassName() + " " + poster.getStringExtra("type") + " " + clip());
        click(activity, R.id.tv_right);
        assertEquals(GeneralizeRankingActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void copyAndShareBeforeTheInviteDataArrives() throws Exception {
        // Only the list is routed, so the invite data that the copy button needs never arrives;
        // copying then asks the user to retry, while the circle share still opens the poster.
        route("/api/invite/data.html", "[]");
        Activity activity = start(RecruitActivity.class);
        click(activity, R.id.tv_copy);
        assertEquals("请稍候重试!", toast());
        click(activity, R.id.tv_share_circle_friend);
        assertEquals("friend", next(activity).getStringExtra("type"));
    }

    @Test
    public void poster() throws Exception {
        final String share = "{\"qrcode\":\"http://q/1\",\"images\":[{\"images\":\"http://127.0.0.1:" + mServer.getPort()
                + "/c.png\",\"width\":30,\"position\":\"10,80\",\"link\":{\"url\":\"http://l/1\"}}]}";
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // Only the share path gets the description; every other JSON call gets an empty
                // retval.
                return path.equals("/c.png") ? new MockResponse().setBody(new Buffer().write(ByteString.decodeBase64(PNG)))
                        : new MockResponse().setBody("{\"code\":1000,\"msg\":\"成功\",\"retval\":" + (path.equals("/api/invite/share") ? share : "\"\"") + "}");
            }
        });
        // Storage permissions are granted so the poster can be saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = start(InvitePosterActivity.class, new Intent().putExtra("type", "friend"));
        assertEquals("分享朋友圈", text(activity, R.id.tv_title));
        ImageView qr = row(activity, R.id.rv_banner, 0).findViewById(R.id.iv_qr_code);
        // The QR view is filled only after the image has loaded, hence the wait.
        await(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
        drain();
        click(activity, R.id.tv_share);
        // The share request is not yet recorded right after the click, so the test waits for the
        // count to pass two before reading it.
        await(() -> mServer.getRequestCount() > 2);
        assertEquals("GET /api/index/shareTree.html", call(request()));
        click(activity, R.id.tv_save);
        awaitToast("保存成功");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterOfTheSecondCoverShowsItAndEncodesItsLink() throws Exception {
        String host = "http://127.0.0.1:" + mServer.getPort();
        final String share = "{\"qrcode\":\"http://q/1\",\"images\":[{\"images\":\"" + host + "/c.png\",\"width\":30,\"position\":\"10,80\",\"link\":{\"url\":\"http://l/1\"}},"
                + "{\"images\":\"" + host + "/y.png\",\"width\":30,\"position\":\"10,80\",\"link\":{\"url\":\"http://l/2\"}}]}";
        // The banner's load of the yellow cover is held until the poster asks for it too: not cached yet.
        final CountDownLatch held = new CountDownLatch(1);
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/y.png")) {
                    // The wait is capped at ten seconds, so a dispatcher thread cannot block
                    // forever if the latch is never released.
                    held.await(10, TimeUnit.SECONDS);
                }
                return path.endsWith(".png") ? new MockResponse().setBody(new Buffer().write(ByteString.decodeBase64(path.equals("/y.png") ? YELLOW : PNG)))
                        : new MockResponse().setBody("{\"code\":1000,\"msg\":\"成功\",\"retval\":" + share + "}");
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = start(InvitePosterActivity.class, new Intent().putExtra("type", "friend"));
        BannerLayout banner = activity.findViewById(R.id.rv_banner);
        // Scrolls to the second cover so the poster should be built from it.
        banner.smoothScrollToPosition(1);
        // Waits until the banner is idle on the second cover and the loads have reached the
        // server.
        await(() -> mServer.getRequestCount() > 2 && banner.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        click(activity, R.id.tv_save);
        // Released only after save is clicked, so the banner and the poster are both waiting on
        // /y.png at that point.
        held.countDown();
        await(() -> "保存成功".equals(toast()));
        // Takes the first file in the public pictures folder as the saved poster.
        byte[] saved = Files.readAllBytes(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()[0].toPath());
        Bitmap poster = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        int cover = poster.getPixel(10, 10);
        // The pixel at 10,10 must be near yellow, with red and green above 240 and blue below 16;
        // this shows that the second cover was drawn there.
        assertTrue(Integer.toHexString(cover), Color.red(cover) > 240 && Color.green(cover) > 240 && Color.blue(cover) < 16);
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        assertEquals("http://l/2", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels)))).getText());
    }

    @Test
    public void ranking() throws Exception {
        ok("{\"list\":[{\"nickname\":\"阿明\",\"count\":\"8\",\"rank\":\"1\"}]}");
        Activity activity = start(GeneralizeRankingActivity.class);
        assertEquals("GET /api/invite/ranking.html", call(request()));
        View row = row(activity, R.id.rv, 0);
        // Rank 1 is shown as 第1名.
        assertEquals("阿明 8 第1名", text(row, R.id.tv_name) + " " + text(row, R.id.tv_number) + " " + text(row, R.id.tv_position));
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first item in the primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Also moves the clock on, which Picasso's delayed hand-over of loaded images waits for. */
    private void await(BooleanSupplier done) throws Exception {
        // Runs at most 100 rounds of 300 ms, which is 30 seconds of looper time. On timeout it
        // returns quietly, so callers check the condition afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            settle();
        }
    }
}
