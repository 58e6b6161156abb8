package com.example.jiaojiejia.googlephoto.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.example.photo.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePhotoActivityTest {

    /** The device's image table as MediaStore answers it, newest first. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    row[k] = MediaStore.Images.Media.DATA.equals(col) ? "/sdcard/Pictures/p" + i + ".jpg"
                            : MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(col) ? "Pictures"
                            : MediaStore.Images.Media._ID.equals(col) ? i
                            : MediaStore.Images.Media.SIZE.equals(col) ? 2048 : 100;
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
    public void picksDeviceImagesUpToTheMaxAndHandsThemBack() {
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GooglePhotoActivity.class)
                .putExtra(GalleryBuilder.EXTRA_MAX_COUNT, 2);
        Activity activity = Robolectric.buildActivity(GooglePhotoActivity.class, intent).setup().get();

        RecyclerView list = (RecyclerView) ((FrameLayout) activity.findViewById(R.id.fl_container)).getChildAt(0);
        for (long end = SystemClock.uptimeMillis() + 5000; list.getAdapter().getItemCount() < 3
                && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) { // the third is refused: max 2
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        activity.findViewById(R.id.tv_finish).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<PhotoEntry> picked = GalleryBuilder.getPhotoEntries(shadow.getResultIntent());
        assertEquals(2, picked.size());
        assertEquals("/sdcard/Pictures/p1.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/Pictures/p2.jpg", picked.get(1).getPath());
    }
}
