package com.dalmelia.firstpage.v4.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.activity.infosactivity.HPFavoritesActivity;
import com.dalmelia.firstpage.modules.homepage.activity.mymenu.UserMoreInfoActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the mine tab shows the user and their works; its menu button opens "my menu", whose rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MnieFragmentTest extends LocalServer {

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("api/users/info/7")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":7,"
                            + "\"User\":{\"Id\":7,\"Nickname\":\"Ann\"}}}");
                }
                if (path.contains("api/vip/profile")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"VipData\":{\"IsVip\":false}}}");
                }
                if (path.contains("api/works/my?lastId=0&")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Publishes\":1,\"Works\":"
                            + "[{\"ID\":301,\"Title\":\"Trip\",\"PublishAt\":\"2026-01-02T10:00:00Z\","
                            + "\"CreateAt\":\"2026-01-02 10:00:00\"}]}}");
                }
                if (path.contains("authority/work?list=301")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"id\":301,\"level\":0}]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        SPCacheUtil.putInt("user_id", 7);
        UserInfoRepository.saveBasicUserInfo(new UserSocial(7, "Ann", "", "", 2, "", 0, 0, null));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        UserInfoRepository.clear();
    }

    @Test
    public void mineTabShowsUserAndWorksAndOpensMyMenu() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MnieFragment mine = new MnieFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ann", ((TextView) mine.getView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = mine.mRefreshRecyclerview.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mine.mRefreshRecyclerview.getRecyclerAdapter().getData().size());
        assertEquals("Trip", ((TextView) list.getChildAt(1).findViewById(R.id.tv_work_title)).getText().toString());

        mine.getView().findViewById(R.id.iv_menv).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(UserMoreInfoActivity.class.getName(), menu.getComponent().getClassName());

        UserMoreInfoActivity more = Robolectric.buildActivity(UserMoreInfoActivity.class, menu).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", ((TextView) more.findViewById(R.id.tv_user_name)).getText().toString());
        more.findViewById(R.id.rl_my_favorite).performClick();
        assertEquals(HPFavoritesActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
