package com.dalmelia.firstpage.v4.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.LocalServer;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.TimeLineListHolder;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineDetailActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineEditorActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineManageActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineMoveToActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelinePrivacyActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.google.gson.Gson;

import okhttp3.mockwebserver.Dispatcher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Job 24: "my timeline" lists the user's timelines and a tap opens that timeline's detail; its manage screen moves the
 * chosen pages to another timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest extends LocalServer {
    @Test
    public void listsTimelinesAndOpensOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"List\":["
                + "{\"Id\":1,\"IsDefault\":0,\"PageCount\":4,\"Title\":\"unsorted\"},"
                + "{\"Id\":31,\"IsDefault\":1,\"PageCount\":2,\"Title\":\"Kyoto\"}],"
                + "\"Count\":{\"TimelineCount\":1,\"UnclearPageCount\":4}}}"));

        TimeActivity activity = Robolectric.buildActivity(TimeActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the timeline list is never requested", request);
        assertTrue(request.getPath(), request.getPath().contains("api/timelines/user?lastId=0"));

        RecyclerView list = findList(activity.findViewById(R.id.time_root_layout));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = list.getChildAt(i).findViewById(R.id.iv_timeline_background);
        }
        assertNotNull("no timeline row", row);
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimelineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("TimelineInfo").contains("\"Id\":31"));
    }

    @Test
    public void aClosedScreenLeavesItsListOffTheEventBus() {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"List\":[]}}"));
        ActivityController<TimeActivity> controller = Robolectric.buildActivity(TimeActivity.class, new Intent()).setup();
        Object list = ((ViewGroup) controller.get().findViewById(R.id.time_root_layout)).getChildAt(0).getTag();
        assertTrue(list instanceof TimeLineListHolder);
        assertTrue(EventBus.getDefault().isRegistered(list));
        controller.pause().stop().destroy();
        assertFalse("a closed screen's list still gets events", EventBus.getDefault().isRegistered(list));
    }

    @Test
    public void movesChosenPagesToAnotherTimeline() throws Exception {
        List<String> moves = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("api/timelines/31/page/pageline/")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"PageCount\":2,\"PagelineDtos\":["
                            + "{\"ID\":501,\"Uri\":\"/w/501\"},{\"ID\":502,\"Uri\":\"/w/502\"}]}}");
                }
                if (path.contains("api/timelines/user")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"List\":["
                            + "{\"Id\":31,\"IsDefault\":1,\"Title\":\"Kyoto\"},"
                            + "{\"Id\":32,\"IsDefault\":1,\"Title\":\"Osaka\"}]}}");
                }
                if (path.contains("api/timelines/31/page/move")) {
                    moves.add(request.getMethod() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":200,\"data\":[501]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        TimelineManageActivity manage = manageWithFirstPageChosen();
        manage.findViewById(R.id.tv_menu_moveto).performClick();

        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(TimelineMoveToActivity.class.getName(), next.getComponent().getClassName());
        TimelineMoveToActivity moveTo = Robolectric.buildActivity(TimelineMoveToActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView targets = laidOut(findList(moveTo.getWindow().getDecorView()));
        for (int i = 0; i < targets.getChildCount(); i++) {
            View row = targets.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_timeline_name);
            if (name != null && "Osaka".contentEquals(name.getText())) {
                row.findViewById(R.id.ll_item_container).performClick();
            }
        }
        moveTo.findViewById(R.id.tv_menu_moveto_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, moves.size());
        assertEquals("POST {\"ToTimelineId\":32,\"PageIds\":[501]}", moves.get(0));
        assertTrue(moveTo.isFinishing());
    }

    @Test
    public void aFailedDeleteOfAChosenPageKeepsTheManageScreen() throws Exception {
        List<String> deletes = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("api/timelines/31/page/pageline/")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"PageCount\":1,\"PagelineDtos\":["
                            + "{\"ID\":501,\"Uri\":\"/w/501\"}]}}");
                }
                if (request.getPath().contains("api/timelines/31/page/Delete")) {
                    deletes.add(request.getRequestUrl().queryParameter("pageId"));
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        TimelineManageActivity manage = manageWithFirstPageChosen();
        manage.findViewById(R.id.tv_menu_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's OK button acts once the ripple its touch starts has drawn all its frames
        View ok = manage.getWindow().getDecorView().findViewById(R.id.rv_finish);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ok.draw(canvas);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[501]", deletes.toString());
        assertFalse(manage.isFinishing());
    }

    /** Opens timeline 31's manage screen as the detail's "manage" button does, and chooses its first page. */
    private TimelineManageActivity manageWithFirstPageChosen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineManageActivity.startManageActivity(from,
                new Gson().fromJson("{\"Id\":31,\"IsDefault\":1,\"Title\":\"Kyoto\"}", TimelineInfo.class));
        TimelineManageActivity manage = Robolectric.buildActivity(TimelineManageActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        manage.findViewById(R.id.tv_mana_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        firstRow(findList(manage.getWindow().getDecorView()), R.id.iv_shader).performClick();
        return manage;
    }

    @Test
    public void loadsPagesWithIdsAsLargeAsTheServers() {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"PageCount\":1,\"PagelineDtos\":["
                + "{\"ID\":1110629546285147000,\"Uri\":\"/w/1\"}]}}"));
        List<TimelinePageInfo> pages = new TimelineRepository().doLoadDetailsMoments(31, "0");
        assertEquals(1110629546285147000L, pages.get(0).getID());
    }

    @Test
    public void aPrivacyUpdateWithNoResultClosesTheProgressAndSaysSo() {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":null}"));
        TimelineInfo timeline = new TimelineInfo();
        timeline.setId(31);
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        TimelinePrivacyActivity.startPrivacyActivity(detail, true, timeline);
        TimelinePrivacyActivity privacy = Robolectric.buildActivity(TimelinePrivacyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        privacy.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MessageManager.isShowMessageView());
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        assertFalse(privacy.isFinishing());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void savedTimelineNamesNoOtherHost() throws Exception {
        TimelineInfo timeline = new TimelineInfo();
        timeline.setId(31);
        timeline.setTitle("Kyoto");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineEditorActivity.startEditorActivity(detail, TimelineEditorActivity.TIMELINE_UPDATE_FRAGMENT, timeline);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        TimelineEditorActivity editor = Robolectric.buildActivity(TimelineEditorActivity.class, intent).setup().get();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"Id\":31,\"Title\":\"Kyoto\"}}"));
        editor.findViewById(R.id.tv_btn).performClick();

        RecordedRequest update = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", update.getMethod());
        String body = update.getBody().readUtf8();
        assertTrue(body, body.contains("\"Music\":\"" + System.getProperty("firstpage.server") + "/"));
        assertEquals(body, 1, body.split("://", -1).length - 1);
    }

    private static View firstRow(RecyclerView list, int id) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no row with a view " + id);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
