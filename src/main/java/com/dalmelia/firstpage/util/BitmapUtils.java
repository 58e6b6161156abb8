package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Rotates the bitmap by the degrees; with mirror it is also flipped left to right.
     */
    public static Bitmap toturn(Bitmap bitmap, int degrees, boolean mirror) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (turned != bitmap) {
            bitmap.recycle();
        }
        return turned;
    }

    /**
     * Whether the local file is a GIF, by its first bytes ("GIF8"), else by its extension.
     */
    public static boolean isGif(String path) {
        byte[] head = readHead(path, 4);
        if (head != null) {
            return head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        }
        return "gif".equalsIgnoreCase(FileUtils.getPictureExtName(path));
    }

    /**
     * Whether the url names a GIF file.
     */
    public static boolean isGifUrl(String url) {
        return ".gif".equalsIgnoreCase(FileUtils.getUrlExt(url));
    }

    /**
     * Whether the local file is a PNG, by its signature, else by its extension.
     */
    public static boolean isPng(String path) {
        byte[] head = readHead(path, 4);
        if (head != null) {
            return (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        }
        return "png".equalsIgnoreCase(FileUtils.getPictureExtName(path));
    }

    private static byte[] readHead(String path, int size) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[size];
            return in.read(head) == size ? head : null;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
