package com.dalmelia.firstpage.modules.print.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.domain.PrintInfo;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * Job 29: printstart opens the work choice in print mode; it lists my works, a work's print button asks to start
 * printing, the cover of the work is edited for the product, and its next button sends the album order and opens the
 * order page.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksToSelectActivityTest extends LocalServer {

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("api/works/my?")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Publishes\":1,\"Works\":"
                            + "[{\"ID\":301,\"Title\":\"Trip\",\"CreateAt\":\"2026-01-02 10:00:00\"}]}}");
                }
                if (request.getPath().contains("api/works/data")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"id\":301,\"pages\":[{},{}]}}");
                }
                if (request.getPath().contains("api/album/products/3/spec")) {
                    String part = "{\"Size\":[600,900],\"Medias\":[{\"Category\":7,\"FontType\":\"Title\",\"MaxLength\":12}]}";
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Number\":\"5000519\",\"Patch\":{\"MinPage\":2},"
                            + "\"Spec\":{\"Front\":" + part + ",\"Spine\":" + part + ",\"Back\":" + part + "}}}");
                }
                if (request.getPath().contains("api/album/order/meta")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":88}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
    }

    @Test
    public void printModeListsWorksAndOrdersTheEditedCover() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        WorksToSelectActivity.open(mine, 3, 7);
        Intent next = shadowOf(mine).getNextStartedActivity();
        WorksToSelectActivity select = Robolectric.buildActivity(WorksToSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = findList(select.findViewById(R.id.rl_content_container));
        assertNotNull(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("Trip", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        View decor = select.getWindow().getDecorView();
        assertNull(decor.findViewById(R.id.tv_btn));
        row.findViewById(R.id.iv_print).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent cover = shadowOf(select).getNextStartedActivity();
        assertEquals(CoverEditActivity.class.getName(), cover.getComponent().getClassName());
        assertEquals(301, ((WorkInfo) cover.getParcelableExtra("work_info")).getID());
        assertEquals(7, cover.getIntExtra("sku_id", 0));
        CoverEditActivity edit = Robolectric.buildActivity(CoverEditActivity.class, cover).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.et_title)).setText("Our trip");
        edit.findViewById(R.id.tv_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest put;
        do {
            put = server.takeRequest(5, TimeUnit.SECONDS);
        } while (put != null && !put.getPath().contains("api/album/order/meta"));
        assertNotNull(put);
        assertEquals("PUT", put.getMethod());
        String body = put.getBody().readUtf8();
        assertTrue(body, body.contains("\"Id\":301") && body.contains("\"Pages\":2")
                && body.contains("\"MajorTitle\":\"Our trip\"") && body.contains("\"ProductId\":3"));
        Intent order = shadowOf(edit).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        PrintInfo info = (PrintInfo) order.getSerializableExtra("print_info");
        assertEquals(88, info.getPreOrderId());
        assertEquals("Our trip", info.getTitle());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, order).setup().get();
        String page = shadowOf((WebView) confirm.findViewById(R.id.wv_order)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("api/album/order?preOrderId=88"));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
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
