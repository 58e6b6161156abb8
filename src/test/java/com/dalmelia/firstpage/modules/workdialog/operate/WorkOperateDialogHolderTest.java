package com.dalmelia.firstpage.modules.workdialog.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.workdialog.operate.itemholder.OPWPublishHolder;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.v4.worksetting.activity.WorkSettingsActivity;
import com.talrevia.edit.EditModuleManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** Job 13: the page's "manage" call opens the work's operation menu; its delete row recycles the work. */
@RunWith(RobolectricTestRunner.class)
public class WorkOperateDialogHolderTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        EditModuleManager.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /** Opens the work's page and has the page call "manage" for it; gives the menu shown. */
    private BrowseWorkActivity openManageMenu() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BrowseWorkActivity.open(host, System.getProperty("firstpage.server") + "/works/7");
        BrowseWorkActivity activity = Robolectric.buildActivity(BrowseWorkActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = activity.findViewById(R.id.wv_work);
        Object bridge = shadowOf(webView).getJavascriptInterface("firstpage");
        Method manage = bridge.getClass().getMethod("manage", String.class);
        manage.setAccessible(true);
        manage.invoke(bridge, "{\"workId\":7,\"title\":\"Spring\",\"url\":\"http://127.0.0.1/works/7\",\"uid\":3,\"visibility\":1}");
        shadowOf(Looper.getMainLooper()).idle();

        return activity;
    }

    private static void clickRow(ListView menu, int row) {
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteFromTheManageMenuRecyclesTheWork() throws Exception {
        BrowseWorkActivity activity = openManageMenu();
        ListView menu = activity.getWindow().getDecorView().findViewById(R.id.gv_operate_list);
        assertNotNull(menu);
        clickRow(menu, menu.getAdapter().getCount() - 1);

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":true}"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest recycle = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(recycle);
        assertTrue(recycle.getRequestUrl().encodedPath().endsWith("/api/works/recycle"));
        assertEquals("POST", recycle.getMethod());
        assertEquals(7, JSON.parseObject(recycle.getBody().readUtf8()).getIntValue("workId"));

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("jumpposition", 0));
    }

    @Test
    public void publishFromTheManageMenuSavesTheNewTitleAndPublishes() throws Exception {
        BrowseWorkActivity activity = openManageMenu();
        ListView menu = activity.getWindow().getDecorView().findViewById(R.id.gv_operate_list);
        int publish = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i) instanceof OPWPublishHolder) publish = i;
        }
        clickRow(menu, publish);

        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        WorkSettingsActivity settings = Robolectric.buildActivity(WorkSettingsActivity.class, settingsIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's own bar sits in its content, below the base toolbar it hides.
        ViewGroup root = settings.findViewById(R.id.root_layout);
        View content = root.getChildAt(root.getChildCount() - 1);
        EditText title = content.findViewById(R.id.et_work_title);
        assertEquals("Spring", title.getText().toString());
        title.setText(" Summer ");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":true}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":true}"));
        content.findViewById(R.id.base_dtv_more).performClick();

        RecordedRequest saved = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(saved.getRequestUrl().encodedPath().endsWith("/api/works/7/setting"));
        assertEquals("Summer", JSON.parseObject(saved.getBody().readUtf8()).getString("Title"));
        RecordedRequest published = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(published.getRequestUrl().encodedPath().endsWith("/api/works/publish"));
        assertEquals(7, JSON.parseObject(published.getBody().readUtf8()).getIntValue("workId"));
        for (int i = 0; i < 50 && !settings.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(settings.isFinishing());
        assertEquals(BrowseWorkActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
