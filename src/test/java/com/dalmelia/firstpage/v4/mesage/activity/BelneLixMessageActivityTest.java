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

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.mesage.adapter.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 31: the message center lists the IM conversations and Back closes it. The Tencent IM SDK's native library
 * does not load here, so the SDK answers as it does before its init: no conversation list.
 */
@RunWith(RobolectricTestRunner.class)
public class BelneLixMessageActivityTest {

    @Test
    public void messageCenterListsConversationsAndClosesOnBack() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BelneLixMessageActivity.open(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BelneLixMessageActivity.class.getName(), intent.getComponent().getClassName());

        BelneLixMessageActivity center = Robolectric.buildActivity(BelneLixMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = center.findViewById(R.id.belnelix_message_recyclerview);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(0, adapter.getData().size());
        assertEquals(View.GONE, center.findViewById(R.id.msg_detail_group).getVisibility());

        center.onBackPressed();
        assertTrue(center.isFinishing());

        // A conversation's messages open from a posted group; with none posted the screen says so and closes.
        MessageListActivity.open(from);
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(messages.isFinishing());
        assertEquals("没有找到消息", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isDestroyed());
    }
}
