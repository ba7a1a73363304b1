package com.belbero.firm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part only. Launches SplashActivity as Android does for a new user, grants
 * the location prompt it opens, lets its delay pass, opens the screen it starts and writes a PNG
 * of each window under target/. The game server is the plain stand-in in stubs/backend/, served
 * on this machine; the OkGo setting points the app's requests at it.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                File file = new File("stubs/backend" + request.getRequestUrl().encodedPath() + ".json");
                try {
                    return new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        System.setProperty("okgo.redirect", "http://127.0.0.1:" + server.getPort());

        open("LoginActivity");
        SPUtils.getInstance().put("login", true);
        open("MainActivity");
        server.shutdown();
    }

    private void open(String name) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            // A new user: the splash opens utilcode's permission prompt, and the user grants it.
            String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION};
            Activity prompt = Robolectric.buildActivity(UtilsTransActivity.class, next).setup().get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
            prompt.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_GRANTED});
            shadowOf(splash).getNextStartedActivity();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("SplashActivity -> " + type.getSimpleName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (!type.getSimpleName().equals(name)) {
            throw new AssertionError("expected " + name + ", opened " + type.getSimpleName());
        }
    }
}
