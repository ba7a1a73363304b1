/*
 * Plain stand-in for the Umeng share SDK's UMImage (com.umeng.socialize.media), which no reachable
 * registry serves.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share: a bitmap, a drawable resource or a URL, and an optional thumbnail.
 */
public class UMImage {

    private Bitmap mBitmap;
    private int mResId;
    private String mUrl;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
