/*
 * Queries the shared image table for JPEG, PNG, WebP and GIF rows ordered by taken time newest
 * first, builds a PhotoInfo per row and collects them into an all-photos list plus two grouping
 * maps: by bucket name in ascending order and by DateUtils.toDashDate of the taken time in
 * descending order. loadPhotos appends to the existing collections, so clear must run before a
 * reload or every photo appears twice. The getters hand out the live collections the loader keeps
 * filling.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public class PhotoLoader {
    private static final int MIN_FILE_SIZE = 10240;
    private List<PhotoInfo> photosInCamera = new ArrayList<>();
    private List<PhotoInfo> allPhotos = new ArrayList<>();

    private LinkedHashMap<String, List<PhotoInfo>> groupedPhotos = new LinkedHashMap<>();
    private LinkedHashMap<String, List<PhotoInfo>> groupedPhotosAlt = new LinkedHashMap<>();

    /**
     * Natural String order. TreeMap.get(null) throws, so a row with a null bucket name is not
     * added to this map.
     */
    private TreeMap<String, List<PhotoInfo>> photosByBucket = new TreeMap<>();
    /**
     * The reversed comparator makes iteration return keys that sort later as text first, so the
     * newest group comes first when the date keys sort chronologically as text; a null key would
     * throw here.
     */
    private TreeMap<String, List<PhotoInfo>> photosByMonthDesc = new TreeMap<>(
            new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o2.compareTo(o1);
                }
            }
    );

    private final String cameraDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";

    private Calendar calendar = Calendar.getInstance();
    private String[] weekdayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private String[] monthNames = new String[]{"01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月"};

    /**
     * Projection sent to the query; each column's index is looked up by name below, so the order
     * here does not matter.
     */
    private String[] queryColumns = new String[]{
            "_id",
            "bucket_id",
            "bucket_display_name",
            "_data",
            "datetaken",
            "orientation",
            "_size",
            "width",
            "height",
            "date_modified",
            "longitude",
            "latitude",
    };


    /**
     * Empties the lists and all maps, including photosByBucket and photosByMonthDesc.
     */
    public void clear() {

        if (groupedPhotos != null)
            groupedPhotos.clear();
        if (groupedPhotosAlt != null)
            groupedPhotosAlt.clear();
        if (allPhotos != null)
            allPhotos.clear();
        if (photosInCamera != null)
            photosInCamera.clear();
        if (photosByBucket != null)
            photosByBucket.clear();
        if (photosByMonthDesc != null)
            photosByMonthDesc.clear();

    }

    public List<PhotoInfo> getAllPhotos() {

        return allPhotos;

    }

    public List<PhotoInfo> getPhotosInCamera() {

        return photosInCamera;

    }

    public TreeMap<String, List<PhotoInfo>> getPhotosByMonthDesc() {

        return photosByMonthDesc;

    }

    public TreeMap<String, List<PhotoInfo>> getPhotosByBucket() {

        return photosByBucket;

    }

    public List<PhotoInfo> loadPhotos(Context context) {

        ContentResolver cr = context.getContentResolver();

        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The four placeholders are bound in order to the four MIME types in the argument array.
        String selectFromColumns = "mime_type=? or mime_type=? or mime_type=? or mime_type=?";
        String[] selectFromColumnsArgs = new String[]{"image/jpeg", "image/png", "image/webp", "image/gif"};
        // Because rows arrive newest first and are appended in order, every list inside both maps
        // is also newest first.
        String sortOrder = "datetaken DESC";

        Cursor cursor = null;
        try {
            // The query can return null, which is treated as no rows.
            cursor = MediaStore.Images.Media.query(cr, imageUri, queryColumns, selectFromColumns, selectFromColumnsArgs, sortOrder);

            if (cursor != null) {
                System.currentTimeMillis();
                // getColumnIndex gives -1 for a column the provider does not return; reading index
                // -1 throws, which the catch below absorbs.
                int idColIdx = cursor.getColumnIndex("_id");
                int bucketIdColIdx = cursor.getColumnIndex("bucket_id");
                int bucketNameColIdx = cursor.getColumnIndex("bucket_display_name");
                int dataColIdx = cursor.getColumnIndex("_data");
                int dateTakenColIdx = cursor.getColumnIndex("datetaken");
                int orientationColIdx = cursor.getColumnIndex("orientation");
                int sizeColIdx = cursor.getColumnIndex("_size");
                int widthColIdx = cursor.getColumnIndex("width");
                int heightColIdx = cursor.getColumnIndex("height");
                int dateAddedColIdx = cursor.getColumnIndex("date_modified");
                int longitudeColIdx = cursor.getColumnIndex("longitude");
                int latitudeColIdx = cursor.getColumnIndex("latitude");

                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColIdx);
                    int bucketId = cursor.getInt(bucketIdColIdx);
                    String bucketName = cursor.getString(bucketNameColIdx);
                    String path = cursor.getString(dataColIdx);
                    long dateTaken = cursor.getLong(dateTakenColIdx);
                    int orientation = cursor.getInt(orientationColIdx);
                    int photoSize = cursor.getInt(sizeColIdx);
                    int photoWidth = cursor.getInt(widthColIdx);
                    int photoHeight = cursor.getInt(heightColIdx);
                    int dateModified = cursor.getInt(dateAddedColIdx);
                    double longitude = cursor.getDouble(longitudeColIdx);
                    double latitude = cursor.getDouble(latitudeColIdx);

                    // Altitude is not queried, so 0 is passed; rows with zero width or height make
                    // the constructor open the file to read EXIF.
                    PhotoInfo info = new PhotoInfo(id, bucketId, bucketName, path, photoWidth
                            , photoHeight, photoSize, latitude, longitude
                            , 0, orientation, dateTaken, dateModified);
                    // Added before grouping so rows with a null bucket name still appear in the
                    // full list.
                    allPhotos.add(info);
                    List<PhotoInfo> list;
                    // Skipped for a null name because TreeMap with natural ordering throws on a
                    // null key.
                    if (bucketName != null) {
                        list = photosByBucket.get(bucketName);
                        if (list == null) {
                            ArrayList<PhotoInfo> newList = new ArrayList<>();
                            newList.add(info);
                            photosByBucket.put(bucketName, newList);
                        } else {
                            list.add(info);
                        }
                    }
                    // The key is computed again for the put below; both calls get the same taken
                    // time, so a group is created once and then appended to.
                    list = photosByMonthDesc.get(DateUtils.toDashDate(dateTaken));
                    if (list == null) {
                        ArrayList<PhotoInfo> newList = new ArrayList<>();
                        newList.add(info);
                        photosByMonthDesc.put(DateUtils.toDashDate(dateTaken), newList);
                    } else {
                        list.add(info);
                    }
                }

            }


        } catch (Throwable t) {

            // Any failure stops the loop. Photos added so far are
            // kept and returned.
            t.printStackTrace();

        } finally {

            // A failure while closing is printed and swallowed so the method still returns the
            // collected list.
            try {
                // 关闭游标
                if (cursor != null) {
                    cursor.close();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Returns the same list object that getAllPhotos exposes, not a copy.
        return allPhotos;

    }

}
