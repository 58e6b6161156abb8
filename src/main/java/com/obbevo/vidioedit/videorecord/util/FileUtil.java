package com.obbevo.vidioedit.videorecord.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.obbevo.vidioedit.utils.VideoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the video recorder.
 */
public class FileUtil {

    /**
     * 保存图片到封面文件夹，返回路径；失败返回null
     */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(VideoUtil.getCoverPath(context), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
