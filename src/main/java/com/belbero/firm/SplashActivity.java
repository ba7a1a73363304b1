/*
 * Shows the splash screen, resets the "refres_city" and "refres_sale" preference flags, then gates
 * entry on coarse location permission. When the permission is already held or is granted on
 * request, login waits 3000 ms and opens MainActivity if the "login" preference is true, or
 * LoginActivity otherwise. In both branches the splash activity finishes so Back does not return
 * to it. If the permission is denied, only a toast is shown and the screen stays up.
 */
package com.belbero.firm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belbero.firm.base.BaseActivity;
import com.belbero.firm.ui.activity.LoginActivity;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    @Override
    protected void initEventAndData() {
        SPUtils.getInstance().put("refres_city", false);
        SPUtils.getInstance().put("refres_sale", false);
        initLocation();
    }

    /**
     * Opens MainActivity and finishes this activity.
     */
    private void go() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint({"WrongConstant"})
    private void initLocation() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            login();
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            login();
                        }

                        @Override
                        public void onDenied() {
                            // Denial does not route anywhere; the user stays on the splash screen.
                            ToastUtils.showShort("请先授权");
                        }
                    })
                    .request();
        }
    }

    private void login() {
        // A Handler made with no Looper argument posts to the current thread's looper, here the UI
        // thread that called initEventAndData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The "login" flag defaults to false, so a device with no stored value goes to
                // LoginActivity.
                if (SPUtils.getInstance().getBoolean("login", false)) {
                    go();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
