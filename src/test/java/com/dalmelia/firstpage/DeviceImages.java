package com.dalmelia.firstpage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The device's image table as MediaStore answers it, for the picker tests: the photos given to {@link #install}, in
 * that order (newest first), in the folder "Pictures" of the external volume.
 */
public class DeviceImages extends ContentProvider {
    private static String[] paths = {};
    private static int size;

    /** Registers the table for MediaStore with these photos, each of size bytes. */
    public static void install(int size, String... paths) {
        DeviceImages.size = size;
        DeviceImages.paths = paths;
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        if (!"external".equals(uri.getPathSegments().get(0))) return c;
        for (int i = 0; i < paths.length; i++) {
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                String col = projection[k];
                row[k] = MediaStore.Images.Media.DATA.equals(col) ? paths[i]
                        : MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(col) ? "Pictures"
                        : MediaStore.Images.Media._ID.equals(col) ? i + 1
                        : MediaStore.Images.Media.SIZE.equals(col) ? size : 100;
            }
            c.addRow(row);
        }
        return c;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
