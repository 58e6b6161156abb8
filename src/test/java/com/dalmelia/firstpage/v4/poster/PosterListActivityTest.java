package com.dalmelia.firstpage.v4.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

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

/** Job 32: the poster list; a free poster opens the poster editor, a VIP poster does not for a non-VIP user. */
@RunWith(RobolectricTestRunner.class)
public class PosterListActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsPostersAndOpensFreeOne() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("lastId=0")) {
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"cursor\":0,\"items\":[]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"cursor\":5,\"items\":[{\"id\":1,"
                        + "\"items\":[{\"id\":9,\"title\":\"Spring\",\"thumbnail\":\"http://127.0.0.1/a.png\",\"vipLevel\":0},"
                        + "{\"id\":12,\"title\":\"Gold\",\"thumbnail\":\"http://127.0.0.1/b.png\",\"vipLevel\":2}]}]}}");
            }
        });
        PosterListActivity activity = Robolectric.buildActivity(PosterListActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertTrue(request.getPath(), request.getPath().contains("/v4/posters") && request.getPath().contains("lastId=0"));

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((RefreshRecyclerview) activity.findViewById(R.id.rv_list)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Gold", ((TextView) list.getChildAt(1).findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Spring", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("layoutId", 0));
    }

    @Test
    public void pageWithoutCursorEndsTheListInsteadOfReloadingTheFirstPage() throws Exception {
        final List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (paths.size() > 1) { // a reload of the first page would empty the list (and end the loop)
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"cursor\":0,\"items\":[]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"cursor\":0,\"items\":[{\"id\":1,"
                        + "\"items\":[{\"id\":9,\"title\":\"Spring\",\"thumbnail\":\"http://127.0.0.1/a.png\",\"vipLevel\":0}]}]}}");
            }
        });
        PosterListActivity activity = Robolectric.buildActivity(PosterListActivity.class).setup().get();
        RefreshRecyclerview posters = activity.findViewById(R.id.rv_list);
        posters.getRecyclerView().measure(0, 0);
        posters.getRecyclerView().layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paths.toString(), 1, paths.size());
        assertEquals(1, posters.getRecyclerAdapter().getData().size());
    }
}
