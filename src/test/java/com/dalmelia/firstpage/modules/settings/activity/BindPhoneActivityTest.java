package com.dalmelia.firstpage.modules.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.SPCacheUtil;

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
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Job 3, bind / change phone: number, code sent, code confirmed, number kept and handed back. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        SPCacheUtil.putInt("user_id", 42);
        SPCacheUtil.putString("Authorization", "tok-42");
        SPCacheUtil.putString("bind_phone_number", "13800000000");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void newNumberIsVerifiedAndBound() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("from", BindPhoneActivity.FROM_SETTING);
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The number already bound is refused.
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000000");
        activity.findViewById(R.id.tv_nextstep).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.ed_vercode));

        // A new number leads to the code page, which sends a code to it.
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13912345678");
        activity.findViewById(R.id.tv_nextstep).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest send = requests.poll(5, TimeUnit.SECONDS);
        assertNotNull(send);
        assertEquals("POST", send.getMethod());
        assertTrue(send.getPath(), send.getPath().startsWith("/user/api/users/mobile/42"));
        assertTrue(send.getBody().readUtf8().contains("\"008613912345678\""));

        ((EditText) activity.findViewById(R.id.ed_vercode)).setText("2468");
        activity.findViewById(R.id.tv_sure).performClick();
        RecordedRequest confirm = requests.poll(5, TimeUnit.SECONDS);
        assertNotNull(confirm);
        assertEquals("PUT", confirm.getMethod());
        assertEquals("{\"Code\":\"2468\"}", confirm.getBody().readUtf8());
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13912345678", shadowOf(activity).getResultIntent().getStringExtra("phone_number"));
        assertEquals("13912345678", SPCacheUtil.getString("bind_phone_number", null));
    }

    @Test
    public void leavingWhileTheCodeIsConfirmedStillKeepsTheNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("from", BindPhoneActivity.FROM_SETTING);
        ActivityController<BindPhoneActivity> controller = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        BindPhoneActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13912345678");
        activity.findViewById(R.id.tv_nextstep).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.ed_vercode)).setText("2468");
        activity.findViewById(R.id.tv_sure).performClick();
        // The user leaves the screen before the server's answer comes back.
        controller.pause().stop().destroy();
        for (int i = 0; i < 200 && !"13912345678".equals(SPCacheUtil.getString("bind_phone_number", null)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("13912345678", SPCacheUtil.getString("bind_phone_number", null));
    }
}
