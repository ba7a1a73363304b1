package com.belbero.firm.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Loads network images into ImageViews with Picasso.
 */
public class GlideImageLoader {

    private static Picasso mPicasso;

    private static Picasso picasso(Context context) {
        if (mPicasso == null) {
            mPicasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return mPicasso;
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        picasso(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView, Callback callback) {
        picasso(context).load(url).noFade().into(imageView, callback);
    }

    /**
     * An empty or missing url clears the view instead of loading; a failed load leaves it empty.
     */
    public static void displayVerifyUrlImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            picasso(context).cancelRequest(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        picasso(context).load(url).into(imageView);
    }
}
