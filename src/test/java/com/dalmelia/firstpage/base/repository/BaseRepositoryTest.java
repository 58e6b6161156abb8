package com.dalmelia.firstpage.base.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.http.okgo.BroadcastCode;
import com.dalmelia.firstpage.upload2.bean.UploadErrorCount;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The error codes of a server reply: 302/401 ask for a login, 404/500 show the server's dialog or a
 * toast, 1401 asks for VIP on the event bus, empty or malformed JSON becomes code 999.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {

    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onCode(BroadcastCode code) {
            received.add(code);
        }

        @Subscribe
        public void onUploadError(UploadErrorCount count) {
            received.add(count);
        }
    }

    @Test
    public void errorCodesReachTheirReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        BaseRepository repository = new BaseRepository();

        // 302 and 401: login expired
        repository.fromBooleanJson("{\"code\":302}");
        repository.fromStringJson("{\"code\":401,\"message\":\"login\"}");
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(2, broadcasts.size());
        assertEquals("action_unauthorized", broadcasts.get(0).getAction());
        assertEquals("action_unauthorized", broadcasts.get(1).getAction());

        // 404 with an action: the server's dialog; 500 without action or button: a toast
        repository.fromJsonSimple("{\"code\":404,\"message\":\"gone\",\"action\":\"app://home\",\"btnText\":\"OK\"}",
                BaseDomain.class);
        Intent dialog = shadowOf(app).getBroadcastIntents().get(2);
        assertEquals("action_show_server_dialog", dialog.getAction());
        assertEquals("gone", dialog.getStringExtra("message"));
        assertEquals("app://home", dialog.getStringExtra("action"));
        assertEquals("OK", dialog.getStringExtra("btnText"));
        repository.fromBooleanJson("{\"code\":500,\"message\":\"down\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadowOf(app).getBroadcastIntents().size());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());

        // 1401: the VIP level asked for, and an upload error, on the event bus
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            repository.fromBooleanJson("{\"code\":1401,\"message\":\"vip\",\"data\":{\"UserId\":7,\"VipLevel\":2}}");
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(2, events.received.size());
        BroadcastCode code = (BroadcastCode) events.received.get(0);
        assertEquals(1401, code.getCode());
        assertEquals(2, code.getVipLevel());
        assertEquals(1, ((UploadErrorCount) events.received.get(1)).getErrorCount());

        // empty and malformed JSON: code 999, nothing sent
        assertEquals(999, repository.fromStringJson("").getCode());
        BaseDomain broken = repository.fromBooleanJson("{\"code\":");
        assertEquals(999, broken.getCode());
        assertEquals("json error", broken.getMessage());
        assertEquals(999, repository.fromJson("not json", BaseDomain.class).getCode());
        assertEquals(3, shadowOf(app).getBroadcastIntents().size());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
