package com.dalmelia.firstpage.modules.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** Three photos in one folder of the device's external volume, newest first. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!"external".equals(uri.getPathSegments().get(0))) return c;
            for (int i = 1; i <= 3; i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    row[k] = MediaStore.Images.Media.DATA.equals(col) ? "/sdcard/Pictures/p" + i + ".jpg"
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

    /** Job 35, as the multi-image editor opens it for new pages: the chosen photos' paths come back. */
    @Test
    public void multiPickHandsBackTheChosenPaths() throws Exception {
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        int picture = CommonEnum.EditResultEnum.PICTURE.getType();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                        .putExtra("StartInfo", new GalleryStartInfo(1, 7))
                        .putExtra("options_type", CommonEnum.SelectImageEnum.SELECT_MULIT_IMAGE)
                        .putExtra("resultCode", picture)).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.gv_img_list);
        for (int i = 0; i < 300 && grid.getAdapter().getCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 0, 0);
        activity.findViewById(R.id.rl_finish_btn).performClick();

        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(picture, shadow.getResultCode());
        assertEquals(Arrays.asList("/sdcard/Pictures/p3.jpg", "/sdcard/Pictures/p1.jpg"),
                shadow.getResultIntent().getStringArrayListExtra("imagePath"));
    }
}
