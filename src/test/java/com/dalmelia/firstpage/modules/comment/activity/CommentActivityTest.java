package com.dalmelia.firstpage.modules.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest extends LocalServer {
    private volatile String listReply;
    private volatile String addReply = "{\"code\":200,\"data\":true}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().endsWith("/api/comments/add")) {
                    return new MockResponse().setBody(addReply);
                }
                if (request.getRequestUrl().encodedPath().endsWith("/api/comments")) {
                    if (listReply != null) return new MockResponse().setBody(listReply);
                    return new MockResponse().setBody("{\"status\":200,\"data\":\"{\\\"Work\\\":{\\\"ID\\\":7,\\\"Title\\\":\\\"Spring\\\","
                            + "\\\"User\\\":{\\\"Id\\\":3}},\\\"Items\\\":{\\\"cursor\\\":0,\\\"items\\\":[{\\\"Id\\\":\\\"c1\\\","
                            + "\\\"Content\\\":\\\"first\\\",\\\"User\\\":{\\\"Id\\\":4,\\\"Nickname\\\":\\\"Bo\\\"}}]}}\"}");
                }
                return new MockResponse().setBody("{\"code\":200,\"status\":200,\"data\":{}}");
            }
        });
    }

    private List<RecordedRequest> requests() throws InterruptedException {
        List<RecordedRequest> list = new ArrayList<>();
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) list.add(r);
        return list;
    }

    @Test
    public void listsTheWorksCommentsAndSendsANewOne() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentActivity.open(host, new CommentData(7));
        Intent opened = shadowOf(host).getNextStartedActivity();
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest list = null;
        for (RecordedRequest r : requests()) if (r.getRequestUrl().encodedPath().endsWith("/api/comments")) list = r;
        assertNotNull(list);
        assertEquals("7", list.getRequestUrl().queryParameter("relateId"));
        assertEquals("0", list.getRequestUrl().queryParameter("lastId"));

        ((EditText) activity.findViewById(R.id.et_input)).setText("nice work");
        activity.findViewById(R.id.rlv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest add = null;
        boolean reloaded = false;
        for (RecordedRequest r : requests()) {
            if (r.getRequestUrl().encodedPath().endsWith("/api/comments/add")) add = r;
            else if (add != null && r.getRequestUrl().encodedPath().endsWith("/api/comments")) reloaded = true;
        }
        assertNotNull(add);
        assertEquals("POST", add.getMethod());
        JSONObject body = JSON.parseObject(add.getBody().readUtf8());
        assertEquals(7, body.getIntValue("relateId"));
        assertEquals("nice work", body.getString("content"));
        assertTrue(reloaded);
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());

        activity.onBackPressed();
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("comment", false));
    }

    @Test
    public void aCommentEightDaysOldShowsItsDays() throws Exception {
        long eightDaysAgo = System.currentTimeMillis() - 8 * 24 * 3600 * 1000L;
        listReply = "{\"status\":200,\"data\":\"{\\\"Work\\\":{\\\"ID\\\":7,\\\"User\\\":{\\\"Id\\\":3}},\\\"Items\\\":{\\\"items\\\":"
                + "[{\\\"Id\\\":\\\"c1\\\",\\\"Content\\\":\\\"first\\\",\\\"CreateAt\\\":\\\"" + eightDaysAgo + "\\\"}]}}\"}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentActivity.open(host, new CommentData(7));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = (View) activity.findViewById(R.id.tv_nike).getParent();
        assertEquals("8天前", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void closedCommentsAndAFailedSendAreShown() throws Exception {
        listReply = "{\"status\":500,\"code\":6000}";
        addReply = "{\"code\":500}";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentActivity.open(host, new CommentData(7));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_disable_comment).getVisibility());

        ((EditText) activity.findViewById(R.id.et_input)).setText("nice work");
        activity.findViewById(R.id.rlv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评论发送失败", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertNull(shadowOf(activity).getResultIntent());
    }
}
