package com.dalmelia.firstpage.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalmelia.firstpage.util.BitmapUtils;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.MD5Util;

import java.io.File;
import java.io.IOException;

/**
 * Makes upload-sized copies of local pictures.
 */
public class ImageCompressManager {
    /** Longest side of a compressed picture, in pixels. */
    public static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Copies the local picture as a JPEG whose longest side is at most MAX_SIDE into the common
     * image folder; gives the copy's path, the path itself for a GIF, or "" when it can't be read.
     */
    public static String clipLocalImagePath(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return "";
        }
        if (BitmapUtils.isGif(path)) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            return "";
        }
        int sample = 1;
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        String dir = FilePathUtils.getCommonImagePath();
        String name = MD5Util.md5(path + new File(path).lastModified()) + ".jpg";
        boolean saved;
        try {
            saved = FileUtils.saveBitmap(dir, name, bitmap, QUALITY, Bitmap.CompressFormat.JPEG);
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        bitmap.recycle();
        return saved ? new File(dir, name).getAbsolutePath() : "";
    }
}
