/*
 * Adds a works button to the chat input panel that lets the user pick a work and posts it into the
 * current conversation as a plain text message. onClick records the conversation, opens
 * WorksToSelectActivity under request code 100 and folds the panel. onActivityResult then turns
 * the returned work into text and sends it. onClick must run first, because the send uses the
 * target and conversation type that it stores.
 */
package com.dalmelia.firstpage.modules.rongcloud.input;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.activity.WorksToSelectActivity;
import com.dalmelia.firstpage.util.UIUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class WorkPlugin implements IPluginModule {
    
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return UIUtils.getDrawable(R.drawable.input_work);
    }

    @Override
    public String obtainTitle(Context context) {
        return "作品";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        conversationType = rongExtension.getConversationType();
        targetId = rongExtension.getTargetId();
        Intent intent = new Intent(fragment.getActivity(), WorksToSelectActivity.class);
        intent.putExtra("conversationType", conversationType);
        intent.putExtra("targetId", targetId);
        // 100 is the request code that onActivityResult checks before it sends anything.
        rongExtension.startActivityForPluginResult(intent, 100, this);
        rongExtension.collapseExtension();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 100 && data != null) {
            WorkInfo workInfo = (WorkInfo) data.getSerializableExtra("work");
            // The text is the title, then a newline, then the URI, so the link sits on its own
            // line.
            MessageContent content = TextMessage.obtain(workInfo.getTitle() + "\n" + workInfo.getUri());
            Message message = Message.obtain(targetId, conversationType, content);
            IRongCallback.ISendMessageCallback callback = new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            };
            // Push content and push data are passed as null, and the callback's methods are empty,
            // so the outcome of the send is not acted on here.
            RongIM.getInstance().sendMessage(message, null, null, callback);
        }
    }
}
