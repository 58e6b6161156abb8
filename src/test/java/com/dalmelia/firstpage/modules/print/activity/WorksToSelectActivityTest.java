package com.dalmelia.firstpage.modules.print.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.talrevia.edit.EditModuleManager;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 29: printstart opens the work choice in print mode; it lists my works and a work's print button asks to start printing. */
@RunWith(RobolectricTestRunner.class)
public class WorksToSelectActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("api/works/my?")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Publishes\":1,\"Works\":"
                            + "[{\"ID\":301,\"Title\":\"Trip\",\"CreateAt\":\"2026-01-02 10:00:00\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EditModuleManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void printModeListsWorksAndPrintAsksToStart() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        WorksToSelectActivity.open(mine, 3, 7);
        Intent next = shadowOf(mine).getNextStartedActivity();
        WorksToSelectActivity select = Robolectric.buildActivity(WorksToSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = findList(select.findViewById(R.id.rl_content_container));
        assertNotNull(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        View decor = select.getWindow().getDecorView();
        assertNull(decor.findViewById(R.id.tv_btn));
        row.findViewById(R.id.iv_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(decor.findViewById(R.id.tv_btn));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
