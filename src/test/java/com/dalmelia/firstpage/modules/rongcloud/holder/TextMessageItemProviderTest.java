package com.dalmelia.firstpage.modules.rongcloud.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.modules.rongcloud.domain.info.TextMessageInfo;
import com.dalmelia.firstpage.modules.rongcloud.domain.message.FPTextMessage;

import io.rong.imkit.model.UIMessage;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Message rows of the conversation screen: a tapped row opens the list of its own user or work. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageItemProviderTest extends LocalServer {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TextMessageItemProvider provider = new TextMessageItemProvider(app);
    private final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void setUp() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains("api/interactions/users")) {
                    return new MockResponse().setBody("{\"code\":404,\"message\":\"gone\",\"data\":null}");
                }
                if (request.getPath().contains("api/users/info/41")) {
                    held.await(5, TimeUnit.SECONDS);
                }
                String id = request.getPath().replaceAll(".*api/users/info/(\\d+).*", "$1");
                return new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":" + id
                        + ",\"User\":{\"Id\":" + id + ",\"Nickname\":\"U" + id + "\"}}}");
            }
        });
    }

    @Test
    public void tappedRowsOpenTheirOwnFanAndPraiseLists() throws Exception {
        FPTextMessage first = message("subscribe", "42", null);
        bind(provider.newView(app, null), first, "U42");
        bind(provider.newView(app, null), message("subscribe", "43", null), "U43");

        provider.onItemClick(null, 0, first, new UIMessage());
        Intent fans = nextStarted();
        assertEquals(1, fans.getIntExtra("Type", 0));
        assertEquals(42, ((UserSocial) fans.getSerializableExtra("UserSocial")).getId());

        new TextMessageItemProvider(app).onItemClick(null, 0, message("praise", "43", "7"), new UIMessage());
        Intent praises = nextStarted();
        assertEquals(2, praises.getIntExtra("Type", 0));
        assertEquals(7, praises.getIntExtra("Work", 0));
    }

    @Test
    public void aReusedRowShowsOnlyItsNewMessage() throws Exception {
        // User 41's lookup answers only after the row was reused for user 43's praise.
        View row = provider.newView(app, null);
        provider.bindView(row, 0, message("subscribe", "41", null), new UIMessage());
        bind(row, message("praise", "43", "7"), "U43");
        held.countDown();
        idle(40);
        assertEquals("U43", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("点赞～", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.iv_photo).performClick();
        assertEquals(43, nextStarted().getIntExtra("UserId", 0));

        // A work that is gone opens nothing and does not crash the lookup thread.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            row.findViewById(R.id.iv_thumbnail).performClick();
            idle(40);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash.get());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A message without a tag still shows its user.
        bind(provider.newView(app, null), message(null, "44", null), "U44");
    }

    @Test
    public void messagesWithBadIdsCrashNothingAndKeepTapsWorking() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            provider.bindView(provider.newView(app, null), 0, message("subscribe", null, null), new UIMessage());

            View row = provider.newView(app, null);
            bind(row, message("praise", "45", "x7"), "U45");
            View thumbnail = row.findViewById(R.id.iv_thumbnail);
            for (int i = 0; i < 200 && !thumbnail.hasOnClickListeners(); i++) {
                Thread.sleep(25);
            }
            thumbnail.performClick();

            // A comment without its work id opens nothing, and the next tap still opens its list.
            provider.onItemClick(null, 0, message("comment", "45", null), new UIMessage());
            Intent praises = null;
            for (int i = 0; i < 200 && praises == null; i++) {
                provider.onItemClick(null, 0, message("praise", "43", "7"), new UIMessage());
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                praises = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(praises);
            assertEquals(7, praises.getIntExtra("Work", 0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash.get());
    }

    private static FPTextMessage message(String tag, String userId, String workId) {
        TextMessageInfo info = new TextMessageInfo();
        info.setTag(tag);
        info.setUserId(userId);
        info.setWorkId(workId);
        FPTextMessage message = new FPTextMessage();
        message.setExtra(info);
        return message;
    }

    private void bind(View row, FPTextMessage message, String name) throws Exception {
        provider.bindView(row, 0, message, new UIMessage());
        TextView shown = row.findViewById(R.id.tv_name);
        for (int i = 0; i < 200 && !name.equals(shown.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(name, shown.getText().toString());
    }

    private static void idle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent nextStarted() throws Exception {
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(intent);
        return intent;
    }
}
