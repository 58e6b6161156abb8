package com.belnelix.modulebase.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * 获取手机相册
 */

public class PhotoScanner {
    private static final int MIN_SIZE = 10240;
    /**
     * Every scanned photo in cursor order, which puts the newest capture time first.
     */
    private List<PhotoEntry> mAllPhotos = new ArrayList<>();
    private List<PhotoEntry> mCameraPhotos = new ArrayList<>();
    private LinkedHashMap<String, List<PhotoEntry>> mSectionsOfMonth = new LinkedHashMap<>();
    private LinkedHashMap<String, List<PhotoEntry>> mSectionsOfDay = new LinkedHashMap<>();

    /**
     * Maps each album display name to its photos; the TreeMap keeps the names in natural string
     * order.
     */
    private TreeMap<String, List<PhotoEntry>> files = new TreeMap<>();
    /**
     * The comparator swaps its arguments, so keys iterate in reverse string order: keys a and b
     * come out as b, then a.
     */
    private TreeMap<String, List<PhotoEntry>> days = new TreeMap<String, List<PhotoEntry>>(new Comparator<String>() {
        @Override
        public int compare(String first, String second) {
            return second.compareTo(first);
        }
    });
    private final String cameraFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
    private Calendar calendar = Calendar.getInstance();


    private String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private String[] MONTHS = {"01月", "02月", "03月", "04月", "05月", "06月",
            "07月", "08月", "09月", "10月", "11月", "12月"};
    /**
     * Columns requested from the media store; their indices are looked up once per scan, before
     * the loop.
     */
    private String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT, MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.LONGITUDE, MediaStore.Images.ImageColumns.LATITUDE};


    /**
     * Returns mAllPhotos itself, so a caller holding the list sees later scans and clear.
     */
    public List<PhotoEntry> loadGalleryPhotosAlbums(final Context context) {
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Four placeholders joined by or, bound in order to the four MIME types below; an
        // image/bmp file, for example, is not returned.
        String selectionStatement = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"image/jpeg", "image/png", "image/webp", "image/gif"};
        try {
            // Sorted by DATE_TAKEN descending, so the newest capture comes first in mAllPhotos and
            // in each group list.
            cursor = MediaStore.Images.Media.query(resolver, images, projection, selectionStatement, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            if (cursor != null) {
                // Column indices are resolved once here instead of on every row.
                int ID = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int BUCKET_ID = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                int BUCKET_DISPLAY_NAME = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int DATA = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int DATE_TAKEN = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                int ORIENTATION = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
                int SIZE = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE);
                int WIDTH = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
                int HEIGHT = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);
                int DATE_MODIFIED = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED);
                int LONGITUDE = cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE);
                int LATITUDE = cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE);


                // Declared outside the loop; each row assigns a fresh PhotoEntry to it.
                PhotoEntry image = null;
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(ID);
                    int bucket_id = cursor.getInt(BUCKET_ID);
                    String bucket_display_name = cursor.getString(BUCKET_DISPLAY_NAME);
                    String dataStr = cursor.getString(DATA);
                    long date_taken = cursor.getLong(DATE_TAKEN);
                    int orientationBitmap = cursor.getInt(ORIENTATION);
                    int size = cursor.getInt(SIZE);
                    int width = cursor.getInt(WIDTH);
                    int height = cursor.getInt(HEIGHT);
                    int date_modified = cursor.getInt(DATE_MODIFIED);
                    // 经度
                    double longitude = cursor.getDouble(LONGITUDE);
                    // 纬度
                    double latitude = cursor.getDouble(LATITUDE);
                    // 海拔
                    double altitude = 0.0;

                    // The projection has no altitude column, so the constant 0.0 set above is
                    // passed.
                    image = new PhotoEntry(id,
                            bucket_id,
                            bucket_display_name,
                            dataStr,
                            width,
                            height,
                            size,
                            latitude,
                            longitude,
                            altitude,
                            orientationBitmap,
                            date_taken,
                            date_modified);
                    mAllPhotos.add(image);

                    String folderPath = bucket_display_name;

                    // TreeMap.get(null) throws, so a photo with a null bucket name is not grouped.
                    if (folderPath != null) {
                        // The first photo of an album creates its list and later ones append to
                        // it, which keeps cursor order within the album.
                        List<PhotoEntry> files = this.files.get(folderPath);
                        if (files == null) {
                            files = new ArrayList<>();
                            files.add(image);
                            this.files.put(folderPath, files);
                        } else {
                            files.add(image);
                        }
                    }


                    List<PhotoEntry> dayPhotos = this.days.get(DateUtils.toDotDate(date_taken));

                    if (dayPhotos == null) {
                        dayPhotos = new ArrayList<>();
                        dayPhotos.add(image);
                        this.days.put(DateUtils.toDotDate(date_taken), dayPhotos);
                    } else {
                        dayPhotos.add(image);
                    }


                }

            }

        } catch (Throwable e) {
            // Any Throwable during the query or the loop is printed, and the photos appended
            // before it stay in the returned list.
            e.printStackTrace();

        } finally {
            // Closing is guarded separately so that a failure to close cannot replace the method's
            // result.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mAllPhotos;
    }


    public List<PhotoEntry> getAllPhotos() {
        return mAllPhotos;
    }

    /**
     * Returns the live map, as getDays does, so its contents change with later scans and with
     * clear.
     */
    public TreeMap<String, List<PhotoEntry>> getFiles() {
        return files;
    }

    public TreeMap<String, List<PhotoEntry>> getDays() {
        return days;
    }

    public List<PhotoEntry> getCameraPhotos() {
        return mCameraPhotos;
    }

    /**
     * files and days are cleared here too, so a later scan starts from empty groups.
     */
    public void clear() {
        // Empties each collection in place, so lists and maps already handed out by the getters
        // become empty too.
        if (mSectionsOfMonth != null) mSectionsOfMonth.clear();
        if (mSectionsOfDay != null) mSectionsOfDay.clear();
        if (mAllPhotos != null) mAllPhotos.clear();
        if (mCameraPhotos != null) mCameraPhotos.clear();
        if (files != null) files.clear();
        if (days != null) days.clear();

    }


}
