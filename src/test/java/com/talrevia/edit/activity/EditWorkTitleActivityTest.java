package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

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
    public void typedTitleCreatesTheWorkAndOpensTheEditor() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"status\":200,\"data\":{\"id\":321,\"layout\":\"L1\",\"uri\":\"/w/321\"}}"));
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
    }
}
