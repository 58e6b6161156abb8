package com.dalmelia.firstpage.modules.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.dalmelia.firstpage.DeviceImages;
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


    /** Job 35, as the multi-image editor opens it for new pages: the chosen photos' paths come back. */
    @Test
    public void multiPickHandsBackTheChosenPaths() throws Exception {
        DeviceImages.install(20480, "/sdcard/Pictures/p1.jpg", "/sdcard/Pictures/p2.jpg", "/sdcard/Pictures/p3.jpg");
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
