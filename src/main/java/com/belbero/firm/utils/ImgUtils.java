/*
 * Writes a bitmap to shared pictures storage as a quality-100 JPEG named by the current
 * millisecond time, then asks the media scanner to index it. A toast reports either outcome.
 */
package com.belbero.firm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG in the pictures folder and adds it to the media store.
 */
public class ImgUtils {

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored. If the folder can't be made, opening the stream fails
        // and the failure toast shows.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // Reached only after a successful write; the scan is what makes the file appear in gallery
        // apps.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
        ToastUtils.showShort("保存成功");
    }
}
