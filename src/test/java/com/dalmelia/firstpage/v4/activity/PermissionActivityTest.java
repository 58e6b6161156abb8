package com.dalmelia.firstpage.v4.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.talrevia.edit.bean.EventBean;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: set who may see a work. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private final MockWebServer server = new MockWebServer();
    private EventBean posted;

    @Subscribe
    public void onEvent(EventBean event) {
        posted = event;
    }

    @Before
    public void setUp() throws Exception {
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Test
    public void savesPrivateLevelOfWork() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionActivity.open(list, 57, PermissionActivity.TYPE.NGN, 3, null, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        activity.findViewById(R.id.permission_my_gr).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":\"ok\"}"));
        activity.findViewById(R.id.base_dtv_more).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/agent/fusion/v4.1/authority/work/57"));
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("57", body.getString("id"));
        assertEquals(PermissionActivity.LEVEL.PRIVATE, body.getString("level"));
        for (int i = 0; i < 50 && posted == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(EventBean.Action.REFRESPERMISSION_WORK, posted.getAction());
        assertEquals(3, posted.getPosition());
        assertEquals(4, posted.getAuthorityBean().getLevel());
    }

    /** When the level can't be fetched, finish saves the private level the screen shows, not -1. */
    @Test
    public void savesShownLevelWhenFetchFails() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":500}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":\"ok\"}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionActivity.open(list, 57, PermissionActivity.TYPE.NGN, 3, null, -1);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(R.id.base_dtv_more).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(PermissionActivity.LEVEL.PRIVATE, JSON.parseObject(request.getBody().readUtf8()).getString("level"));
    }
}
