package com.dalmelia.firstpage.modules.cashing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.android.controller.ActivityController;

/** Job 30: my income and cash-out. */
@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("/api/cashing/account/")) {
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":"
                            + "{\"TicketAvailable\":3,\"CashAvailable\":12.5,\"CashAlreadyReceived\":40,\"CashingForbidden\":false}}");
                }
                if (path.contains("/api/cashing/codes/C42")) {
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":"
                            + "{\"Code\":\"RED-42\",\"Amount\":12,\"Available\":true}}");
                }
                if (path.contains("/api/cashing/codes/?lastId=")) {
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":"
                            + "{\"Items\":[{\"Id\":1,\"CreateAt\":\"2026-12-01\",\"Amount\":40}]}}");
                }
                if (path.contains("/api/cashing/codes/")) {
                    return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"Code\":\"C42\",\"Expiry\":60}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsIncomeAndGivesCashingCode() throws Exception {
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class).setup().get();

        RecordedRequest account = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", account.getMethod());
        assertTrue(account.getPath(), account.getPath().contains("includeCashing=false"));
        TextView rmb = activity.findViewById(R.id.tv_rmb);
        idleUntil(() -> "12.5".equals(rmb.getText().toString()));
        assertEquals("12.5", rmb.getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_yecount)).getText().toString());

        activity.findViewById(R.id.tv_receive_btn).performClick();
        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", submit.getMethod());
        assertEquals("{\"Amount\":0}", submit.getBody().readUtf8());
        RecordedRequest code = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(code.getPath(), code.getPath().contains("/api/cashing/codes/C42"));
        idleUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_receive_red_code) != null);
        TextView shown = activity.getWindow().getDecorView().findViewById(R.id.tv_receive_red_code);
        idleUntil(() -> "RED-42".contentEquals(shown.getText()));
        assertEquals("RED-42", shown.getText().toString());

        // the records screen shows the total already received that the income screen had
        activity.findViewById(R.id.tv_other).performClick();
        idleUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_total) != null);
        TextView total = activity.getWindow().getDecorView().findViewById(R.id.tv_total);
        assertEquals("40", total.getText().toString());
    }

    @Test
    public void recordsOpenAfterTheScreenIsRecreated() throws Exception {
        ActivityController<IncomeActivity> controller = Robolectric.buildActivity(IncomeActivity.class).setup();
        controller.recreate();
        IncomeActivity activity = controller.get();
        activity.findViewById(R.id.tv_other).performClick();
        idleUntil(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_total) != null);
        assertNotNull(activity.getWindow().getDecorView().findViewById(R.id.tv_total));
    }
}
