package com.dalmelia.firstpage.v4.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.v4.bean.HomeData;
import com.dalmelia.firstpage.modules.browser.activity.MiaoBrowserActivity;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 23: a template channel lists the channel's official templates and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class SortActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("api/templates/channel/12?from=chanel&lastId=0&")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":\"{\\\"cursor\\\":77,\\\"items\\\":"
                            + "[{\\\"Id\\\":77,\\\"Title\\\":\\\"Summer\\\",\\\"VipLevel\\\":0}]}\"}");
                }
                if (path.contains("api/templates/channel/12")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":\"{\\\"items\\\":[]}\"}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{\"Recommends\":[]}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        EditModuleManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheChannelsTemplatesAndOpensOne() {
        HomeData.ChannelsBean channel = new HomeData.ChannelsBean();
        channel.setId(5);
        channel.setLayoutId("12");
        channel.setName("Travel");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SortActivity.open(from, channel, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();

        SortActivity activity = Robolectric.buildActivity(SortActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("api/templates/channel/12?")
                && p.contains("from=chanel") && p.contains("lastId=0") && p.contains("majorVer=36")));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("realtime/channels/5?lastid=0")));

        ViewPager pager = activity.findViewById(R.id.pager);
        RefreshRecyclerview official = (RefreshRecyclerview) pager.getChildAt(0);
        RecyclerView list = official.getRecyclerView();
        assertEquals(1, official.getRecyclerAdapter().getData().size());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiaoBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, ((TemplateModel) next.getSerializableExtra("template")).getId());
    }
}
