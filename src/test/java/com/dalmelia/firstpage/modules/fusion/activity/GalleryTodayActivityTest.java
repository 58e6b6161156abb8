package com.dalmelia.firstpage.modules.fusion.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTodayActivityTest {

    /** Two photos on the device's external volume, newest first. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!"external".equals(uri.getPathSegments().get(0))) return c;
            for (int i = 1; i <= 2; i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    row[k] = MediaStore.Images.Media.DATA.equals(col) ? "/sdcard/Pictures/m" + i + ".jpg"
                            : MediaStore.Images.Media._ID.equals(col) ? i
                            : MediaStore.Images.Media.SIZE.equals(col) ? 20480 : 100;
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

    @Test
    @SuppressWarnings("unchecked")
    public void pickedPhotoOfTheDayGoesToTheFusionEditor() {
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        GalleryTodayActivity activity = Robolectric.buildActivity(GalleryTodayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryTodayActivity.class)).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.activity_gallery_today_gv);
        for (long end = SystemClock.uptimeMillis() + 5000; grid.getAdapter().getCount() < 2
                && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        activity.findViewById(R.id.activity_gallery_today_finish_rl).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FusionEditActivity.class.getName(), next.getComponent().getClassName());
        List<GalleryPhotoItem> photos = (List<GalleryPhotoItem>) next.getSerializableExtra("imagePath");
        assertEquals(1, photos.size());
        assertEquals("/sdcard/Pictures/m2.jpg", photos.get(0).getPath());
    }
}
