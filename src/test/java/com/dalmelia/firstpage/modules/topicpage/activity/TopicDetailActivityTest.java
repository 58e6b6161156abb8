package com.dalmelia.firstpage.modules.topicpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.print.activity.WorksToSelectActivity;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 21: from a topic, "submit a work" lists my works and submits the chosen one to the topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest extends LocalServer {
    private final List<String> submissions = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("api/works/my?")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Publishes\":1,\"Works\":"
                            + "[{\"ID\":301,\"Title\":\"Trip\",\"CreateAt\":\"2026-01-02 10:00:00\"}]}}");
                }
                if (path.contains("api/works/submission")) {
                    submissions.add(path.substring(path.indexOf("api/works/submission")));
                    return new MockResponse().setBody("{\"code\":200}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
    }

    @Test
    public void submitsAChosenWorkToTheTopic() {
        TopicInfo topic = new TopicInfo();
        topic.setId(9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        intent.putExtra("TopicInfo", topic);
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(R.id.tv_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorksToSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, ((TopicInfo) next.getSerializableExtra("topic_info")).getId());

        WorksToSelectActivity select = Robolectric.buildActivity(WorksToSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = findList(select.findViewById(R.id.rl_content_container));
        assertNotNull(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.iv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, submissions.size());
        assertTrue(submissions.get(0), submissions.get(0).startsWith("api/works/submission?id=9&workId=301&"));
        assertTrue(select.isFinishing());
    }

    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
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
