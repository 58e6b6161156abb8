package com.dalmelia.firstpage.modules.preview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.creatework.activity.PublishWorkActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 9, its last step: the editor's preview of a saved work goes on to publishing it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest extends LocalServer {
    @Test
    public void previewGoesOnToPublishTheWork() throws Exception {
        List<String> posts = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("POST".equals(request.getMethod())) {
                    posts.add(request.getRequestUrl().encodedPath() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":200,\"data\":true}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        // With the editor's optimisation switched off in the settings, the preview's finish publishes.
        SPCacheUtil.putBoolean("enable_edit_optimization", false);
        WorkInfo work = new WorkInfo(88);
        work.setTitle("Draft");
        work.setUri(System.getProperty("firstpage.server") + "/w/88");
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewActivity.openPreview(editor, work, 0, 2);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.rl_finish).performClick();

        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(PublishWorkActivity.class.getName(), next.getComponent().getClassName());
        PublishWorkActivity publish = Robolectric.buildActivity(PublishWorkActivity.class, next).setup().get();
        ((EditText) publish.findViewById(R.id.et_work_title)).setText("Kyoto in May");
        publish.findViewById(R.id.tv_finish).performClick();
        for (long end = SystemClock.uptimeMillis() + 5000;
             shadowOf(publish).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, posts.size());
        assertTrue(posts.get(0), posts.get(0).startsWith("/work/api/works/88/setting {"));
        assertTrue(posts.get(0), posts.get(0).contains("\"Title\":\"Kyoto in May\""));
        assertEquals("/work/api/works/publish {\"workId\":88}", posts.get(1));
        assertEquals(BrowseWorkActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        assertTrue(publish.isFinishing());
    }
}
