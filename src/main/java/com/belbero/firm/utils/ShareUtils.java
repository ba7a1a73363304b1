/*
 * Starts share actions through the Umeng social SDK for one chosen platform. Each method builds a
 * new ShareAction on the given Activity, sets the platform and content, attaches a callback, and
 * calls share() last, so the content and callback are already in place when the share starts.
 * shareWeb and shareImg handle the outcome themselves with short toasts. share passes the outcome
 * to a listener from the caller. No state is kept between calls, so every call is independent.
 */
package com.belbero.firm.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    public static void shareWeb(
            final Activity activity,
            String webUrl,
            String title,
            String description,
            String imageUrl,
            int imageRes,
            final SHARE_MEDIA platform ) {// 渲染网址链接，标题，描述，图片展示

        UMWeb web = new UMWeb(webUrl);

        web.setTitle(title);//标题

        web.setDescription(description);//描述

        // A null or empty imageUrl makes the thumbnail come from the bundled resource id imageRes.
        // Otherwise the thumbnail is loaded from the given URL string.
        if(TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageRes));
        }else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // The shared text is three lines joined by "\n": the title, the description, and the
        // download-address label directly followed by webUrl. For example, title "A", description
        // "B" and url "u" give "A\nB\n下载地址:u".
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(title + "\n" + description + "\n" + "下载地址:"+webUrl)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The SDK may call back off the main thread. Toasts must be shown on the
                        // UI thread, so each message is posted through runOnUiThread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The enum constant is compared by its name() string. Only
                                // WEIXIN_FAVORITE gets the "saved to favorites" message; every
                                // other platform gets the "shared" message.
                                if(share_media.name().equals("WEIXIN_FAVORITE")){
                                    Toast.makeText(activity, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(activity, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The SDK may pass a null throwable, and this check keeps getMessage()
                        // from being called on null. The failure toast below is shown whether or
                        // not a throwable was given.
                        if(throwable!=null){
                            LogUtils.d("throw","throw:"+ throwable.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }).share();

    }

    public static void shareImg(final Activity activity, Bitmap bitmap,
                                final SHARE_MEDIA share_media) {
        // The bitmap is wrapped as the share media itself, so no text, title or link is sent with
        // it.
        UMImage image = new UMImage(activity, bitmap);

        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This uses the same name check as shareWeb: a save to
                                // WEIXIN_FAVORITE reads as a favorite, and anything else reads as
                                // a share.
                                if(share_media.name().equals("WEIXIN_FAVORITE")){
                                    Toast.makeText(activity, share_media + " 收藏成功", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(activity, share_media + " 分享成功", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if(throwable!=null){
                            LogUtils.d("throw","throw:"+ throwable.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, share_media + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).share();

    }

    /**
     * There is no built-in feedback here, because every outcome (start, result, error, cancel)
     * goes to the caller's listener. The caller must therefore handle UI-thread posting if it
     * shows anything.
     */
    public static void share(Activity activity, UMShareListener listener, SHARE_MEDIA share_media, Bitmap bitmap){


        UMImage image =  new UMImage(activity, bitmap);
        // 图片本身作为缩略图
        image.setThumb(image);

        // Both paths build the same action: the platform, the image (with itself as its
        // thumbnail), and the caller's listener, followed by share().
        if(share_media==SHARE_MEDIA.WEIXIN){
            new ShareAction(activity)
                    .setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(listener).share();
        }else{
            new ShareAction(activity)
                    .setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(listener).share();

        }
    }
}
