package com.dalmelia.firstpage.v4.mesage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.mesage.adapter.MessageAdapter;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 31: the message center lists the IM conversations; a message the IM service delivers shows there with its
 * sender and text, opens in the detail panel and in MessageListActivity with its own text, and Back closes the
 * panel, then the screen. The IM SDK is its stand-in: only the test's own call delivers a message.
 */
@RunWith(RobolectricTestRunner.class)
public class BelneLixMessageActivityTest {

    @Test
    public void deliveredMessageShowsInTheMessageCenterAndItsList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BelneLixMessageActivity.open(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BelneLixMessageActivity.class.getName(), intent.getComponent().getClassName());

        BelneLixMessageActivity center = Robolectric.buildActivity(BelneLixMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = center.findViewById(R.id.belnelix_message_recyclerview);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(0, adapter.getData().size());

        TIMManager.getInstance().deliverMessageForTest("im_1024", "Lin", "See you at the print shop");
        View row = layOut(list).getChildAt(0);
        assertEquals(1, adapter.getData().size());
        assertEquals("Lin", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("See you at the print shop", ((TextView) row.findViewById(R.id.tv_dec)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, center.findViewById(R.id.msg_detail_group).getVisibility());
        View detail = layOut(center.findViewById(R.id.msg_detail_group).findViewById(R.id.rv_detail)).getChildAt(0);
        assertEquals("See you at the print shop", ((TextView) detail.findViewById(R.id.dec)).getText().toString());

        center.onBackPressed();
        assertEquals(View.GONE, center.findViewById(R.id.msg_detail_group).getVisibility());
        assertFalse(center.isFinishing());
        center.onBackPressed();
        assertTrue(center.isFinishing());

        // A conversation's messages open from a posted group; with none posted the screen says so and closes.
        MessageListActivity.open(from);
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(messages.isFinishing());
        assertEquals("没有找到消息", ShadowToast.getTextOfLatestToast());

        EventBus.getDefault().postSticky(adapter.getData().get(0));
        MessageListActivity.open(from);
        messages = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertFalse(messages.isFinishing());
        View item = layOut(messages.findViewById(R.id.rv_detail)).getChildAt(0);
        assertEquals("im_1024", ((TextView) item.findViewById(R.id.title)).getText().toString());
        assertEquals("See you at the print shop", ((TextView) item.findViewById(R.id.dec)).getText().toString());
    }

    private static RecyclerView layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }
}
