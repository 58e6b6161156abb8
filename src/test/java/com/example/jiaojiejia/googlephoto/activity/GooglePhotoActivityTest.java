package com.example.jiaojiejia.googlephoto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import app.gallery.AlbumManager;

import com.dalmelia.firstpage.DeviceImages;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.GroupType;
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


    @Test
    @SuppressWarnings("unchecked")
    public void picksDeviceImagesUpToTheMaxAndHandsThemBack() {
        DeviceImages.install(2048, "/sdcard/Pictures/p1.jpg", "/sdcard/Pictures/p2.jpg", "/sdcard/Pictures/p3.jpg");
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

        // The camera's photos are grouped by month and by day: each type gets its own grouping.
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        DeviceImages.install(2048, camera + "c1.jpg", camera + "c2.jpg");
        AlbumManager.clear();
        AlbumManager.loadImages();
        assertTrue(AlbumManager.getGroups(GroupType.MONTH).keySet().iterator().next().matches("\\d+年\\d\\d月"));
        assertTrue(AlbumManager.getGroups(GroupType.DAY).keySet().iterator().next().matches("\\d+年\\d\\d月\\d+日"));
    }
}
