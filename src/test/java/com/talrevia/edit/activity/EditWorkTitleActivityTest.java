package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class EditWorkTitleActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void typedTitleCreatesTheWorkAndTheEditorLaysOutItsPhotos() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"data\":{\"id\":321,\"layout\":\"L1\",\"uri\":\"/w/321\"}}"));
        DataManager.setCookie("sid=t12"); // the signed-in session
        // The ARouter route starts it without extras: a new work.
        EditWorkTitleActivity activity = Robolectric.buildActivity(EditWorkTitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditWorkTitleActivity.class)).setup().get();

        // "Next" with no title only asks for one.
        activity.findViewById(R.id.base_dtv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        // Picking a suggestion flies its title into the field and takes its cover and music.
        EditText input = activity.findViewById(R.id.neweditwork_title_et);
        ((ViewGroup) activity.findViewById(R.id.neweditwork_title_tfl)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("心动的开始", input.getText().toString());
        // A long title is cut to the 10 characters the counter counts down from.
        input.setText("一二三四五六七八九十十一");
        assertEquals(10, input.length());
        assertEquals("您还可以输入0字", ((TextView) activity.findViewById(R.id.neweditwork_title_tv)).getText().toString());
        input.setText("Our trip");
        activity.findViewById(R.id.base_dtv_more).performClick();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/ngn/v4/work/", request.getPath());
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        JSONObject cover = body.getJSONObject("cover");
        assertEquals("Our trip", cover.getString("title"));
        assertTrue(cover.getString("date").matches("\\d{10}"));
        assertTrue(cover.getString("cover").endsWith("/c0d5f980c484b21e712ecdbec125d114.jpg"));
        assertEquals(1, body.getIntValue("music"));

        for (long end = SystemClock.uptimeMillis() + 5000;
             shadowOf(activity).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewEditworkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The editor reads the new work from the cache.
        Work work = RamCache.getInstance().getWork();
        assertEquals(321, work.getWorkId());
        assertEquals("L1", work.getLayout());
        assertEquals("/w/321", work.getShareUri());
        assertEquals("Our trip", work.getCover().getTitle());
        assertEquals(1, work.getMusic());

        // The editor lays out the photos picked for the work: the boot's layout script ("js") makes their matrix,
        // native-lib groups its rows and the script makes a page of each group.
        DataManager.getInstance().saveData(new String(getClass().getResourceAsStream("/com/talrevia/edit/scripts.js").readAllBytes(),
                StandardCharsets.UTF_8), "js");
        NewEditworkActivity editor = Robolectric.buildActivity(NewEditworkActivity.class, next).setup().get();
        editor.findViewById(R.id.newedit_add_2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(10016, picker.requestCode);
        ArrayList<PhotoEntry> photos = new ArrayList<>();
        // three photos in ten minutes, two a week later
        long[] times = {1700000000000L, 1700000300000L, 1700000600000L, 1700604800000L, 1700605100000L};
        for (int i = 0; i < times.length; i++) {
            PhotoEntry photo = new PhotoEntry("/sdcard/DCIM/p" + i + ".jpg");
            photo.setTime(times[i]);
            photo.setLatitude(31.2);
            photo.setLongitude(121.5);
            photos.add(photo);
        }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(GalleryBuilder.EXTRA_RESULT, photos));
        shadowOf(Looper.getMainLooper()).idle();

        List<Page> pages = RamCache.getInstance().getPages();
        assertEquals(2, pages.size());
        assertEquals("L1/0", pages.get(0).getLayout());
        assertEquals("L1/1", pages.get(1).getLayout());
        assertEquals(3, pages.get(0).getPhotos().size());
        Image last = pages.get(1).getPhotos().get(1);
        assertEquals("http://localhost/file:///sdcard/DCIM/p4.jpg", last.getPath());
        assertEquals(12, last.getId());

        // "Next" opens the preview; its bottom bar holds "change template" and "change picture" side by side.
        editor.findViewById(R.id.edit_next).performClick();
        DataManager.getInstance().saveData("[]", "musicdata"); // the music list, as the start keeps it
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSideBySide(preview.findViewById(R.id.preview_chage_templet), preview.findViewById(R.id.preview_cut_pic));
        // With every photo up (the uploads done), "finish" opens the finished work, whose title bar holds edit, share and more.
        for (Page page : pages) for (Image image : page.getPhotos()) image.setUp(true);
        preview.findViewById(R.id.preview_cut_finish).performClick();
        PreviewWorkActivity finished = Robolectric.buildActivity(PreviewWorkActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSideBySide(finished.findViewById(R.id.pwa_back), finished.findViewById(R.id.pwa_edit));
        assertSideBySide(finished.findViewById(R.id.pwa_edit), finished.findViewById(R.id.pwa_share));
        assertSideBySide(finished.findViewById(R.id.pwa_share), finished.findViewById(R.id.pwa_more));
    }

    /** A photo imported into a work that has no cover yet becomes its cover. */
    @Test
    public void importedPhotoBecomesTheCoverOfAWorkWithoutOne() throws Exception {
        LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return new MockResponse().setBody(request.getPath().equals("/images")
                        ? "{\"url\":\"/2026/cover7.jpg\"}" : "{\"status\":200,\"data\":{}}");
            }
        });
        DataManager.getInstance().saveData(new String(getClass().getResourceAsStream("/com/talrevia/edit/scripts.js").readAllBytes(),
                StandardCharsets.UTF_8), "js");
        Work work = new Work();
        work.setWorkId(321);
        work.setLayout("L1");
        work.setPages(new ArrayList<>());
        work.getPages().add(new Page()); // a page it has already, so the import only adds one
        DataManager.getInstance().getWorkCacheProxy().addCache(work);
        RamCache.getInstance().setWork(work);
        NewEditworkActivity editor = Robolectric.buildActivity(NewEditworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewEditworkActivity.class)).setup().get();
        editor.findViewById(R.id.newedit_add_2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p0.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        PhotoEntry photo = new PhotoEntry(file.getPath());
        photo.setTime(1700000000000L);
        ArrayList<PhotoEntry> photos = new ArrayList<>();
        photos.add(photo);
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(GalleryBuilder.EXTRA_RESULT, photos));

        // The photo is uploaded and the cover saved; the new page is posted as well.
        boolean cover = false, page = false;
        for (long end = System.currentTimeMillis() + 10000; !(cover && page) && System.currentTimeMillis() < end; ) {
            RecordedRequest request = requests.poll(50, TimeUnit.MILLISECONDS);
            cover |= request != null && request.getMethod().equals("PUT");
            page |= request != null && request.getPath().contains("/page/");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cover && page);
        assertEquals(System.getProperty("firstpage.server") + "/2026/cover7.jpg", work.getCover().getCover());
        assertEquals("L1@1700000000", work.getCover().getLabel());
    }

    /** A page whose post meets a gateway error (its page, not the server's JSON) is posted again a moment later. */
    @Test
    public void pagePostThatMeetsAGatewayErrorIsSentAgainSoon() throws Exception {
        AtomicInteger posts = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean first = request.getPath().endsWith("/654/page/p1") && posts.incrementAndGet() == 1;
                return first ? new MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>")
                        : new MockResponse().setBody("{\"status\":200,\"data\":{}}");
            }
        });
        Work work = new Work();
        work.setWorkId(654);
        DataManager.getInstance().getWorkCacheProxy().addCache(work);
        Page page = new Page();
        page.setWorkId(654);
        page.setId("p1");
        DataManager.getInstance().addCache(page);
        for (long end = System.currentTimeMillis() + 10000; posts.get() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertEquals(2, posts.get());
    }

    /** A page of an imported batch that the server refuses doesn't keep the batch's next page from being posted. */
    @Test
    public void refusedPageOfABatchLetsTheNextPageBePosted() throws Exception {
        LinkedBlockingQueue<String> posted = new LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                posted.add(request.getPath());
                return new MockResponse().setBody(request.getPath().endsWith("/987/page/p1")
                        ? "{\"status\":500,\"data\":{}}" : "{\"status\":200,\"data\":{}}");
            }
        });
        Work work = new Work();
        work.setWorkId(987);
        work.setPages(new ArrayList<>());
        DataManager.getInstance().getWorkCacheProxy().addCache(work);
        List<Page> pages = new ArrayList<>();
        for (String id : new String[]{"p1", "p2"}) {
            Page page = new Page();
            page.setId(id);
            pages.add(page);
        }
        DataManager.getInstance().addCache(pages, 987); // as the editor queues an import into an empty work
        String path = "";
        for (long end = System.currentTimeMillis() + 10000; !path.endsWith("/987/page/p2") && System.currentTimeMillis() < end; ) {
            String next = posted.poll(50, TimeUnit.MILLISECONDS);
            if (next != null) path = next;
        }
        assertTrue(path.endsWith("/987/page/p2"));
    }

    /** Both are shown with a size, the first wholly left of the second. */
    private static void assertSideBySide(View left, View right) {
        assertTrue(left.getWidth() > 0 && left.getHeight() > 0 && right.getWidth() > 0 && right.getHeight() > 0);
        int[] l = new int[2], r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        assertTrue(l[0] + left.getWidth() <= r[0]);
    }
}
