package com.dalmelia.firstpage.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.MD5Util;
import com.dalmelia.firstpage.util.ResizeUtils;

import java.io.File;
import java.io.IOException;

/**
 * Cuts a picture media's clip image (the part of its picture shown in its frame) without the
 * editor's view, from the local picture and the media's Transform.
 */
public class ImageClipManager {
    /** Pixels per design unit of the cut image (a 320-unit-wide page gives 640 pixels). */
    private static final float PIXELS_PER_UNIT = 2f;
    private static final int QUALITY = 90;

    /**
     * Writes the clip image and sets it on the media (setClipImage, setClip(false)); a media
     * without a readable local picture is left as it is.
     */
    public static void clipImage(Media media) {
        String source = !TextUtils.isEmpty(media.getLocalImage()) ? media.getLocalImage() : media.getOriginalImage();
        if (TextUtils.isEmpty(source) || !new File(source).exists()) {
            return;
        }
        int frameWidth = Math.round(media.getW() * PIXELS_PER_UNIT);
        int frameHeight = Math.round(media.getH() * PIXELS_PER_UNIT);
        if (frameWidth <= 0 || frameHeight <= 0) {
            return;
        }
        Bitmap bitmap = decode(source, frameWidth, frameHeight);
        if (bitmap == null) {
            return;
        }
        Matrix center = centerMatrix(bitmap, frameWidth, frameHeight);
        float[] values = ResizeUtils.transformToMatrix(media, media.getTransform(), center, frameWidth, frameHeight);
        Matrix matrix = new Matrix(center);
        if (values != null) {
            matrix.setValues(values);
        }
        Bitmap clip = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clip);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        bitmap.recycle();

        String dir = FilePathUtils.getCommonImagePath();
        String name = MD5Util.md5(source + "|" + media.getID() + "|" + System.currentTimeMillis()) + "_clip.jpg";
        try {
            if (FileUtils.saveBitmap(dir, name, clip, QUALITY, Bitmap.CompressFormat.JPEG)) {
                media.setClipImage(new File(dir, name).getAbsolutePath());
                media.setClip(false);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        clip.recycle();
    }

    private static Bitmap decode(String path, int frameWidth, int frameHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= frameWidth * 2 && options.outHeight / (sample * 2) >= frameHeight * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The matrix that fits the bitmap to the frame the way the editor does: a bigger bitmap is
     * scaled down by its closer side, a smaller one is scaled up to cover the frame and centered.
     */
    private static Matrix centerMatrix(Bitmap bitmap, float frameWidth, float frameHeight) {
        float bmpWidth = bitmap.getWidth();
        float bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale;
        if (bmpWidth / frameWidth <= bmpHeight / frameHeight) {
            if (bmpWidth > frameWidth) {
                matrix.postScale(frameWidth / bmpWidth, frameWidth / bmpWidth);
                scale = 1f;
            } else {
                scale = frameWidth / bmpWidth;
            }
        } else {
            if (bmpHeight > frameHeight) {
                matrix.postScale(frameHeight / bmpHeight, frameHeight / bmpHeight);
                scale = 1f;
            } else {
                scale = frameHeight / bmpHeight;
            }
        }
        if (scale != 1f) {
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate((frameWidth - bmpWidth * scale) / 2f, (frameHeight - bmpHeight * scale) / 2f);
        }
        return matrix;
    }
}
