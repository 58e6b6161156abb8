package com.dalmelia.firstpage.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.talrevia.edit.EditModuleManager;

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

/** Job 36: report a work from the report screen that a work page opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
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
    public void chosenReasonAndTextAreSentForTheWork() throws Exception {
        // The extras BrowseWorkActivity's "report" bridge method puts on the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWriteBGActivity.class)
                .putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.report.getIndex())
                .putExtra("category", 0)
                .putExtra("id", "7");
        BaseWriteBGActivity activity = Robolectric.buildActivity(BaseWriteBGActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting with no reason chosen sends nothing and keeps the screen.
        activity.findViewById(R.id.tv_other).performClick();
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));

        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        activity.findViewById(R.id.rl_report_2).performClick();
        ((EditText) activity.findViewById(R.id.et_report_content)).setText("copied");
        activity.findViewById(R.id.tv_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest report = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(report);
        assertTrue(report.getRequestUrl().encodedPath().endsWith("/api/report"));
        assertEquals("POST", report.getMethod());
        JSONObject body = JSON.parseObject(report.getBody().readUtf8());
        assertEquals("7", body.getString("WorkID"));
        assertEquals(2, body.getIntValue("Type"));
        assertEquals(0, body.getIntValue("Category"));
        assertEquals("copied", body.getString("Content"));
        assertTrue(activity.isFinishing());
    }
}
