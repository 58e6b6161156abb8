package com.dalmelia.firstpage.modules.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.view.stickylistheaders.StickyListHeadersListView;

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
public class MusicActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void picksATrackFromTheLibraryAndHandsItBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":5,\"Name\":\"Spring\",\"Title\":\"Spring\","
                + "\"Url\":\"http://127.0.0.1/music/5.mp3\",\"Category\":\"Light\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).putExtra("music", (Music) null);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/work/api/music"));

        ListView list = (ListView) ((StickyListHeadersListView) activity.findViewById(R.id.lv_music_list)).getChildAt(0);
        for (long end = SystemClock.uptimeMillis() + 5000; list.getCount() < 2 && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Row 0 is "no music", row 1 the library's track.
        list.performItemClick(null, 1, 1);
        // The chosen track's name stands out from its white row.
        int chosen = ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_music_name)).getCurrentTextColor();
        assertTrue(Integer.toHexString(chosen), ColorUtils.calculateContrast(chosen, Color.WHITE) >= 3);
        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Music picked = (Music) shadowOf(activity).getResultIntent().getSerializableExtra("MusicInfo");
        assertEquals("http://127.0.0.1/music/5.mp3", picked.getUrl());
        assertTrue(activity.isFinishing());
    }
}
