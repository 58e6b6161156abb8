package com.dalmelia.firstpage.modules.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.preview.activity.PreviewActivity;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.example.jiaojiejia.googlephoto.activity.GooglePhotoActivity;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.talrevia.edit.EditModuleManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MiaoBrowserActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void templatePreviewToPickerToWorkPreview() {
        TemplateModel template = new TemplateModel();
        template.setId(31);
        template.setImageCount(6);
        template.setPreviewUrl(System.getProperty("firstpage.server") + "/templates/31/preview.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoBrowserActivity.class).putExtra("template", template);
        ActivityController<MiaoBrowserActivity> controller = Robolectric.buildActivity(MiaoBrowserActivity.class, intent).create();
        MiaoBrowserActivity activity = controller.get();
        assertEquals(template.getPreviewUrl(), shadowOf((WebView) activity.findViewById(R.id.wv_browse_page)).getLastLoadedUrl());
        controller.start().resume().visible();

        activity.findViewById(R.id.iv_miao).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(GooglePhotoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(6, picker.getIntExtra(GalleryBuilder.EXTRA_MAX_COUNT, 0));

        ArrayList<PhotoEntry> picked = new ArrayList<>();
        picked.add(new PhotoEntry("/sdcard/a.jpg"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(GalleryBuilder.EXTRA_RESULT, picked));
        shadowOf(Looper.getMainLooper()).idle();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picked, (List<PhotoEntry>) preview.getSerializableExtra("gallery_items"));
        assertEquals(31, ((TemplateModel) preview.getSerializableExtra("template")).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openByIdFetchesTheTemplateInTheBackgroundAndOpensIt() throws Exception {
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        MockWebServer server = new MockWebServer();
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        try {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":31,\"ImageCount\":6}}"));
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MiaoBrowserActivity.open(host, "31");
            // The caller (the main thread, where Android refuses network access) is not held for the request.
            assertNull(shadowOf(host).getNextStartedActivity());
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("templates/details/31"));
            Intent opened = null;
            for (int i = 0; i < 40 && opened == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf(host).getNextStartedActivity();
            }
            assertEquals(MiaoBrowserActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(31, ((TemplateModel) opened.getSerializableExtra("template")).getId());
        } finally {
            server.shutdown();
        }
    }
}
