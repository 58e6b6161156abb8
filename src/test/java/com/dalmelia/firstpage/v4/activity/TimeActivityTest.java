package com.dalmelia.firstpage.v4.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineDetailActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Job 24: "my timeline" lists the user's timelines and a tap opens that timeline's detail. */
@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest extends LocalServer {
    @Test
    public void listsTimelinesAndOpensOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"List\":["
                + "{\"Id\":1,\"IsDefault\":0,\"PageCount\":4,\"Title\":\"unsorted\"},"
                + "{\"Id\":31,\"IsDefault\":1,\"PageCount\":2,\"Title\":\"Kyoto\"}],"
                + "\"Count\":{\"TimelineCount\":1,\"UnclearPageCount\":4}}}"));

        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the timeline list is never requested", request);
        assertTrue(request.getPath(), request.getPath().contains("api/timelines/user?lastId=0"));

        RecyclerView list = findList(activity.findViewById(R.id.time_root_layout));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i).findViewById(R.id.iv_timeline_background);
        }
        assertNotNull("no timeline row", row);
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimelineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("TimelineInfo").contains("\"Id\":31"));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
