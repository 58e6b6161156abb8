package com.dalmelia.firstpage.modules.creatework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.activity.EditWorkActivity;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // 720x1280, the size of the app's pictures
public class SelectTemplateActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/work/api/templates/work/preview")) {
                    return new MockResponse().setBody("<html>work</html>");
                }
                if (path.startsWith("/work/api/templates/suit/category")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":1,\"Title\":\"旅行\"},{\"Id\":2,\"Title\":\"亲子\"}]}");
                }
                if (path.startsWith("/work/api/templates/suit")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":[{\"Id\":3},{\"Id\":4},{\"Id\":5},{\"Id\":6},{\"Id\":7}]}");
                }
                if (path.startsWith("/work/api/templates/work/create")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"ID\":88,\"Title\":\"Trip\",\"User\":{\"Id\":5}}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":true}");
            }
        });
        server.start(Integer.parseInt(System.getProperty("firstpage.server").replaceAll(".*:", "")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pickedPhotosMakeATemplateWorkThatOpensInTheEditor() throws Exception {
        // As the picker hands it back.
        ArrayList<PhotoEntry> picked = new ArrayList<>();
        picked.add(new PhotoEntry(7, 1, "Camera", "/sdcard/DCIM/a.jpg", 400, 300, 2048,
                0D, 0D, 0D, 90, 1600000000000L, 1600000000L)); // taken turned: sent upright
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTemplateActivity.class)
                .putExtra("imagePath", picked);
        SelectTemplateActivity activity = Robolectric.buildActivity(SelectTemplateActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith("/work/api/templates/work/preview")) {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        }
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/work/api/templates/work/preview?majorVer=36"));
        JsonObject image = new JsonParser().parse(request.getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("Images").get(0).getAsJsonObject();
        assertEquals("file:///sdcard/DCIM/a.jpg", image.get("Src").getAsString());
        assertEquals(300, image.getAsJsonObject("Size").get("Width").getAsInt());
        assertEquals(400, image.getAsJsonObject("Size").get("Height").getAsInt());

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.fl_webview));
        for (long end = SystemClock.uptimeMillis() + 5000;
             web.getLastLoadDataWithBaseURL() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("<html>work</html>", web.getLastLoadDataWithBaseURL().data);

        // The template strip below keeps a fixed height and shows several templates side by side, so the
        // preview keeps the room between the menu and the strip (a WebView here takes no frame: its measure is read).
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.vp_template_container);
        View webView = activity.findViewById(R.id.fl_webview);
        assertEquals(352, pager.getHeight()); // 176dp
        assertEquals(720, webView.getMeasuredWidth());
        assertTrue(webView.getMeasuredHeight() > 600);
        for (int i = 0; i < 250 && (pager.getChildCount() == 0 || ((ViewGroup) pager.getChildAt(0)).getChildCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20); // the templates load off the main thread
        }
        assertTrue(((ViewGroup) pager.getChildAt(0)).getChildCount() >= 3);

        // The page hands the work it built back through the "firstpage" bridge; "next" creates it.
        Object bridge = web.getJavascriptInterface("firstpage");
        Method getWorkData = bridge.getClass().getMethod("getWorkData", String.class);
        getWorkData.setAccessible(true);
        getWorkData.invoke(bridge, "{\"title\":\"Trip\",\"pages\":[{\"ID\":1,\"Medias\":[]}]}");
        activity.findViewById(R.id.rl_next).performClick();

        RecordedRequest create = server.takeRequest(10, TimeUnit.SECONDS);
        while (create != null && !create.getPath().startsWith("/work/api/templates/work/create")) {
            create = server.takeRequest(10, TimeUnit.SECONDS); // the template lists load beside it
        }
        assertEquals("POST", create.getMethod());
        assertTrue(create.getBody().readUtf8().contains("\"title\":\"Trip\""));
        for (long end = SystemClock.uptimeMillis() + 5000;
             shadowOf(activity).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditWorkActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(88, ((WorkInfo) editor.getParcelableExtra("work")).getID());
        assertEquals(2, editor.getIntExtra("from", 0));
        assertTrue(activity.isFinishing());
    }
}
