package com.dalmelia.firstpage.modules.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.settings.activity.BindPhoneActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 1, the start: WelcomeActivity asks for the boot data and goes on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean bindRequired;
    private volatile String mobile = "+86-13800000000";

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(request.getMethod() + " " + path.replaceAll("\\?.*", ""));
                if (path.contains("/api/boot/start")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"VipCenter\":\"vip-center\",\"ShowManual\":true,"
                            + "\"Dnspods\":[{\"Domain\":\"img.example\",\"Ips\":[\"10.0.0.1\"]}]}}");
                }
                if (path.contains("/api/boot/response")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"MobileBind\":{\"BindRequired\":" + bindRequired
                            + ",\"Mobile\":\"" + mobile + "\"}}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private Intent start() throws InterruptedException {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void bootLeadsToLoginHomeOrPhoneBinding() throws Exception {
        // Nobody logged in: the boot data is fetched and the login screen follows.
        Intent next = start();
        assertNotNull(next);
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, requests.contains("GET /user/api/boot/start"));
        assertEquals(true, requests.contains("POST /user/api/boot/response"));

        // A logged-in user goes home with the boot parameters the server sent, domain list included,
        // written to a parcel as a device does when it starts the next screen.
        SPCacheUtil.putInt("user_id", 7);
        SPCacheUtil.putString("Authorization", "token-7");
        UserSocial user = new UserSocial(7, "seven", "", "", 0, "", 0, 0, null);
        UserInfoRepository.saveBasicUserInfo(user);
        next = start();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BootParameters parameters = (BootParameters) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("boot_parameter");
        parcel.recycle();
        assertEquals("vip-center", parameters.getVipCenter());
        assertEquals("img.example", parameters.getDnspods().get(0).getDomain());

        // A user whose phone must be bound is sent to the binding screen, and the number is kept.
        bindRequired = true;
        next = start();
        assertNotNull(next);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        assertEquals("13800000000", SPCacheUtil.getString("bind_phone_number", ""));
    }

    @Test
    public void bootGoesOnWhenTheBoundNumberCannotBeRead() throws Exception {
        // A bound number of only the country code makes reading the phone info fail.
        mobile = "+86";
        Intent next = start();
        assertNotNull(next);
    }
}
