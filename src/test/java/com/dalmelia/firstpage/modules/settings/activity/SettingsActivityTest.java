package com.dalmelia.firstpage.modules.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;
import com.talrevia.data.DataManager;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Job 26, settings (with job 2's log out, which starts here). */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, RecordedRequest> requests = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.put(request.getMethod() + " " + request.getPath().replaceAll("\\?.*", ""), request);
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        SPCacheUtil.putInt("user_id", 42);
        SPCacheUtil.putString("Authorization", "tok-42");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the activity starts another screen or the request arrives. */
    private Intent waitFor(Activity activity, String request) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ClassCastException e) {
                // Robolectric hands BaseActivity's receiver its ContextImpl, where a device hands it the
                // activity it was registered on.
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || (request != null && requests.containsKey(request))) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginScreen() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_settings_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_right).performClick();

        Intent next = waitFor(settings, null);
        assertNotNull(next);
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(requests.containsKey("POST /user/api/logout"));
        assertNull(SPCacheUtil.getString("Authorization", null));
        assertEquals(0, SPCacheUtil.getInt("user_id", 0));
        // the data layer's later requests go out without the ended session's cookie
        assertEquals(200, DataManager.getInstance().getSync(server.url("/after-logout").toString()).code());
        assertNull(requests.get("GET /after-logout").getHeader("Cookie"));
    }

    @Test
    public void passwordPageSendsTheNewPassword() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_settings_password).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BaseWriteBGActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FragmentFactory.FragmentIndexEnum.settings_password.getIndex(), next.getIntExtra("fragment_index", 0));

        BaseWriteBGActivity page = Robolectric.buildActivity(BaseWriteBGActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.et_change_password)).setText("abc123");
        page.findViewById(R.id.tv_other).performClick();

        waitFor(page, "POST /user/api/users/password");
        RecordedRequest request = requests.get("POST /user/api/users/password");
        assertNotNull(request);
        assertEquals("{\"NewPassword\":\"abc123\"}", request.getBody().readUtf8());
    }
}
