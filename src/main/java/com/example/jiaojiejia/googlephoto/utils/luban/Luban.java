package com.example.jiaojiejia.googlephoto.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file helper of the gallery module: writes a rotated JPEG copy of a photo into the app's
 * cache folder.
 */
public class Luban {

    private final Context context;
    private File file;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /**
     * 按角度旋转图片并保存，返回新图片路径；角度为0时返回原路径
     */
    public String rotate(int degrees) throws IOException {
        if (file == null || !file.exists()) {
            throw new IOException("file not found: " + file);
        }
        if (degrees % 360 == 0) {
            return file.getAbsolutePath();
        }
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null) {
            throw new IOException("can not decode " + file);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + degrees + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            rotated.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
        } finally {
            fos.close();
            if (rotated != source) {
                rotated.recycle();
            }
            source.recycle();
        }
        return out.getAbsolutePath();
    }
}
