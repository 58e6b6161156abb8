package com.dalmelia.firstpage.v4.serch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalmelia.firstpage.R;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

import com.talrevia.edit.EditModuleManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                StringBuilder works = new StringBuilder();
                for (int i = 1; i <= 7; i++) {
                    works.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"title\":\"Cat ").append(i).append("\"}");
                }
                String group = "{\"id\":1,\"title\":\"Works\",\"itemType\":1,\"type\":\"works\",\"cursor\":7,\"items\":[" + works + "]}";
                if (path.contains("/v4/search/cat/works")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":" + group + "}");
                }
                if (path.contains("/v4/search/cat")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"cursor\":7,\"items\":[" + group + "]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":[]}");
            }
        });
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        // The screen's 300 ms timers (history panel, typing debounce) run in place, as if the user waited.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    @Test
    public void typedKeywordIsSearchedAndItsGroupsShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.open(host, (View) null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = activity.findViewById(R.id.et_search_content);
        box.setText("cat");
        shadowOf(Looper.getMainLooper()).idle();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest search = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("/v4/search/cat")) search = r;
        }
        assertEquals("GET", search.getMethod());
        assertEquals("0", search.getRequestUrl().queryParameter("lastId"));
        assertEquals("custom", search.getRequestUrl().queryParameter("from"));

        ViewGroup results = activity.findViewById(R.id.fl_search_result_container);
        assertEquals(View.VISIBLE, results.getVisibility());
        RefreshRecyclerview list = results.findViewById(R.id.rv_recommend_word);
        assertEquals(1, list.getRecyclerAdapter().getData().size());
        assertTrue(activity.findViewById(R.id.fl_history_container).getVisibility() != View.VISIBLE);

        // A group with more works than it previews offers "more", which opens the search by that type.
        list.getRecyclerView().measure(1080, 1920);
        list.getRecyclerView().layout(0, 0, 1080, 1920);
        list.getRecyclerView().findViewHolderForAdapterPosition(list.getRecyclerAdapter().getHeaderLayoutCount())
                .itemView.findViewById(R.id.tv_more).performClick();
        Intent byType = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchByTypeActivity.class.getName(), byType.getComponent().getClassName());
        assertEquals("works", byType.getStringExtra(SearchActivity.INTENT_TYPE));
        SearchByTypeActivity typed = Robolectric.buildActivity(SearchByTypeActivity.class, byType).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opened with a keyword, it shows the results with no history panel over them.
        assertTrue(typed.findViewById(R.id.fl_history_container).getVisibility() != View.VISIBLE);
        RecordedRequest typeSearch = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().contains("/v4/search/cat/works")) typeSearch = r;
        }
        assertEquals("0", typeSearch.getRequestUrl().queryParameter("lastId"));
        RefreshRecyclerview typedList = typed.findViewById(R.id.rv_list).findViewById(R.id.rv_child_list_refresh);
        assertEquals(7, typedList.getRecyclerAdapter().getData().size());
    }

    @Test
    public void keywordTypedAfterClearingIsSearchedByTheButton() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.open(host, (View) null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = activity.findViewById(R.id.et_search_content);
        box.setText("dog");
        activity.findViewById(R.id.iv_clear_text).performClick();
        box.setText("cat");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        RecordedRequest search = null;
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/v4/search/cat?")) search = r;
        }
        assertEquals("custom", search.getRequestUrl().queryParameter("from"));
    }
}
