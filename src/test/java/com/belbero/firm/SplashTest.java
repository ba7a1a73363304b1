package com.belbero.firm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.belbero.firm.ui.activity.LoginActivity;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher screen. */
public class SplashTest extends BaseTest {

    private SplashActivity launch() throws Exception {
        SplashActivity activity = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void opensMainWhenSignedInElseLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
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
    public void staysWithoutLocationPermission() throws Exception {
        SPUtils.getInstance().put("login", true);
        SplashActivity activity = launch();
        assertFalse(activity.isFinishing());
        Intent intent;
        while ((intent = next(activity)) != null) {
            assertNotEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        }
    }
}
