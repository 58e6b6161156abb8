package com.dalmelia.firstpage.modules.creatework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.dalmelia.firstpage.modules.edit.activity.PageOrderActivity;
import com.dalmelia.firstpage.modules.edit.mediaview.BackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.mediaview.CustomBackgroundMediaView;
import com.dalmelia.firstpage.modules.edit.presenter.media.RecordingMediaPresenter;
import com.dalmelia.firstpage.social.domain.work.WorkSettings;
import com.dalmelia.firstpage.util.AudioRecordUtils;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.view.draglistview.DragListView;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectTemplateActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/work/api/templates/work/preview")) {
                    return new MockResponse().setBody("<html>work</html>");
                }
                if (path.startsWith("/work/api/templates/suit/category")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":1,\"Title\":\"旅行\"},{\"Id\":2,\"Title\":\"亲子\"}]}");
                }
                if (path.startsWith("/work/api/templates/suit")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":3},{\"Id\":4},{\"Id\":5},{\"Id\":6},{\"Id\":7}]}");
                }
                if (path.startsWith("/work/api/templates/work/create")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"ID\":88,\"Title\":\"Trip\",\"User\":{\"Id\":5}}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":true}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pickedPhotosMakeATemplateWorkThatOpensInTheEditor() throws Exception {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // native graphics start on the main thread
        SPCacheUtil.putInt("user_id", 5); // signed in: the work is kept in the user's store
        // As the picker hands it back.
        ArrayList<PhotoEntry> picked = new ArrayList<>();
        picked.add(new PhotoEntry(7, 1, "Camera", "/sdcard/DCIM/a.jpg", 400, 300, 2048,
                0D, 0D, 0D, 90, 1600000000000L, 1600000000L)); // taken turned: sent upright
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTemplateActivity.class)
                .putExtra("imagePath", picked);
        SelectTemplateActivity activity = Robolectric.buildActivity(SelectTemplateActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith("/work/api/templates/work/preview")) {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        }
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/work/api/templates/work/preview?majorVer=36"));
        JsonObject image = new JsonParser().parse(request.getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("Images").get(0).getAsJsonObject();
        assertEquals("file:///sdcard/DCIM/a.jpg", image.get("Src").getAsString());
        assertEquals(300, image.getAsJsonObject("Size").get("Width").getAsInt());
        assertEquals(400, image.getAsJsonObject("Size").get("Height").getAsInt());

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.fl_webview));
        for (long end = SystemClock.uptimeMillis() + 5000;
             web.getLastLoadDataWithBaseURL() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("<html>work</html>", web.getLastLoadDataWithBaseURL().data);

        // The template strip below keeps a fixed height and shows several templates side by side, so the
        // preview keeps the room between the menu and the strip (a WebView here takes no frame: its measure is read).
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.vp_template_container);
        View webView = activity.findViewById(R.id.fl_webview);
        assertEquals(352, pager.getHeight()); // 176dp
        assertEquals(720, webView.getMeasuredWidth());
        assertTrue(webView.getMeasuredHeight() > 600);
        for (int i = 0; i < 250 && (pager.getChildCount() == 0 || ((ViewGroup) pager.getChildAt(0)).getChildCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20); // the templates load off the main thread
        }
        assertTrue(((ViewGroup) pager.getChildAt(0)).getChildCount() >= 3);

        // The page hands the work it built back through the "firstpage" bridge; "next" creates it.
        Object bridge = web.getJavascriptInterface("firstpage");
        Method getWorkData = bridge.getClass().getMethod("getWorkData", String.class);
        getWorkData.setAccessible(true);
        // The work: a page with the photo, a page with a text.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap shot = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            shot.eraseColor(0xff3366cc);
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        getWorkData.invoke(bridge, "{\"title\":\"Trip\",\"pages\":[{\"ID\":1,\"Medias\":[{\"ID\":11,\"Category\":2,"
                + "\"X\":0,\"Y\":0,\"W\":640,\"H\":1136,\"OriginalImage\":\"file://" + photo + "\"}]},"
                + "{\"ID\":2,\"Medias\":[{\"ID\":21,\"Category\":7,\"X\":40,\"Y\":40,\"W\":560,\"H\":200,\"Text\":\"Hello\"}]}]}");
        activity.findViewById(R.id.rl_next).performClick();

        RecordedRequest create = server.takeRequest(10, TimeUnit.SECONDS);
        while (create != null && !create.getPath().startsWith("/work/api/templates/work/create")) {
            create = server.takeRequest(10, TimeUnit.SECONDS); // the template lists load beside it
        }
        assertEquals("POST", create.getMethod());
        assertTrue(create.getBody().readUtf8().contains("\"title\":\"Trip\""));
        for (long end = SystemClock.uptimeMillis() + 5000;
             shadowOf(activity).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWorkActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(88, ((WorkInfo) editor.getParcelableExtra("work")).getID());
        assertEquals(2, editor.getIntExtra("from", 0));
        assertTrue(activity.isFinishing());

        // The editor opens the work with its cover down, so a finger reaches its bar.
        EditWorkActivity edit = Robolectric.buildActivity(EditWorkActivity.class, editor).setup().get();
        idle();
        assertEquals(View.GONE, edit.findViewById(R.id.activity_edit_work_loading_rl).getVisibility());
        tap(edit, edit.findViewById(R.id.help_view)); // the first-use help closes on a tap
        tap(edit, edit.findViewById(R.id.ll_add));
        RecyclerView tools = edit.findViewById(R.id.rv_edit_tools);
        assertEquals(720, ((View) tools.getParent()).getWidth()); // the strip fills the width
        assertEquals(9, tools.getAdapter().getItemCount()); // 添加: all but the image tool of a plain work
        assertTrue(tools.getChildCount() > 5); // as many as the width holds, the rest scroll in

        // Opened again: 页面 shows its five tools; 排序 opens the page order screen.
        edit = Robolectric.buildActivity(EditWorkActivity.class, editor).setup().get();
        idle();
        tap(edit, edit.findViewById(R.id.ll_page_control));
        tools = edit.findViewById(R.id.rv_edit_tools);
        assertEquals(5, tools.getChildCount());
        for (int i = 0; i < tools.getChildCount(); i++) {
            assertTrue(tools.getChildAt(i).getWidth() > 0 && tools.getChildAt(i).getRight() <= 720);
        }
        tap(edit, tools.getChildAt(3));
        Intent order = shadowOf(edit).getNextStartedActivity();
        assertEquals(PageOrderActivity.class.getName(), order.getComponent().getClassName());
        PageOrderActivity pages = Robolectric.buildActivity(PageOrderActivity.class, order).setup().get();
        idle();
        RecyclerView thumbnails = ((DragListView) pages.findViewById(R.id.dlv_pages)).getRecyclerView();
        assertEquals(2, thumbnails.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(((ViewGroup) thumbnails.getChildAt(i).findViewById(R.id.fl_container)).getChildCount() > 0);
        }
        ViewGroup ok = (ViewGroup) pages.findViewById(R.id.iv_ok).getParent();
        assertEquals("完成", ((TextView) ok.getChildAt(1)).getText().toString());
    }

    /** A page's custom background that has no colour of its own (a photo, or none yet) is drawn. */
    @Test
    public void customBackgroundWithoutColourIsDrawn() {
        Media background = new Media();
        background.setCategory(21);
        background.setW(320);
        background.setH(568);
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        new CustomBackgroundMediaView(RuntimeEnvironment.getApplication(), background, page, 720, 1280, 0);
        assertEquals(1, page.getChildCount());
    }

    /** A page background whose colour is written the CSS way, with spaces after the commas, is drawn in that colour. */
    @Test
    public void backgroundColourWithSpacesIsDrawn() {
        Media background = new Media();
        background.setW(320);
        background.setH(568);
        background.setColor("rgba(51, 102, 204, 1)");
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        new BackgroundMediaView(RuntimeEnvironment.getApplication(), background, page, 720, 1280, 0);
        View shown = ((ViewGroup) page.getChildAt(0)).getChildAt(0);
        assertEquals(0xff3366cc, ((ColorDrawable) shown.getBackground()).getColor());
    }

    /** The new work's cover: when the photo's upload fails, the default cover is saved, not the phone's path. */
    @Test
    public void aCoverThatFailsToUploadIsSavedAsTheDefaultCover() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media media = new Media();
        media.setCategory(2);
        media.setUri("file://" + photo);
        Page page = new Page();
        page.setMedias(Collections.singletonList(media));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":401,\"message\":\"请重新登录\"}"); // no upload signature
            }
        });

        String thumbnail = new WorkSettings(new WorkInfo(88)).upLoadThumbnail(Collections.singletonList(page));

        assertTrue(thumbnail, thumbnail.startsWith("http"));
    }

    /** The editor's recording: when its pieces can't be joined (the recorder here writes none), the user is told. */
    @Test
    public void aRecordingThatCannotBeJoinedIsReported() throws Exception {
        FilePathUtils.setUserId(5); // signed in
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        Media media = new Media();
        media.setCategory(Media.RECORDING);
        RecordingMediaPresenter recording = new RecordingMediaPresenter(editor);
        recording.startRecording(media, null);
        for (int i = 0; i < 250 && !AudioRecordUtils.instance().isUsedRecord(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20); // the recorder is made off the main thread
        }
        recording.stopRecording(media);
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20); // the pieces are joined off the main thread
        }
        assertEquals("保存录音失败", ShadowToast.getTextOfLatestToast());
        assertNull(media.getClipImage());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** A finger's tap at the middle of the view, given to the window (a cover over the view takes it). */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menus slide in and out
    }
}
