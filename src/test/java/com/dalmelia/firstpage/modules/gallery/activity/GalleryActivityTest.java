package com.dalmelia.firstpage.modules.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.dalmelia.firstpage.DeviceImages;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.dalmelia.firstpage.modules.gallery.domain.GalleryStartInfo;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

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

    /** Free creation from two folders that each hold a p.jpg: each photo reaches the templates as itself. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void samenamedPhotosOfTwoFoldersStayApart() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(cache, "a/p.jpg");
        File b = new File(cache, "b/p.jpg");
        for (File photo : new File[]{a, b}) {
            photo.getParentFile().mkdirs();
            Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            shot.eraseColor(photo == a ? 0xffff0000 : 0xff0000ff);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        try (FileInputStream in = new FileInputStream(a)) {
            BitmapFactory.decodeFileDescriptor(in.getFD()); // native graphics start on the main thread
        }
        DeviceImages.install(20480, a.getPath(), b.getPath()); // taken turned, so each is written anew
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                        .putExtra("StartInfo", new GalleryStartInfo(1, 7))
                        .putExtra("options_type", CommonEnum.SelectImageEnum.FREE_CREATE)).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.gv_img_list);
        ListView folders = (ListView) activity.findViewById(R.id.lv_folder_list);
        for (int i = 0; i < 300 && folders.getAdapter().getCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        grid.performItemClick(null, 0, 0); // b's photo: the last folder found opens first
        folders.performItemClick(null, 0, 0);
        grid.performItemClick(null, 0, 0); // a's photo
        activity.findViewById(R.id.rl_finish_btn).performClick();

        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent templates = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTemplateActivity.class.getName(), templates.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<PhotoEntry> photos = (List<PhotoEntry>) templates.getSerializableExtra("imagePath");
        assertEquals(2, photos.size());
        Bitmap first = BitmapFactory.decodeFile(photos.get(0).getPath());
        Bitmap second = BitmapFactory.decodeFile(photos.get(1).getPath());
        int blue = first.getPixel(first.getWidth() / 2, first.getHeight() / 2);
        int red = second.getPixel(second.getWidth() / 2, second.getHeight() / 2);
        assertTrue(Integer.toHexString(red), Color.red(red) > 200 && Color.blue(red) < 50);
        assertTrue(Integer.toHexString(blue), Color.blue(blue) > 200 && Color.red(blue) < 50);
    }
}
