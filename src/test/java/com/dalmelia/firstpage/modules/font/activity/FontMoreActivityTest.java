package com.dalmelia.firstpage.modules.font.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.FontManager;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FontMoreActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final String fontUrl = System.getProperty("firstpage.server") + "/files/kai.ttf";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/work/api/fonts")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Items\":[{\"Id\":3,\"FontName\":\"kai\","
                            + "\"Title\":\"Kai\",\"Url\":\"" + fontUrl + "\",\"Size\":8,\"VipLevel\":0,\"Exclusived\":false}]}}");
                }
                if (request.getPath().equals("/files/kai.ttf")) {
                    return new MockResponse().setBody("ttf-data");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !done.call() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the font list and returns the first row's download button. */
    private static View firstDownloadButton(FontMoreActivity activity) throws Exception {
        RecyclerView fonts = findList(activity.findViewById(R.id.activity_font_more_content_rl));
        View[] download = new View[1];
        idleUntil(() -> {
            fonts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            fonts.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = fonts.findViewHolderForAdapterPosition(0);
            download[0] = row == null ? null : row.itemView.findViewById(R.id.holder_font_more_item_download_iv);
            return download[0] != null;
        });
        return download[0];
    }

    @Test
    public void downloadsAFreeFontAndReportsItBack() throws Exception {
        FontMoreActivity activity = Robolectric.buildActivity(FontMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontMoreActivity.class)).setup().get();

        RecordedRequest list = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", list.getMethod());
        assertTrue(list.getPath(), list.getPath().startsWith("/work/api/fonts?lastId=0"));

        View download = firstDownloadButton(activity);
        download.performClick();

        assertEquals("/files/kai.ttf", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        idleUntil(() -> FontManager.getInstance().isExists("kai"));
        assertTrue(FontManager.getInstance().isExists("kai"));
        activity.onBackPressed();

        assertEquals(FontMoreActivity.REQUEST_CODE, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isDownload", false));
    }

    @Test
    public void aFailedDownloadGivesTheButtonBackForARetry() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/work/api/fonts")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Items\":[{\"Id\":4,\"FontName\":\"song\","
                            + "\"Title\":\"Song\",\"Url\":\"" + System.getProperty("firstpage.server") + "/files/song.ttf\",\"Size\":8,\"VipLevel\":0}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        FontMoreActivity activity = Robolectric.buildActivity(FontMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontMoreActivity.class)).setup().get();
        View download = firstDownloadButton(activity);
        View row = (View) download.getParent();
        download.performClick();
        assertEquals(View.GONE, download.getVisibility());

        server.takeRequest(10, TimeUnit.SECONDS); // the list
        assertEquals("/files/song.ttf", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        idleUntil(() -> download.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertTrue(download.isEnabled());
        assertEquals(View.GONE, row.findViewById(R.id.holder_font_more_item_pb).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.holder_font_more_item_downloading_tv).getVisibility());
    }
}
