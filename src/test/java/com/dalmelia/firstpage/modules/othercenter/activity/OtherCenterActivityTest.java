package com.dalmelia.firstpage.modules.othercenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 18: another user's page shows that user's profile, follows them and unfollows them. */
@RunWith(RobolectricTestRunner.class)
public class OtherCenterActivityTest extends LocalServer {
    private final List<String> follows = new CopyOnWriteArrayList<>();
    private volatile boolean noProfile;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("api/users/info/42") && noProfile) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":null}");
                }
                if (path.contains("api/users/info/42")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":42,"
                            + "\"User\":{\"Id\":42,\"Nickname\":\"Kai\",\"Introduction\":\"hey\",\"Sex\":1,\"VipData\":"
                            + "{\"IsVip\":true,\"ExpiredAt\":\"2999-01-01T00:00:00.000Z\",\"VipLevel\":2}},"
                            + "\"Stat\":{\"Fan\":10,\"Subscription\":3}}}");
                }
                if (path.contains("api/blacklist/list")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[]}");
                }
                if (path.contains("api/follow/add")) {
                    follows.add(request.getMethod() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":200,\"data\":true}");
                }
                if (path.contains("api/follow/cancel")) {
                    follows.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
                    return new MockResponse().setBody("{\"code\":200,\"data\":true}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
    }

    @Test
    public void showsTheUserFollowsAndUnfollowsThem() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OtherCenterActivity.startOtherCenter(from, 42);
        Intent intent = shadowOf(from).getNextStartedActivity();

        OtherCenterActivity activity = Robolectric.buildActivity(OtherCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kai", ((TextView) activity.findViewById(R.id.tv_user_nike)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_fans_size)).getText().toString());
        assertEquals(R.drawable.vip_level2_head_icon,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_privilege_status)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.tv_single_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, follows.size());
        assertEquals("POST {\"userId\":42}", follows.get(0));
        assertEquals("11", ((TextView) activity.findViewById(R.id.tv_fans_size)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_cancle_follow).isShown());

        activity.findViewById(R.id.tv_cancle_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DELETE /relation/api/follow/cancel/42", follows.get(1));
    }

    @Test
    public void aProfileFetchWithNoUserKeepsTheUser() {
        noProfile = true;
        UserInfo user = new UserInfo();
        user.setId(42);
        OtherCenterPresenter presenter = new OtherCenterPresenter(Robolectric.buildActivity(Activity.class).setup().get(), user);
        presenter.loadUserInfoByNet();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42", presenter.getUserId());
    }
}
