package com.talrevia.data.file;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the data layer; init must run (DataManager does it) before bitmap2File.
 */
public class FileUtils {
    private static final String IMAGE_DIR = "image";
    private static FileUtils sInstance = new FileUtils();

    private File mImageDir;

    public static FileUtils getInstance() {
        return sInstance;
    }

    public void init(Application application) {
        File root = application.getExternalCacheDir();
        if (root == null) {
            root = application.getCacheDir();
        }
        mImageDir = new File(root, IMAGE_DIR);
        if (!mImageDir.exists()) {
            mImageDir.mkdirs();
        }
    }

    /**
     * Writes the bitmap as a JPEG into the image cache folder and returns its path, or null when
     * writing fails.
     */
    public String bitmap2File(Bitmap bitmap) {
        File file = new File(mImageDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
