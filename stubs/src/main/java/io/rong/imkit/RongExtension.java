// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): the input bar of a conversation, which opens the plugins.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {

    private Conversation.ConversationType mConversationType;
    private String mTargetId;

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    public void collapseExtension() {
    }
}
