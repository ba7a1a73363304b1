/*
 * Plain stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize), which no reachable
 * registry serves. It shares nowhere: every share is reported as done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * One share: platform, text or image, callback. share() calls onStart at once, then onResult on
 * the main thread.
 */
public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMImage mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        mListener.onStart(mPlatform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onResult(mPlatform);
            }
        });
    }
}
