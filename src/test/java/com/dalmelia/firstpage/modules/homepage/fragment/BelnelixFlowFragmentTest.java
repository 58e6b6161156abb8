package com.dalmelia.firstpage.modules.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.OfficialHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.RecommendCardHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.UserInfoHeadHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;
import com.dalmelia.firstpage.modules.homepage.repository.HPExhibitionRepository;
import com.dalmelia.firstpage.v4.home.fragment.RecommendFragment;
import com.google.gson.Gson;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import com.talrevia.edit.EditModuleManager;

import okhttp3.mockwebserver.Dispatcher;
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

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BelnelixFlowFragmentTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/protal/v4/realtime") && request.getPath().contains("lastid=0")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"LastId\":\"42\",\"Banners\":[],"
                            + "\"Recommends\":[{\"WorkId\":7,\"Title\":\"Spring\",\"WorkUrl\":\"http://127.0.0.1/works/7\","
                            + "\"Author\":{\"UserId\":3,\"Nickname\":\"Ann\"}}]}}");
                }
                if (request.getPath().startsWith("/protal/v4/realtime")) {
                    // the next page (asked for once the list shows its last row): the feed has no more
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"LastId\":\"42\",\"Banners\":[],\"Recommends\":[]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"status\":200,\"data\":[]}");
            }
        });
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void homeOpensOnTheRecommendFeedAndARowOpensItsWork() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BelnelixFlowFragment flow = BelnelixFlowFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, flow).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest feed = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (feed == null && r.getPath().startsWith("/protal/v4/realtime")) feed = r;
        }
        assertNotNull(feed);
        assertEquals("0", feed.getRequestUrl().queryParameter("lastid"));

        RecommendFragment recommend = null;
        for (Fragment f : flow.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendFragment) recommend = (RecommendFragment) f;
        }
        RefreshRecyclerview list = recommend.getView().findViewById(R.id.recyclerview);
        RecyclerView rv = list.getRecyclerView();
        assertEquals(1, list.getRecyclerAdapter().getData().size());
        // the feed takes the screen below the channel tabs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(rv.getHeight() > 0);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(list.getRecyclerAdapter().getHeaderLayoutCount()).itemView.performClick();

        Intent work = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowseWorkActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("http://127.0.0.1/works/7", work.getDataString());
    }

    @Test
    public void exhibitionOfficialInfoIsEmptyNotNullWhenItsRequestFails() {
        // the official activities request fails, and nothing is cached yet
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        assertNotNull(new HPExhibitionRepository().doLoadOfficialInfo());
    }

    @Test
    public void exhibitionCardsShowALevelTwoVipAuthorsBadge() {
        FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HPExhibitionPresenter presenter = new HPExhibitionPresenter(context);
        NormalWorkInfo work = new Gson().fromJson("{\"WorkId\":7,\"Author\":{\"UserId\":3,\"Nickname\":\"Ann\","
                + "\"VipData\":{\"IsVip\":true,\"ExpiredAt\":\"2999-01-01T00:00:00.000Z\",\"VipLevel\":2}}}", NormalWorkInfo.class);
        for (HomepageBaseHolder<NormalWorkInfo> head : Arrays.asList(new UserInfoHeadHolder(context),
                new RecommendCardHeadHolder(context, presenter), new OfficialHeadHolder(context, presenter))) {
            head.setData(work);
            ImageView badge = head.getRootView().findViewById(R.id.iv_privilege_status);
            assertEquals(R.drawable.vip_level2_head_icon, shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
    }
}
