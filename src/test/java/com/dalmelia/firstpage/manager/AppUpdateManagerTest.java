package com.dalmelia.firstpage.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.settings.activity.SettingsActivity;
import com.dalmelia.firstpage.modules.login.domain.boot.ConfirmButton;
import com.dalmelia.firstpage.view.message.ButtonRunnable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 27, app update: settings' "check update" finds a newer version, downloads it and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's folders in a static cache, and each test has new folders.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        final String apk = System.getProperty("firstpage.server") + "/app/latest.apk?fsname=flipbook-9.apk&v=9";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(request.getMethod() + " " + path.replaceAll("\\?.*", ""));
                if (path.startsWith("/user/api/boot/start")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"androidVer\":9,\"confirm\":{\"message\":\"new\","
                            + "\"buttons\":[{\"title\":\"later\"},{\"title\":\"go\",\"link\":\"" + apk + "\"}]}}}");
                }
                if (path.startsWith("/app/latest.apk")) {
                    return new MockResponse().setBody(new Buffer().writeUtf8("PK-not-really-an-apk"));
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_settings_update).performClick();
        Dialog offer = null;
        for (int i = 0; i < 200 && offer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            offer = ShadowDialog.getLatestDialog();
            Thread.sleep(25);
        }
        assertNotNull(offer);
        assertTrue(requests.contains("GET /user/api/boot/start"));
        offer.findViewById(R.id.tv_right).performClick();

        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(settings).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertNotNull(install);
        assertTrue(requests.contains("GET /app/latest.apk"));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("/flipbook-9.apk"));
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "apk/flipbook-9.apk").length() > 0);
    }

    @Test
    public void downloadManagersFinishedApkIsInstalledByTheReceiver() throws Exception {
        // A boot dialog's "link" button with an apk hands the download to the system DownloadManager.
        ConfirmButton button = new ConfirmButton();
        button.setType("link");
        button.setLink(System.getProperty("firstpage.server") + "/app/latest.apk");
        new ButtonRunnable(button).run();
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(AppUpdateManager.completeDownloadId);
        java.io.File apk = new java.io.File(shadowOf(request).getDestination().getPath());
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), "PK-not-really-an-apk".getBytes());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, AppUpdateManager.completeDownloadId));
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the apk through the app's FileProvider: a file:// address throws from N on.
        assertEquals(android.support.v4.content.FileProvider.getUriForFile(app, "com.dalmelia.firstpage.images", apk), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

}
