/*
 * Plain stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), which no reachable
 * registry serves. It does not reach WeChat: sign-in always succeeds with a stand-in account.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in: onStart at once, then onComplete on the main thread with the stand-in account's data.
 */
public class UMShareAPI {

    private static final UMShareAPI sInstance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
                                final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        data.put("openid", "o6_standin_openid_0001");
        data.put("unionid", "o6_standin_unionid_0001");
        data.put("accessToken", "standin_access_token_0001");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /**
     * Nothing to finish: there is no other app to come back from.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
