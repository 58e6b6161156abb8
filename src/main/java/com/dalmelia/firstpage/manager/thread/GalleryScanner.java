/*
 * Scans the platform media store for JPEG, PNG, GIF and WebP images and groups them by parent
 * directory into ImageFolder objects kept in static state. mGruopMap finds a folder by directory
 * path, imageFloders keeps folders in the order they were first seen, and mDefaultFolder names the
 * folder to show first. startScan reads the internal store and then the external store into the
 * same structures. It never calls clear, so callers run clear first to avoid adding every image
 * twice.
 */
package com.dalmelia.firstpage.manager.thread;

import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.social.domain.ImageFolder;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 系统相册访问工具
 * 扫描保存相册中的内容
 * 做区分，具体为区分展示相册
 */
public class GalleryScanner {
    /**
     * 照片大小位数
     */
    private final static int MIN_SIZE = 10240;//单位：B

    /**
     * Keyed by the parent directory from File.getParent; it shares each ImageFolder instance with
     * imageFloders.
     */
    public static HashMap<String, ImageFolder> mGruopMap = new HashMap<String, ImageFolder>();
    /**
     * Folders in order of first appearance; rows arrive newest first, so within one query a folder
     * holding newer images comes earlier.
     */
    public static List<ImageFolder> imageFloders = new ArrayList<ImageFolder>();

    /**
     * Scanning sets this to the last folder created whose isPhoto() is true or, if there is none,
     * to the last folder created.
     */
    public static ImageFolder mDefaultFolder;


    /**
     * 清空数据
     */
    public static void clear() {
        // Empties the shared collections in place, so other code holding the same instances sees
        // them empty; mDefaultFolder is reset so the next scan chooses it again.
        if (mGruopMap != null) {
            mGruopMap.clear();
        }

        if (imageFloders != null) {
            imageFloders.clear();
        }
        mDefaultFolder = null;
    }

    private static double getAltitude(String filepath) {
        double altitude = 0;

        try {
            ExifInterface exif = new ExifInterface(filepath);
            altitude = exif.getAltitude(0);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return altitude;
    }

    private static float[] getPhotoLocation(String filepath) {
        float[] location = new float[2];
        try {
            ExifInterface exif = new ExifInterface(filepath);
            exif.getLatLong(location);

            double altitude = exif.getAltitude(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return location;
    }

    public static void readSystemGallery(Uri uri) {
        // The query keeps only the four MIME types and sorts by DATE_MODIFIED descending, so each
        // folder's first image path is its newest image and its list runs newest first.
        Cursor mCursor = MediaStore.Images.Media.query(
                UIUtils.getContext().getContentResolver(),
                uri,
                new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.LONGITUDE,
                        MediaStore.Images.Media.LATITUDE,
                        MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Images.Media.DATE_TAKEN,
                },
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/gif", "image/webp"},
        MediaStore.Images.Media.DATE_MODIFIED + " desc"); // 按时间降序排列


        // A null cursor skips both the loop and the close below.
        while (mCursor != null && mCursor.moveToNext()) {
            int size = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE));

            // Rows under MIN_SIZE bytes are dropped before any folder is created; for example, a
            // 9216-byte image is below 10240.
            if (size < MIN_SIZE) {
                //小于最小规定尺寸，直接跳过
                continue;
            }

            //获取图片的路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            //判断该路径是否存在，不存在跳过
            if (TextUtils.isEmpty(path)) {
                // Only empty paths are skipped here; no check is made that the file exists.
                continue;
            }
            int id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID));//id


            int width = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int height = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            //拍摄时间
            long dateTaken = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
            //修改日期
            long dateModified = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));//时间

            //相机拍摄位置，经纬度
            double y = mCursor.getDouble(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE));
            // Longitude is kept in y and latitude in x, and both are passed to GalleryPhotoItem in
            // x, y order.
            double x = mCursor.getDouble(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE));

            //拍摄时的方向
            int orientation = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));

            //图片所在的文件夹
            String dir = new File(path).getParent();


            //开始赋值
            if (!mGruopMap.containsKey(dir)) {
                ImageFolder loader = new ImageFolder();
                loader.setDir(dir);
                loader.setFirstImagePath(path);
                // The new folder's count is raised by one for this first image; the camera
                // placeholder added below is not counted.
                loader.setCount(loader.getCount() + 1);


                List<GalleryPhotoItem> list = new ArrayList<GalleryPhotoItem>();
                GalleryPhotoItem photo = new GalleryPhotoItem(id, path, width, height, size, x, y, 0, orientation, dateTaken, dateModified);

                list.add(photo);
                // When isPhoto() holds for the new folder, a GalleryPhotoItem built from a marker
                // string is put at index 0, ahead of the real image, and the folder becomes the
                // default.
                if (loader.isPhoto()) {
                    //第一个加入拍照入口
                    GalleryPhotoItem carema = new GalleryPhotoItem("first_carema_image");
                    list.add(0, carema);

                    mDefaultFolder = loader;
                }

                loader.setList(list);
                mGruopMap.put(dir, loader);
                imageFloders.add(loader);

                // A folder whose isPhoto() is true stays the default once set; otherwise each
                // newly created folder replaces the default.
                if (mDefaultFolder == null || !mDefaultFolder.isPhoto()) {

                    mDefaultFolder = loader;
                }

            } else {
                //直接在list中添加
                ImageFolder loader = mGruopMap.get(dir);
                // Later images are appended after the first, keeping newest-first order, and each
                // raises the count by one.
                loader.setCount(loader.getCount() + 1);
                GalleryPhotoItem photo = new GalleryPhotoItem(id, path, width, height, size, x, y, 0, orientation, dateTaken, dateModified);
                loader.getList().add(photo);
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
    }

    public static void startScan() {
        // Internal images are read before external ones; a directory found in both keeps one
        // ImageFolder, with the external images appended.
        readSystemGallery(android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        readSystemGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
