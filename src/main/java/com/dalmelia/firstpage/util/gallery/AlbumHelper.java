package com.dalmelia.firstpage.util.gallery;

import android.database.Cursor;
import android.provider.MediaStore;

import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * Reads the phone's photo album.
 */
public class AlbumHelper {

    /**
     * The photo added to the album last, or null when there is none or it can't be read.
     */
    public static GalleryPhotoItem getTheEndPhoto() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        Cursor cursor = null;
        try {
            cursor = UIUtils.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            GalleryPhotoItem item = new GalleryPhotoItem(cursor.getString(0));
            item.setImageWidth(cursor.getInt(1));
            item.setImageHeight(cursor.getInt(2));
            return item;
        } catch (RuntimeException e) {
            // no permission to read the album
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
