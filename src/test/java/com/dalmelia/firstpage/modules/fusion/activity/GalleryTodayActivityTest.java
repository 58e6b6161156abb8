package com.dalmelia.firstpage.modules.fusion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalmelia.firstpage.DeviceImages;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.cache.tape.UploadFusionTaskService;
import com.dalmelia.firstpage.domain.Layout;
import com.dalmelia.firstpage.modules.edit.domain.GalleryPhotoItem;
import com.dalmelia.firstpage.modules.edit.logic.TemplateLogic;
import com.dalmelia.firstpage.modules.fusion.domain.FusionPhoto;
import com.dalmelia.firstpage.modules.fusion.presenter.FusionEditWorkPresenter;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.google.gson.Gson;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTodayActivityTest {

    static File photo(int i) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "m" + i + ".jpg");
    }


    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/timeline/api/timelines/user")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"List\":[{\"Id\":7,\"Title\":\"Trip\"}]}}");
                }
                if (path.startsWith("/work/api/templates/zip")) { // a template's download link: its id, no extension
                    return new MockResponse().setBody("{\"code\":200,\"data\":\"" + server.url("/templates/526") + "\"}");
                }
                if (path.startsWith("/templates/526")) {
                    return new MockResponse().setBody(templateZip());
                }
                if (path.startsWith("/resource/v2/signature")) { // upload signature: where the file goes, its url after
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"url\":\"" + server.url("/upyun/bucket")
                            + "\",\"name\":\"file\",\"headers\":{},\"formData\":{\"policy\":\"p\"},\"successUrl\":\"http://img.test/m2.jpg\"}]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{\"ID\":99}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A template package: its layout as Base64 JSON. */
    private static Buffer templateZip() {
        Buffer zip = new Buffer();
        try (ZipOutputStream out = new ZipOutputStream(zip.outputStream())) {
            out.putNextEntry(new ZipEntry("526.json"));
            out.write(java.util.Base64.getEncoder().encode(
                    "{\"ID\":526,\"ImageCount\":1,\"Medias\":[{\"ID\":1,\"Category\":2,\"W\":100,\"H\":100}]}".getBytes()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return zip;
    }

    /** The fusion editor's fixed template, not kept yet, is downloaded from the link the server gives. */
    @Test
    public void templateIsDownloadedFromALinkWithoutExtension() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(526, new TemplateLogic().downloadTemplate(526).getID());
    }

    private static ActivityController<FusionActivity> openCamera() {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000; // the camera preview's filters draw with OpenGL ES 2.0
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        return Robolectric.buildActivity(FusionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FusionActivity.class)).setup();
    }

    /** The camera screen keeps turning the photo and following the light after the app comes back to it. */
    @Test
    public void cameraListensToItsSensorsAgainAfterComingBack() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ActivityController<FusionActivity> camera = openCamera();
        assertTrue(shadowOf(sensors).getListeners().size() > 0);
        camera.pause().stop();
        assertEquals(0, shadowOf(sensors).getListeners().size());
        camera.restart().resume();
        assertTrue(shadowOf(sensors).getListeners().size() > 0);
    }

    /** A photo taken by a user who gave no location permission opens in the fusion editor. */
    @Test
    public void photoTakenWithoutLocationPermissionOpensTheEditor() {
        FusionActivity camera = openCamera().get();
        FusionActivity.FusionCallBack callBack = ReflectionHelpers.getField(camera, "fusionCallBack");
        callBack.cameraFinished(new FusionPhoto()); // what the camera hands on once the picture is taken
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FusionEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCamera", false));
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /** Job 25: today's photo -> fusion editor -> save -> choose a timeline -> the moment is uploaded to it. */
    @Test
    @SuppressWarnings("unchecked")
    public void pickedPhotoOfTheDayIsFusedAndUploadedToTheChosenTimeline() throws Exception {
        for (int i = 1; i <= 2; i++) {
            try (FileOutputStream out = new FileOutputStream(photo(i))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI"); // the upload's common headers name the network
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(wifi);
        SPCacheUtil.putInt("user_id", 42); // signed in: moments are kept in the user's store
        // The fusion editor's fixed template, as the app keeps it once downloaded.
        new TemplateLogic().saveLocalTemplate(new Gson().fromJson(
                "{\"ID\":526,\"ImageCount\":1,\"Medias\":[{\"ID\":1,\"Category\":2,\"W\":100,\"H\":100}]}", Layout.class));
        DeviceImages.install(20480, photo(1).getPath(), photo(2).getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        GalleryTodayActivity activity = Robolectric.buildActivity(GalleryTodayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryTodayActivity.class)).setup().get();

        GridView grid = (GridView) activity.findViewById(R.id.activity_gallery_today_gv);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        activity.findViewById(R.id.activity_gallery_today_finish_rl).performClick();

        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FusionEditActivity.class.getName(), next.getComponent().getClassName());
        List<GalleryPhotoItem> photos = (List<GalleryPhotoItem>) next.getSerializableExtra("imagePath");
        assertEquals(1, photos.size());
        assertEquals(photo(2).getPath(), photos.get(0).getPath());

        // The editor lays the photo into its template, then "save" captures the work and asks for a timeline.
        FusionEditActivity edit = Robolectric.buildActivity(FusionEditActivity.class, next).setup().get();
        waitFor(() -> edit.findViewById(R.id.holder_fusion_work_stage_rl) != null
                && ((ViewGroup) edit.findViewById(R.id.holder_fusion_work_stage_rl)).getChildCount() > 0);
        // The work, and the photo in it, are laid out to the ruler's width: the width the work area gets.
        FusionEditWorkPresenter work = ReflectionHelpers.getField(edit, "fusionEditWorkPresenter");
        assertEquals(edit.findViewById(R.id.activity_fusion_edit_work_fl).getWidth(), work.getRulerWidth());
        assertTrue(work.getRulerWidth() >= 320);
        edit.findViewById(R.id.holder_fusion_edit_save_iv).performClick();
        waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(FusionChoiceTimeActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertTrue(new File(choose.intent.getStringExtra("shareImagePath")).isFile());

        // The user's timelines load; the first is chosen by default and confirmed.
        FusionChoiceTimeActivity time = Robolectric.buildActivity(FusionChoiceTimeActivity.class, choose.intent).setup().get();
        waitFor(() -> time.findViewById(R.id.tv_timeline_name) != null);
        time.findViewById(R.id.activity_fusion_choice_time_bottom_ok_btn).performClick();
        Intent picked = shadowOf(time).getResultIntent();
        assertEquals(7, ((TimelineInfo) picked.getSerializableExtra("timelineInfo")).getId());
        shadowOf(edit).receiveResult(choose.intent, Activity.RESULT_OK, picked);

        // The moment is queued; the upload service sends the photo, then files the page under the timeline.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadFusionTaskService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UploadFusionTaskService.class, service).create().startCommand(0, 1);
        waitFor(() -> server.getRequestCount() >= 6);
        server.takeRequest(); // the timeline list
        assertEquals("/resource/v2/signature", server.takeRequest().getPath());
        assertEquals("POST", server.takeRequest().getMethod()); // the photo to the signed address
        server.takeRequest();
        server.takeRequest(); // its clipped copy, the same way
        RecordedRequest create = server.takeRequest();
        assertEquals("POST", create.getMethod());
        assertEquals("/timeline/api/timelines/7/page/Create", create.getPath().replaceAll("\\?.*", ""));
        String page = create.getBody().readUtf8();
        assertTrue(page, page.contains("\"Uri\":\"http://img.test/m2.jpg\"") && page.contains("\"TimelineID\":7"));
    }
}
