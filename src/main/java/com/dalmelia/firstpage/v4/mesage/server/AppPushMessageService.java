package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;

import com.heytap.mcssdk.AppPushService;

import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class AppPushMessageService extends AppPushService {
    @Override
    public void processMessage(Context context, CommandMessage message) {
        super.processMessage(context, message);
    }

    /**
     * After the base handling, message.getContent() is called on the message; same for SptDataMessage below but not
     * for CommandMessage.
     */
    @Override
    public void processMessage(Context context, AppMessage message) {
        super.processMessage(context, message);
        message.getContent();
    }

    @Override
    public void processMessage(Context context, SptDataMessage message) {
        // Passes the application context instead of the given one to the base handler.
        super.processMessage(context.getApplicationContext(), message);
        message.getContent();
    }
}
