/*
 * Starts SplashActivity with preferences and the coarse-location permission set beforehand, lets 3
 * seconds of main-looper time pass, then checks which activity it starts next and whether it
 * finishes. With the permission granted and login true it opens MainActivity and clears both
 * refresh flags; with login false it opens LoginActivity. Without the permission it opens a
 * prompt: denying shows 请先授权 and the splash stays, while granting leads to LoginActivity.
 */
package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belbero.firm.ui.activity.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher screen. */
public class SplashTest extends BaseTest {

    private SplashActivity launch() throws Exception {
        SplashActivity activity = start(SplashActivity.class);
        // The main looper is paused, so delayed posts run only when its clock is advanced; the
        // assertions need the splash's next step to have run within these 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void opensMainWhenSignedInElseLogin() throws Exception {
        // Granted up front so the splash goes straight on, with no permission prompt to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both flags start true so the checks below show that the splash cleared them.
        SPUtils.getInstance().put("refres_city", true);
        SPUtils.getInstance().put("refres_sale", true);
        SPUtils.getInstance().put("login", true);
        SplashActivity activity = launch();
        assertFalse(SPUtils.getInstance().getBoolean("refres_city"));
        assertFalse(SPUtils.getInstance().getBoolean("refres_sale"));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SPUtils.getInstance().put("login", false);
        activity = launch();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForLocationThenOpensLoginOrStays() throws Exception {
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION};
        SplashActivity activity = launch();
        Activity prompt = buildPrompt(activity);
        prompt.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("请先授权", toast());
        assertFalse(activity.isFinishing());
        assertNull(next(activity));

        activity = launch();
        prompt = buildPrompt(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        prompt.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
