package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.LocalServer;
import com.talrevia.data.DataManager;
import com.talrevia.data.utils.Base64;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Job 12: switching the template lays out every page of the work anew through the layout script. */
@RunWith(RobolectricTestRunner.class)
public class SwichTemplateActivityTest extends LocalServer {
    static final String WORK = "{\"id\":321,\"layout\":\"L1\",\"cover\":{\"title\":\"Our trip\",\"label\":\"L1\"},\"pages\":["
            + "{\"id\":\"a\",\"layout\":\"L1/0\",\"photos\":["
            + "{\"id\":11,\"src\":\"/p0.jpg\",\"exif\":{\"date\":1700000000,\"size\":[800,600],\"coords\":[121.5,31.2]}},"
            + "{\"id\":12,\"src\":\"/p1.jpg\",\"exif\":{\"date\":1700000300,\"size\":[800,600],\"coords\":[121.5,31.2]}}]},"
            + "{\"id\":\"b\",\"layout\":\"L1/1\",\"photos\":["
            + "{\"id\":11,\"src\":\"/p3.jpg\",\"exif\":{\"date\":1700604800,\"size\":[600,800],\"coords\":[121.5,31.2]}}]}]}";

    /** The boot keeps the layout script as "js" (OkGoClient); the tests' script stands for it. */
    static String script() throws Exception {
        return new String(SwichTemplateActivityTest.class.getResourceAsStream("/com/talrevia/edit/scripts.js")
                .readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void pickedTemplateLaysOutEveryPageOnFinish() throws Exception {
        DataManager.getInstance().saveData(script(), "js");
        // the music list, as the start keeps it
        DataManager.getInstance().saveData("[]", "musicdata");
        RamCache.getInstance().setWork(JSON.parseObject(WORK, Work.class));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"T2\"},{\"id\":\"T3\"}]}"));
        // PreviewActivity opens it with the layout of the page shown
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwichTemplateActivity.class)
                .putExtra("data", Base64.encode("{\"payload\":{\"size\":[1334,750],\"picture\":[]}}"))
                .putExtra(SwichTemplateActivity.POSITION, 0);
        SwichTemplateActivity activity = Robolectric.buildActivity(SwichTemplateActivity.class, intent).setup().get();
        RecyclerView templates = activity.findViewById(R.id.st_rl);
        for (long end = System.currentTimeMillis() + 5000;
             templates.getChildCount() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        templates.getChildAt(1).performClick();
        activity.findViewById(R.id.base_dtv_more).performClick();

        Work work = RamCache.getInstance().getWork();
        assertEquals("T3", work.getLayout());
        assertEquals("T3", work.getCover().getLabel());
        assertEquals(2, work.getPages().size());
        assertEquals("T3/0", work.getPages().get(0).getLayout());
        assertEquals("T3/1", work.getPages().get(1).getLayout());
        assertEquals(21, work.getPages().get(0).getPhotos().get(1).getId());
    }
}
