package com.dalmelia.firstpage.modules.homepage.activity.infosactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;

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

/** Job 20: my favorites, forwards and participations each list their works; a participation opens its participants. */
@RunWith(RobolectricTestRunner.class)
public class HPFavoritesActivityTest extends LocalServer {
    private static final String WORK = "{\"ID\":301,\"WorkID\":301,\"Title\":\"Trip\",\"Uri\":\"http://works/301\","
            + "\"CreateAt\":\"2026-01-02 10:00:00\"}";
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("api/favorites?lastId=0")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Count\":1,\"data\":[" + WORK + "]}}");
                }
                if (path.contains("api/forwards?lastId=0")) {
                    return new MockResponse().setBody("{\"code\":200,\"Count\":1,\"data\":[" + WORK + "]}");
                }
                if (path.contains("api/interactions/my?lastId=0")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Count\":1,\"Items\":[" + WORK + "]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
    }

    @Test
    public void listsFavoritesForwardsAndParticipations() {
        Activity favorites = open(HPFavoritesActivity.class);
        View row = firstRow(favorites);
        row.findViewById(R.id.rl_main_cont).performClick();
        Intent browse = shadowOf(favorites).getNextStartedActivity();
        assertEquals(BrowseWorkActivity.class.getName(), browse.getComponent().getClassName());

        firstRow(open(HPMyForwardActivity.class));

        Activity joins = open(HPMyJoinInsActivity.class);
        firstRow(joins).findViewById(R.id.rl_interaction_list_btn).performClick();
        Intent users = shadowOf(joins).getNextStartedActivity();
        assertEquals(HPSolitUsersActivity.class.getName(), users.getComponent().getClassName());
        Robolectric.buildActivity(HPSolitUsersActivity.class, users).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("workId=301&lastId=0")));
    }

    private Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View firstRow(Activity activity) {
        RecyclerView list = findList(activity.findViewById(R.id.rl_content_container));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals(activity.getClass().getSimpleName(), "Trip",
                ((TextView) row.findViewById(R.id.tv_work_tittle)).getText().toString());
        return row;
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
