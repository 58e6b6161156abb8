package com.dalmelia.firstpage.modules.socialpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.othercenter.activity.OtherCenterActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Job 19: a user's fans list is fetched for that user and a row opens the fan's page. */
@RunWith(RobolectricTestRunner.class)
public class SocialListActivityTest extends LocalServer {
    @Test
    public void fansListLoadsAndOpensAFan() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":\"5021\","
                + "\"User\":{\"Id\":88,\"Nickname\":\"Bo\"}}]}"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SocialListActivity.startSocialListActivity(from, SocialListActivity.ALL_FANS,
                new UserSocial(7, "Ann", "", "", 1, "", 0, 0, null));
        Intent intent = shadowOf(from).getNextStartedActivity();

        SocialListActivity activity = Robolectric.buildActivity(SocialListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann的粉丝", activity.getTittle());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("GET", request.getMethod());
        assertTrue(request.getPath(), request.getPath().contains("api/followers?userId=7&lastId=0"));

        RecyclerView list = ((PullToRefreshRecyclerListHolder) activity.mBodyHolder).mWorkList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(88, next.getIntExtra("UserId", 0));
    }
}
