package com.dalmelia.firstpage.modules.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;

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

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Job 2, log in: the entry screen leads to the account login, which logs the user in and goes home. */
@RunWith(RobolectricTestRunner.class)
public class LoginByAccountActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<RecordedRequest> logins = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/api/login")) {
                    logins.add(request);
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":42,\"Token\":\"tok-42\","
                            + "\"User\":{\"Id\":42,\"Nickname\":\"anna\",\"Introduction\":\"hi\"}}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
        SPCacheUtil.remove("Authorization");
        SPCacheUtil.remove("user_id");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ClassCastException e) {
                // Robolectric hands BaseActivity's receiver its ContextImpl, where a device hands it the
                // activity it was registered on (the "action_login" broadcast after the login).
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void accountLoginSavesTheSessionAndGoesHome() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        entry.findViewById(R.id.tv_account_login_btn).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginByAccountActivity.class.getName(), next.getComponent().getClassName());

        LoginByAccountActivity login = Robolectric.buildActivity(LoginByAccountActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("anna@example.org");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();

        RecordedRequest request = logins.poll(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"Username\":\"anna@example.org\"") && body.contains("\"Password\":\"secret\""));

        next = waitForNext(login);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok-42", SPCacheUtil.getString("Authorization", null));
        assertEquals(42, SPCacheUtil.getInt("user_id", 0));
    }

    @Test
    public void cancelledWechatSignInLogsNobodyIn() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        entry.findViewById(R.id.iv_wechat_login_btn).performClick();
        // WeChat answers by starting the entry screen again with its (here: cancelled) answer.
        Intent answer = shadowOf(entry).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(logins.poll());
        assertNull(shadowOf(callback).getNextStartedActivity());
        assertNull(SPCacheUtil.getString("Authorization", null));
    }
}
