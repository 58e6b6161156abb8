package com.dalmelia.firstpage.modules.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.modules.comment.activity.CommentActivity;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.talrevia.edit.EditModuleManager;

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
}
