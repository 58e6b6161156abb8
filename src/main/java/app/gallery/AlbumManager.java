/*
 * Scans the device's external image store into static collections that the whole app shares: a
 * flat list of every image, one folder per media bucket plus a leading all-images folder, and, for
 * the camera bucket only, a flat list grouped by month and by day. loadImages fills these
 * collections, and it only ever appends to them, so clear() must run before a rescan or every
 * entry is added again. The getters hand out the live collections rather than copies, so a
 * caller's edits change the shared state. queryImage is separate: it builds one entry from a
 * single content URI and touches none of the static state.
 */
package app.gallery;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import com.example.jiaojiejia.googlephoto.bean.GroupType;
import com.example.jiaojiejia.googlephoto.bean.MediaFolder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import app.util2.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import static app.util2.ValueUtils.isEmpty;

public class AlbumManager {

    private static final int MIN_IMAGE_SIZE = 1024 * 10;
    /**
     * Every scanned image row, in the query's DATE_ADDED descending order, so the newest-added
     * image comes first.
     */
    private static List<PhotoEntry> allImages = new ArrayList<>();
    /**
     * Filled only once the camera bucket has been identified during the scan; the same entries
     * also feed the two date maps.
     */
    private static List<PhotoEntry> firstBucketImages = new ArrayList<>(); //相机文件夹的照片
    /**
     * LinkedHashMap keeps insertion order, so with the newest-first scan the first key is the
     * month of the most recently added camera photo.
     */
    private static LinkedHashMap<String, List<PhotoEntry>> groupsByMonth = new LinkedHashMap<>();
    private static LinkedHashMap<String, List<PhotoEntry>> groupsByDay = new LinkedHashMap<>();
    /**
     * After loadImages, index 0 holds the all-images folder (or null if nothing was found), and
     * the camera folder and the merged chat-app folder sit near the front.
     */
    private static List<MediaFolder> folders = new ArrayList<>();
    /**
     * Compared as a path prefix; the trailing slash keeps a sibling directory whose name merely
     * begins with "Camera" from matching.
     */
    private static final String cameraDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
    /**
     * One shared Calendar in the default time zone, so photos are grouped by local calendar date.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static String[] weekdayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Indexed by Calendar.MONTH, which is zero-based: 0 selects "01月".
     */
    private static String[] monthNames = new String[]{"01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月"};
    /**
     * Column list for loadImages; unlike queryImage's list it includes the bucket id and bucket
     * name, which are needed to build folders.
     */
    private static String[] queryColumns = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.LATITUDE,
    };

    /**
     * Empties every shared collection in place, so references callers already hold see the empty
     * state.
     */
    public static void clear() {
        if (folders != null) {
            folders.clear();
        }
        if (groupsByMonth != null) {
            groupsByMonth.clear();
        }
        if (groupsByDay != null) {
            groupsByDay.clear();
        }
        if (allImages != null) {
            allImages.clear();
        }
        if (firstBucketImages != null) {
            firstBucketImages.clear();
        }
    }

    public static List<PhotoEntry> getAllImages() {
        return allImages;
    }

    public static List<PhotoEntry> getFirstBucketImages() {
        return firstBucketImages;
    }

    /**
     * Returns null only when no folders are loaded; otherwise an out-of-range index throws from
     * List.get.
     */
    public static MediaFolder getFolder(int index) {
        return isEmpty(folders) ? null : folders.get(index);
    }

    public static List<MediaFolder> getFolders() {
        return folders;
    }

    /**
     * Wraps one folder as a single-entry map from its display name to its image list, in the same
     * shape getGroups returns.
     */
    public static LinkedHashMap<String, List<PhotoEntry>> getFolderMap(int index) {
        LinkedHashMap<String, List<PhotoEntry>> map = new LinkedHashMap<>();
        // A null slot occurs at index 0 when the scan found no images at all.
        if (folders.get(index) == null) {
            return null;
        }
        map.put(folders.get(index).getName(), folders.get(index).getImages());
        return map;
    }

    /**
     * Reads the first row for the URI into a standalone entry; returns null when the resolver
     * returns no cursor or the row is missing.
     */
    public static PhotoEntry queryImage(Uri uri) {
        Cursor cursor = null;
        PhotoEntry media = null;
        try {
            String[] columns = new String[]{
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
            };

            cursor = ScreenUtils.getContext().getContentResolver().query(uri, columns, null, null, null);
            if (cursor == null) return null;
            // An empty cursor means the image is gone, so there is nothing to build; the finally
            // block still closes the cursor.
            if (!cursor.moveToFirst()) return null;
            int imageSize = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            // DATE_MODIFIED is read as an int and widened to long.
            long dateModified = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            int imageWidth = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int imageHeight = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
            // Unlike the other columns, a missing coordinate column throws
            // IllegalArgumentException instead of yielding index -1.
            double lng = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE));
            double lat = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE));
            int orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
            // Bucket id 0 and an empty bucket name are passed because this query does not request
            // the bucket columns.
            media = new PhotoEntry(imageId, 0, "", imagePath, imageWidth, imageHeight, imageSize, lat, lng, 0D, orientation, dateTaken, dateModified);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return media;
    }

    /**
     * DAY returns the per-day map; MONTH and the other group types get the per-month map.
     */
    public static LinkedHashMap<String, List<PhotoEntry>> getGroups(GroupType groupType) {
        switch (groupType) {
            case MONTH:
                return groupsByMonth;
            case DAY:
                return groupsByDay;
            default:
                return groupsByMonth;
        }
    }

    /**
     * Adds the entry to both date maps, creating a group list the first time a key appears.
     */
    private static void groupByDate(PhotoEntry item) {
        calendar.setTimeInMillis(item.getTimestamp());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Month key: the year, "年", then the padded month name, so Calendar.MONTH 0 gives the year
        // followed by "年01月".
        String m = year + "年" + monthNames[month];
        if (!groupsByMonth.containsKey(m)) {
            List<PhotoEntry> images = new ArrayList<>();
            images.add(item);
            groupsByMonth.put(m, images);
        } else {
            groupsByMonth.get(m).add(item);
        }
        // Day key: the month key plus the unpadded day of month and "日", so day 5 of month 0 gives
        // the year followed by "年01月5日".
        String d = year + "年" + monthNames[month] + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        if (!groupsByDay.containsKey(d)) {
            List<PhotoEntry> images = new ArrayList<>();
            images.add(item);
            groupsByDay.put(d, images);
        } else {
            groupsByDay.get(d).add(item);
        }
    }

    /**
     * True when no folders are loaded, the slot is null, or the folder's image list is empty.
     */
    public static boolean isFolderEmpty(int index) {
        return isEmpty(folders) || folders.get(index) == null || isEmpty(folders.get(index).getImages()) || isEmpty(AlbumManager.getFolders());
    }

    /**
     * True when the chosen date map is empty or no folders have been loaded.
     */
    public static boolean isGroupEmpty(GroupType groupType) {
        return isEmpty(getGroups(groupType)) || isEmpty(AlbumManager.getFolders());
    }

    /**
     * Single pass over the media cursor that builds entries, folders and camera groups; then it
     * prepends the all-images folder, renames well-known buckets and merges the chat-app buckets.
     */
    public static void loadImages() {
        ContentResolver cr = BelnelixApplicationContext.getContext().getContentResolver();
        Cursor cursor = null;
        try {
            // Rows reporting a size of zero are excluded at query time.
            String selection = MediaStore.Images.Media.SIZE + ">0";
            cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryColumns, selection, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                long startTime = System.currentTimeMillis();
                // Maps a bucket id to its folder, so each bucket gets exactly one folder however
                // many rows it has.
                SparseArray<MediaFolder> folderArray = new SparseArray<>();
                // Column indices are resolved once, outside the row loop.
                int idCol = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int bucketIdCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int bucketNameCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int imagePathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int takenCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int orientationCol = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
                int sizeCol = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int widthCol = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                int heightCol = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                int modifiedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                int lngCol = cursor.getColumnIndex(MediaStore.Images.Media.LONGITUDE);
                int latCol = cursor.getColumnIndex(MediaStore.Images.Media.LATITUDE);
                // Stays null until the first new bucket whose first image path lies under the
                // camera directory; only that one bucket is treated as the camera bucket.
                Integer cameraId = null;
                while (cursor.moveToNext()) {
                    int imageId = cursor.getInt(idCol);
                    int imageBucketId = cursor.getInt(bucketIdCol);
                    String imageBucketName = cursor.getString(bucketNameCol);
                    String imagePath = cursor.getString(imagePathCol);
                    long taken = cursor.getLong(takenCol);
                    int orientation = cursor.getInt(orientationCol);
                    int imageSize = cursor.getInt(sizeCol);
                    int imageWidth = cursor.getInt(widthCol);
                    int imageHeight = cursor.getInt(heightCol);
                    int dateModified = cursor.getInt(modifiedCol);
                    double lng = cursor.getDouble(lngCol);
                    double lat = cursor.getDouble(latCol);
                    PhotoEntry item = new PhotoEntry(imageId, imageBucketId, imageBucketName, imagePath, imageWidth, imageHeight, imageSize, lat, lng, 0D, orientation, taken, dateModified);
                    allImages.add(item);
                    MediaFolder folder = folderArray.get(imageBucketId);
                    if (folder == null) {
                        folder = new MediaFolder(imageBucketId, imageBucketName, item);
                        folderArray.put(imageBucketId, folder);
                        if (cameraId == null && imagePath.startsWith(cameraDirPath)) {
                            cameraId = imageBucketId;
                            folder.setCamera(true);
                            // If two or more folders already exist, the camera folder jumps to the
                            // front; otherwise it is appended. Example: found third, it turns [A,
                            // B] into [Cam, A, B]; found second, [A] becomes [A, Cam].
                            if (folders.size() >= 2) {
                                folders.add(0, folder);
                            } else {
                                folders.add(folder);
                            }
                        } else {
                            folders.add(folder);
                        }
                    }
                    // The check runs after the camera bucket is identified, so every image of that
                    // bucket, including its first one, reaches the camera list and the date
                    // groups.
                    if (cameraId != null && imageBucketId == cameraId) {
                        firstBucketImages.add(item);
                        groupByDate(item);
                    }
                    folder.addImage(item);
                }
            }
        } catch (Throwable e) {
            // Any failure during the scan is only printed; whatever was appended so far is kept,
            // and the post-processing below still runs.
            e.printStackTrace();
        } finally {
            // Closing sits in its own try so that a failure while closing is printed and does not
            // propagate.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** "全部照片" */
        MediaFolder all = null;
        // Builds the all-images folder with id -1 from the flat list; its name "all" is renamed in
        // the switch below.
        for (PhotoEntry item : allImages) {
            if (all == null) {
                all = new MediaFolder(-1, "all", item);
            }
            all.addImage(item);
        }
        // Prepending pushes the camera folder from index 0 to index 1; when the scan found
        // nothing, null is inserted here and the loop below skips it.
        folders.add(0, all);

        /** 将wechat文件夹合并到weixin下*/
        MediaFolder wechat = null;
        // A single list shared by every chat-app folder found, so their images accumulate into one
        // collection.
        List<PhotoEntry> wechatList = new ArrayList<>();
        for (ListIterator<MediaFolder> it = folders.listIterator(); it.hasNext(); ) {
            MediaFolder folder = it.next();
            if (folder == null) {
                continue;
            }
            String fileName = folder.getName();
            String fileNameToLowerCase = folder.getName().toLowerCase();
            // Matches on the lowercased bucket name, not the path; names that match no case keep
            // their original text.
            switch (fileNameToLowerCase) {
                case "weixin":
                case "wechat":
                    // Each matching folder is removed and its images are appended to the shared
                    // list; the last folder matched is the one kept and reinserted below.
                    it.remove();
                    wechatList.addAll(folder.getImages());
                    wechat = folder;
                    wechat.setImages(wechatList);
                    fileName = "微信";
                    break;
                case "camera":
                    fileName = "相机";
                    break;
                case "screenshots":
                    fileName = "截屏";
                    break;
                case "download":
                    fileName = "下载";
                    break;
                case "all":
                    fileName = "全部照片";
                    break;
            }
            // Also runs for a folder just removed, so the folder that survives already carries the
            // renamed title.
            folder.setName(fileName);
        }
        if (wechat != null) {
            wechat.setImages(wechatList);
            // The size is counted after the removals: [all, Cam, A, B] gets the merged folder at
            // index 2, while a list of three or fewer gets it at the end.
            if (folders.size() > 3) {
                folders.add(2, wechat);
            } else {
                folders.add(wechat);
            }
        }
    }
}
