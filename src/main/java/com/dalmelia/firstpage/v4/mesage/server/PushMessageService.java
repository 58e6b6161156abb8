/*
 * Service subclass for the heytap push SDK that hands each message type to the base handling.
 * AppPushMessageService in this package does the same on AppPushService.
 */
package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;

import com.heytap.mcssdk.PushService;

import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class PushMessageService extends PushService {
    @Override
    public void processMessage(Context context, CommandMessage message) {
        super.processMessage(context, message);
    }

    /**
     * After the base handling, message.getContent() is called; the CommandMessage overload does not do this.
     */
    @Override
    public void processMessage(Context context, AppMessage message) {
        super.processMessage(context, message);
        message.getContent();
    }

    @Override
    public void processMessage(Context context, SptDataMessage message) {
        // Unlike the other overloads, the base call gets the application context instead of the
        // one passed in.
        super.processMessage(context.getApplicationContext(), message);
        message.getContent();
    }
}
