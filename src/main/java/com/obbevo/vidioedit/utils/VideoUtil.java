package com.obbevo.vidioedit.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.obbevo.vidioedit.model.LocalVideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Video helpers: the device's videos and the module's folders.
 */
public class VideoUtil {

    /**
     * 手机里的视频，最新的在前；在子线程查询，主线程回调
     */
    public static Observable<ArrayList<LocalVideoModel>> getLocalVideoFiles(final Context context) {
        return Observable.fromCallable(new Callable<ArrayList<LocalVideoModel>>() {
            @Override
            public ArrayList<LocalVideoModel> call() {
                ArrayList<LocalVideoModel> videos = new ArrayList<>();
                String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.SIZE};
                Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(0);
                            if (path != null && new File(path).exists()) {
                                videos.add(new LocalVideoModel(path, cursor.getLong(1), cursor.getLong(2)));
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return videos;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 模块在应用目录下的文件夹，不存在时创建
     */
    public static String getPath(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 封面图片的文件夹
     */
    public static String getCoverPath(Context context) {
        return getPath(context, "cover");
    }
}
