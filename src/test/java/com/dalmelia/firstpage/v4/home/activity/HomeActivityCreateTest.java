package com.dalmelia.firstpage.v4.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.example.jiaojiejia.googlephoto.activity.GooglePhotoActivity;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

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

import java.util.ArrayList;
import java.util.List;

/** Job 9, its start: "+" opens the picker (20 photos for an unpaid user) and the picked photos go to template choice. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityCreateTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void plusPicksPhotosForANewWork() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the start itself may open are not this job's
        }

        activity.findViewById(R.id.iv_add).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(GooglePhotoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(20, picker.getIntExtra(GalleryBuilder.EXTRA_MAX_COUNT, 0));

        ArrayList<PhotoEntry> picked = new ArrayList<>();
        picked.add(new PhotoEntry("/sdcard/a.jpg"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(GalleryBuilder.EXTRA_RESULT, picked));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picked, (List<PhotoEntry>) next.getSerializableExtra("imagePath"));
    }
}
