package com.dalmelia.firstpage.modules.sharepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseWriteBGActivity;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareBelnelixHolder;
import com.dalmelia.firstpage.modules.sharepage.holder.sharebutton.ShareMoreHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/** Job 8: share another user's work from its page: the system share sheet, and a forward to one's own page. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends LocalServer {
    private int position(GridView grid, Class<?> holder) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (holder.isInstance(grid.getAdapter().getItem(i))) return i;
        }
        throw new AssertionError(holder.getSimpleName() + " missing");
    }

    private void click(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageShareMenuOffersTheShareSheetAndForwardsTheWork() throws Exception {
        String url = System.getProperty("firstpage.server") + "/works/7";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowseWorkActivity.open(host, url);
        BrowseWorkActivity work = Robolectric.buildActivity(BrowseWorkActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = work.findViewById(R.id.wv_work);
        Object bridge = shadowOf(webView).getJavascriptInterface("firstpage");
        Method sharemenu = bridge.getClass().getMethod("sharemenu", String.class);
        sharemenu.setAccessible(true);
        sharemenu.invoke(bridge, "{\"workId\":7,\"userId\":99,\"title\":\"Spring\",\"url\":\"" + url + "\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent shareIntent = shadowOf(work).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), shareIntent.getComponent().getClassName());
        ShareInfo info = (ShareInfo) shareIntent.getSerializableExtra("shareinfo");
        assertEquals(7, info.getWorkId());
        assertEquals(url, info.getShareUrl());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = share.findViewById(R.id.gv_share_list);

        click(grid, position(grid, ShareMoreHolder.class));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));

        click(grid, position(grid, ShareBelnelixHolder.class));
        assertTrue(share.isFinishing());
        assertEquals(ShareActivity.SHARE_REQUEST, shadowOf(share).getResultCode());

        shadowOf(work).receiveResult(shareIntent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View decor = work.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.et_message_input)).setText("look");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"f1\"}"));
        decor.findViewById(R.id.rv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest forward = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(forward);
        assertTrue(forward.getRequestUrl().encodedPath().endsWith("/api/forwards/add"));
        JSONObject body = JSON.parseObject(forward.getBody().readUtf8());
        assertEquals(7, body.getIntValue("WorkId"));
        assertEquals("look", body.getString("Message"));
    }

    @Test
    public void qrCodeSaveSaysWhetherTheImageWasSaved() throws Exception {
        // The extras SharePresenter's QR code action (doEncode2) puts on the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWriteBGActivity.class)
                .putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.show_qrcode.getIndex())
                .putExtra("work_uri", System.getProperty("firstpage.server") + "/works/7");
        BaseWriteBGActivity qr = Robolectric.buildActivity(BaseWriteBGActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A file standing where the Cloud7 folder goes makes the save fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "Cloud7");
        assertTrue(folder.createNewFile());
        qr.findViewById(R.id.btn_save_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ((TextView) qr.findViewById(R.id.tv_single_message)).getText().toString());

        assertTrue(folder.delete());
        qr.findViewById(R.id.btn_save_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(folder, "code.png").isFile());
        assertEquals("已保存在 /sdcard/Cloud7/code.png", ((TextView) qr.findViewById(R.id.tv_single_message)).getText().toString());
    }
}
