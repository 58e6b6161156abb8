package com.dalmelia.firstpage.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10, the sticker tool: the picker lists the stickers and a tap hands the chosen one back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class OpenFragmentActivityTest extends LocalServer {
    @Test
    public void stickerPickerHandsTheTappedStickerBack() throws Exception {
        String host = System.getProperty("firstpage.server");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/work/api/pasters?tagId=")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"Tags\":[{\"Id\":3,\"DisplayName\":\"Fun\"}],"
                            + "\"Items\":[{\"Items\":[{\"Id\":701,\"Title\":\"Star\",\"Url\":\"" + host + "/p/701.png\"}]}]}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        // The extras the editor's sticker tool (EditWorkBottomToolsHolder) starts the picker with.
        int paster = CommonEnum.EditResultEnum.PASTER.getType();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class)
                .putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.select_paster.getIndex())
                .putExtra("resultCode", paster);
        OpenFragmentActivity picker = Robolectric.buildActivity(OpenFragmentActivity.class, intent).setup().get();
        GridView grid = null;
        for (long end = SystemClock.uptimeMillis() + 5000; grid == null && SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            grid = findGrid(picker.getWindow().getDecorView());
        }
        assertNotNull("no sticker grid", grid);

        View sticker = ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(701, ((Paster) shadowOf(picker).getResultIntent().getSerializableExtra("paster")).getId());
    }

    @Test
    public void anUnknownOrMissingPageIndexClosesTheScreen() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class).putExtra("fragment_index", 999);
        Intent none = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class);
        assertTrue(Robolectric.buildActivity(OpenFragmentActivity.class, unknown).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(OpenFragmentActivity.class, none).setup().get().isFinishing());
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView && ((GridView) view).getChildCount() > 0) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
