package com.dalmelia.firstpage.v4.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.talrevia.data.DataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the recycle bin lists the recycled works. */
@RunWith(RobolectricTestRunner.class)
public class RecycleActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                synchronized (calls) {
                    calls.add(request.getMethod() + " " + path);
                }
                if (path.contains("status=recycle")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"cursor\":0,\"items\":[{\"id\":77,"
                            + "\"createAt\":1600000000,\"cover\":{\"cover\":\"http://127.0.0.1/c.png\",\"title\":\"Trip\"}}]}}");
                }
                if (path.contains("/restore")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":\"ok\"}");
                }
                return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"Works\":[]}}");
            }
        });
        // the signed-in session (an earlier logout in the same run leaves no cookie)
        DataManager.setCookie("sid=t5");
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsRecycledWorks() throws Exception {
        RecycleActivity activity = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rr_list) instanceof RecyclerView
                ? (RecyclerView) activity.findViewById(R.id.rr_list) : null;
        final RecyclerView rv = list != null ? list : findRecycler(activity.findViewById(R.id.rr_list));
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        idleUntil(() -> rv.getChildCount() > 0);
        assertEquals("Trip", ((TextView) rv.getChildAt(0).findViewById(R.id.v4_item_ashcan_title)).getText().toString());

        synchronized (calls) {
            assertTrue(calls.toString(), calls.contains("GET /ngn/v4/work/?status=recycle"));
        }
    }

    /** Restoring the only row (the load-more row below it) takes it off the list. */
    @Test
    public void restoringTheLastRowEmptiesTheList() throws Exception {
        RecycleActivity activity = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        final RecyclerView rv = findRecycler(activity.findViewById(R.id.rr_list));
        idleUntil(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.v4_item_ashcan_restore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);

        assertEquals(0, rv.getAdapter().getItemCount());
        synchronized (calls) {
            assertTrue(calls.toString(), calls.contains("PUT /ngn/v4/work/77/restore?status=0"));
        }
    }

    private static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
