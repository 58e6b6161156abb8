package com.dalmelia.firstpage.modules.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;
import com.talrevia.edit.EditModuleManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class BrowseWorkActivityTest {

    @Before
    public void setUp() {
        EditModuleManager.init(RuntimeEnvironment.getApplication());
    }

    /** Calls a method of the "firstpage" bridge the way the page's script does. */
    static void callBridge(WebView webView, String name, Class<?> type, Object arg) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("firstpage");
        Method method = bridge.getClass().getMethod(name, type);
        method.setAccessible(true);
        method.invoke(bridge, arg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BrowseWorkActivity openWork(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowseWorkActivity.open(host, url);
        Intent opened = shadowOf(host).getNextStartedActivity();
        ActivityController<BrowseWorkActivity> controller = Robolectric.buildActivity(BrowseWorkActivity.class, opened).create();
        // The page is loaded as the screen is created (later calls into the page replace the last loaded url).
        WebView webView = controller.get().findViewById(R.id.wv_work);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void pageIsLoadedAndItsCommentAndReportCallsOpenTheirScreens() throws Exception {
        String url = System.getProperty("firstpage.server") + "/works/7";
        BrowseWorkActivity activity = openWork(url);
        WebView webView = activity.findViewById(R.id.wv_work);

        callBridge(webView, "comment", String.class, "{\"workId\":7,\"uid\":3,\"title\":\"Spring\"}");
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        CommentData data = (CommentData) comment.getSerializableExtra("comment_data");
        assertEquals(7, data.getWorkId());
        assertEquals("Spring", data.getTitle());

        callBridge(webView, "report", int.class, 7);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWriteBGActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(FragmentFactory.FragmentIndexEnum.report.getIndex(), report.getIntExtra("fragment_index", 0));
        assertEquals("7", report.getStringExtra("id"));
    }

    @Test
    public void recordTappedBeforeThePageAsksToPrepareKeepsTheScreen() {
        BrowseWorkActivity activity = openWork(System.getProperty("firstpage.server") + "/works/8");
        activity.findViewById(R.id.btn_record).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void manageShowsAndKeepsThePrivateLevelOfTheWork() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        try {
            BrowseWorkActivity activity = openWork(System.getProperty("firstpage.server") + "/works/57");
            callBridge(activity.findViewById(R.id.wv_work), "manage", String.class, "{\"workId\":57,\"title\":\"Spring\"}");
            ListView operations = activity.getWindow().getDecorView().findViewById(R.id.gv_operate_list);
            operations.performItemClick(null, 1, 1); // 谁能看
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PermissionActivity.class.getName(), opened.getComponent().getClassName());

            server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"level\":\"4\"}}"));
            PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, opened).setup().get();
            RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
            assertTrue(fetch.getPath(), fetch.getPath().startsWith("/agent/fusion/v4.1/authority/1/57"));
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(View.VISIBLE, permission.findViewById(R.id.permission_select_my).getVisibility());
            assertEquals(View.INVISIBLE, permission.findViewById(R.id.permission_select_public).getVisibility());

            server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":\"ok\"}"));
            permission.findViewById(R.id.base_dtv_more).performClick();
            RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
            assertTrue(save.getBody().readUtf8().contains("\"level\":\"4\""));
        } finally {
            server.shutdown();
        }
    }
}
