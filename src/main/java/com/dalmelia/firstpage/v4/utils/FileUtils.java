package com.dalmelia.firstpage.v4.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmelia.firstpage.config.FirstPageConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到相册
 */
public class FileUtils {

    /**
     * Saves the bitmap as a JPEG in the camera folder; with notifyGallery the media scanner is told
     * so that the picture shows in the gallery.
     *
     * @return the saved file, or null when it could not be written
     */
    public static File saveBitmapToFile(Bitmap bitmap, Context context, boolean notifyGallery) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        String dir = FirstPageConstants.FileRoot.getSystemDefualtCameraPath();
        if (TextUtils.isEmpty(dir) && context != null) {
            dir = context.getExternalFilesDir(null) != null
                    ? context.getExternalFilesDir(null).getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (notifyGallery && context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }
}
