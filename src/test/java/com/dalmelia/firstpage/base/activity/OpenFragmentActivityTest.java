package com.dalmelia.firstpage.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.list.EditListView;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.view.message.MessageManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
    public void savingWhoMayInteractClosesItsProgress() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200,\"data\":true}");
            }
        });
        WorkInfo work = new WorkInfo();
        work.setID(8);
        work.setInteractionRights(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class)
                .putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.who_interaction.getIndex())
                .putExtra("workinfo", (java.io.Serializable) work);
        OpenFragmentActivity screen = Robolectric.buildActivity(OpenFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.rl_visiblility_friend_container).performClick();
        screen.onBackPressed();
        RecordedRequest save = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/work/api/works/8/setting", save.getPath().replaceAll("\\?.*", ""));
        for (long end = System.currentTimeMillis() + 5000; !screen.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(2, ((WorkInfo) shadowOf(screen).getResultIntent().getParcelableExtra("workinfo_changed")).getInteractionRights());
        assertFalse("the saving progress is left showing", MessageManager.isShowMessageView());
    }

    @Test
    public void anUnknownOrMissingPageIndexClosesTheScreen() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class).putExtra("fragment_index", 999);
        Intent none = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class);
        assertTrue(Robolectric.buildActivity(OpenFragmentActivity.class, unknown).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(OpenFragmentActivity.class, none).setup().get().isFinishing());
    }

    @Test
    public void aRefreshPulledWhileALoadMoreWaitsShowsTheFirstPageAgain() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String works = path.contains("api/works/my?lastId=0&") ? "[{\"ID\":1},{\"ID\":2}]"
                        : path.contains("api/works/my?lastId=2&") ? "[{\"ID\":3}]" : "[]";
                return new MockResponse().setBody("{\"code\":200,\"data\":{\"Works\":" + works + "}}");
            }
        });
        // The extras the editor's link-a-work button (AddButtonMenuHolder) starts the work picker with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenFragmentActivity.class)
                .putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.select_work.getIndex())
                .putExtra("currentWorkID", "0");
        OpenFragmentActivity picker = Robolectric.buildActivity(OpenFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditListView<WorkInfo> works = (EditListView<WorkInfo>) picker.findViewById(R.id.activity_main_swipe).getTag();
        assertEquals(Arrays.asList(1, 2), ids(works.data));

        // Scrolling to the end queues a load-more; the user pulls to refresh before it runs.
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        RecyclerView grid = picker.findViewById(R.id.activity_main_recyclerview);
        grid.smoothScrollBy(0, 10);
        grid.stopScroll();
        works.onRefresh();
        assertEquals(2, queued.size());
        for (Runnable task : queued) {
            task.run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(1, 2), ids(works.data));
    }

    private static List<Integer> ids(List<WorkInfo> works) {
        List<Integer> ids = new ArrayList<>();
        for (WorkInfo work : works) {
            ids.add(work.getID());
        }
        return ids;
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
