package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.talrevia.base.view.coverview.ClipView;
import com.talrevia.base.view.coverview.CoverView;
import com.talrevia.data.DataManager;
import com.talrevia.data.workbean.ExifBean;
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
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangeCoverActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    private byte[] coverJpeg;
    /** Released once the change-cover screen is set up, so the cover can't arrive before its first frame. */
    private final CountDownLatch opened = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                if (request.getPath().equals("/cover.jpg")) { // the current cover, online; it comes after the first frame
                    try {
                        opened.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return new MockResponse().setBody(new Buffer().write(coverJpeg));
                }
                // the form upload answers the file's path on its bucket
                return new MockResponse().setBody(request.getPath().equals("/images")
                        ? "{\"url\":\"/2026/cover7.jpg\"}" : "{\"status\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String photo(String name, int color) throws Exception {
        return photo(name, color, null);
    }

    private static String photo(String name, int color, ByteArrayOutputStream copy) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        if (copy != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, copy);
        return file.getPath();
    }

    /** Frames are drawn (the crop frame takes its place on the first) until done. */
    private static void waitFor(Activity activity, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static int shownColor(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 8 && Math.abs(Color.green(color) - Color.green(expected)) < 8
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 8;
    }

    /** The v4 editor's "change cover": a work photo is chosen, cropped in the frame, uploaded and made the work's cover. */
    @Test
    public void chosenPhotoIsCroppedInTheFrameAndBecomesTheCover() throws Exception {
        DataManager.getInstance().saveData(new String(getClass().getResourceAsStream("/com/talrevia/edit/scripts.js").readAllBytes(),
                StandardCharsets.UTF_8), "js");
        Work work = new Work();
        work.setWorkId(321);
        work.setLayout("L1");
        Work.CoverBean cover = new Work.CoverBean();
        cover.setTitle("Our trip");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo("cover.jpg", Color.GRAY, jpeg);
        coverJpeg = jpeg.toByteArray();
        cover.setCover(System.getProperty("firstpage.server") + "/cover.jpg");
        work.setCover(cover);
        List<Image> photos = new ArrayList<>();
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < colors.length; i++) {
            Image image = new Image();
            image.setPath("http://localhost/file://" + photo("p" + i + ".jpg", colors[i]));
            ExifBean exif = new ExifBean();
            exif.setDate(1700000000L + i);
            image.setExif(exif);
            photos.add(image);
        }
        Page page = new Page();
        page.setPhotos(photos);
        List<Page> pages = new ArrayList<>();
        pages.add(page);
        work.setPages(pages);
        RamCache.getInstance().setWork(work);

        NewEditworkActivity editor = Robolectric.buildActivity(NewEditworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewEditworkActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.headview_neweditwork_changecover).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChangeCoverActivity.class.getName(), next.getComponent().getClassName());
        ChangeCoverActivity activity = Robolectric.buildActivity(ChangeCoverActivity.class, next).setup().get();
        opened.countDown();

        // The crop view opens on the current cover; the upload tile comes first, then each of the work's photos.
        CoverView crop = activity.findViewById(R.id.clipViewLayout2);
        ImageView cropped = (ImageView) crop.getChildAt(0);
        waitFor(activity, () -> cropped.getDrawable() instanceof BitmapDrawable && near(shownColor(cropped), Color.GRAY));
        RecyclerView list = activity.findViewById(R.id.ccac_rv);
        assertEquals(3, list.getAdapter().getItemCount());

        // Tapping the second photo marks its row and loads it into the crop view.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.icc_selete).getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.icc_selete).getVisibility());
        waitFor(activity, () -> near(shownColor(cropped), Color.BLUE));

        // The frame marks a 400 px square (600 px at xxhdpi) in the middle of the crop view.
        assertEquals(400, ((ClipView) crop.getChildAt(1)).getRect().width());
        assertEquals(400, ((ClipView) crop.getChildAt(1)).getRect().height());

        // "Done" uploads the frame's crop and makes the upload the work's cover.
        activity.findViewById(R.id.base_dtv_more).performClick();
        RecordedRequest upload = null;
        for (long end = System.currentTimeMillis() + 10000; upload == null && System.currentTimeMillis() < end; ) {
            RecordedRequest request = requests.poll(50, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals("/images")) upload = request;
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(upload);
        byte[] body = upload.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
        Bitmap sent = BitmapFactory.decodeStream(new ByteArrayInputStream(body, start, body.length - start));
        assertEquals(400, sent.getWidth());
        assertEquals(400, sent.getHeight());
        assertTrue(near(sent.getPixel(200, 200), Color.BLUE));

        String url = System.getProperty("firstpage.server") + "/2026/cover7.jpg";
        RecordedRequest put = null;
        for (long end = System.currentTimeMillis() + 10000; put == null && System.currentTimeMillis() < end; ) {
            RecordedRequest request = requests.poll(50, TimeUnit.MILLISECONDS);
            if (request != null && "PUT".equals(request.getMethod())) put = request;
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(put);
        assertEquals("/ngn/v4/work/321", put.getPath());
        assertEquals(url, JSON.parseObject(put.getBody().readUtf8()).getJSONObject("cover").getString("cover"));
        assertEquals(url, RamCache.getInstance().getWork().getCover().getCover());
        assertEquals("L1@1700000001", RamCache.getInstance().getWork().getCover().getLabel());
        assertTrue(activity.isFinishing());
    }

    /** A cover that comes before the screen's first frame is drawn still fills the crop frame. */
    @Test
    public void coverThatComesBeforeTheFirstFrameFillsTheFrame() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo("cover.jpg", Color.GRAY, jpeg);
        coverJpeg = jpeg.toByteArray();
        opened.countDown(); // the cover is answered at once
        Work work = new Work();
        Work.CoverBean cover = new Work.CoverBean();
        cover.setCover(System.getProperty("firstpage.server") + "/cover.jpg");
        work.setCover(cover);
        work.setPages(new ArrayList<Page>());
        RamCache.getInstance().setWork(work);
        ChangeCoverActivity activity = Robolectric.buildActivity(ChangeCoverActivity.class).setup().get();
        CoverView crop = activity.findViewById(R.id.clipViewLayout2);
        ImageView cropped = (ImageView) crop.getChildAt(0);
        for (int i = 0; i < 300 && !(cropped.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RectF shown = new RectF(0, 0, cropped.getDrawable().getIntrinsicWidth(), cropped.getDrawable().getIntrinsicHeight());
        cropped.getImageMatrix().mapRect(shown);
        assertTrue(shown.contains(new RectF(((ClipView) crop.getChildAt(1)).getRect())));
    }

    /** A tap on the crop view before its photo has come is taken, and the screen stays. */
    @Test
    public void tapBeforeThePhotoHasComeIsTaken() {
        Work work = new Work();
        work.setCover(new Work.CoverBean());
        work.setPages(new ArrayList<Page>());
        RamCache.getInstance().setWork(work);
        ChangeCoverActivity activity = Robolectric.buildActivity(ChangeCoverActivity.class).setup().get();
        CoverView crop = activity.findViewById(R.id.clipViewLayout2);
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        assertFalse(activity.isFinishing());
    }

    /** A work whose cover has no picture yet (a typed title) opens the crop screen without a lasting progress dialog. */
    @Test
    public void workWithoutCoverPictureIsNotBlocked() {
        Work work = new Work();
        work.setCover(new Work.CoverBean());
        work.setPages(new ArrayList<>());
        RamCache.getInstance().setWork(work);
        ChangeCoverActivity activity = Robolectric.buildActivity(ChangeCoverActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
