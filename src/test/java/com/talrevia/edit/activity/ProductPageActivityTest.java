package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.LocalServer;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.view.PageView;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 29: the product page makes the work's cover with the cover script and shows it on each product. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageActivityTest extends LocalServer {
    @Test
    public void coverScriptMakesTheCoverOfEachProduct() throws Exception {
        String script = SwichTemplateActivityTest.script();
        List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().equals("/cover.js")) {
                    return new MockResponse().setBody(script);
                }
                if (request.getPath().startsWith("/mall/v4/product")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"items\":"
                            + "[{\"id\":\"p1\",\"name\":\"Photo book\",\"summary\":\"20 pages\",\"price\":99}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        Work work = JSON.parseObject(SwichTemplateActivityTest.WORK, Work.class);
        work.getCover().setCover(server.url("/covers/c.jpg").toString());
        RamCache.getInstance().setWork(work);
        // the boot's coverScript
        Urls.COVERSCRIPT = server.url("/cover.js").toString();

        ProductPageActivity activity = Robolectric.buildActivity(ProductPageActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.pp_recycler);
        for (long end = System.currentTimeMillis() + 5000;
             products.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        assertEquals("[/cover.js, /mall/v4/product]", paths.toString());
        View card = products.getChildAt(0);
        assertEquals("Photo book", ((TextView) card.findViewById(R.id.v4_it_pa_name)).getText().toString());
        // the card draws the layout the script made of the cover for print: the cover's image
        ViewGroup cover = card.findViewById(R.id.v4_it_pa_cover);
        assertTrue(cover.getChildAt(0) instanceof PageView);
        assertEquals(1, ((ViewGroup) cover.getChildAt(0)).getChildCount());
    }

    /** "Print" while the product list is empty (its request failed) stays on the page. */
    @Test
    public void printWithoutProductsStaysOnThePage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        RamCache.getInstance().setWork(JSON.parseObject(SwichTemplateActivityTest.WORK, Work.class));
        Urls.COVERSCRIPT = server.url("/cover.js").toString();

        ProductPageActivity activity = Robolectric.buildActivity(ProductPageActivity.class).setup().get();
        activity.findViewById(R.id.rl_print_btn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
