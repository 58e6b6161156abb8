package com.talrevia.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.LocalServer;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.cache.RamCache;
import com.talrevia.edit.bean.webreturn.Music;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Job 12: a song picked from a category becomes the work's music and is sent with the work's cover. */
@RunWith(RobolectricTestRunner.class)
public class SeleteMusicAcitivtyTest extends LocalServer {
    static void waitForRows(RecyclerView list, int rows) {
        for (long end = System.currentTimeMillis() + 5000;
             list.getChildCount() < rows && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void usedSongBecomesTheWorksMusic() throws Exception {
        RamCache.getInstance().setWork(JSON.parseObject(SwichTemplateActivityTest.WORK, Work.class));
        String song = server.url("/m/sea.mp3").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"category\":\"Calm\",\"details\":["
                + "{\"id\":7,\"name\":\"Rain\",\"audio\":\"/m/rain.mp3\"},{\"id\":8,\"name\":\"Sea\",\"audio\":\""
                + song + "\"}]},{\"category\":\"Happy\",\"details\":[]}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));
        // the editor's preview opens it as it is
        SeleteMusicAcitivty categories = Robolectric.buildActivity(SeleteMusicAcitivty.class,
                new Intent(RuntimeEnvironment.getApplication(), SeleteMusicAcitivty.class)).setup().get();
        RecyclerView grid = categories.findViewById(R.id.sm_rv);
        waitForRows(grid, 2);

        grid.getChildAt(0).performClick();
        Intent opened = shadowOf(categories).getNextStartedActivity();
        SeleteMusicDetailsActivity songs = Robolectric.buildActivity(SeleteMusicDetailsActivity.class, opened).setup().get();
        RecyclerView list = songs.findViewById(R.id.mla_rl);
        waitForRows(list, 2);
        View row = list.getChildAt(1);
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_ml_pause).getVisibility());
        row.findViewById(R.id.item_ml_submit).performClick();

        Work work = RamCache.getInstance().getWork();
        assertEquals(8, work.getMusic());
        assertEquals("Sea", work.getMusicName());
        assertEquals("/ngn/v4/music", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecordedRequest change = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", change.getMethod());
        assertTrue(change.getPath(), change.getPath().endsWith("321"));
        assertEquals(8, JSON.parseObject(change.getBody().readUtf8()).getIntValue("music"));
        assertTrue(songs.isFinishing());
        assertTrue(categories.isFinishing());
    }

    @Test
    public void songStoppedBySecondTapPlaysAndIsUsedOnThird() throws Exception {
        RamCache.getInstance().setWork(JSON.parseObject(SwichTemplateActivityTest.WORK, Work.class));
        String song = server.url("/m/sea.mp3").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));
        Music.DetailsBean sea = new Music.DetailsBean();
        sea.setId(8);
        sea.setName("Sea");
        sea.setAudio(song);
        ArrayList<Music.DetailsBean> data = new ArrayList<>();
        data.add(sea);
        SeleteMusicDetailsActivity songs = Robolectric.buildActivity(SeleteMusicDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeleteMusicDetailsActivity.class)
                        .putParcelableArrayListExtra("data", data)).setup().get();
        RecyclerView list = songs.findViewById(R.id.mla_rl);
        waitForRows(list, 1);
        View row = list.getChildAt(0);
        row.performClick();
        row.performClick();
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_ml_submit).getVisibility());
        row.findViewById(R.id.item_ml_submit).performClick();
        assertEquals(8, RamCache.getInstance().getWork().getMusic());
        assertTrue(songs.isFinishing());
    }
}
