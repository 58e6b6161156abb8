package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;

import com.heytap.mcssdk.AppPushService;

import e.t.a.n.a_2;
import e.t.a.n.b_2;
import e.t.a.n.h_2;

public class AppPushMessageService extends AppPushService {
    @Override
    public void processMessage(Context context, b_2 message) {
        super.processMessage(context, message);
    }

    /**
     * After the base handling, message.j() is called on the message; same for h_2 below but not
     * for b_2.
     */
    @Override
    public void processMessage(Context context, a_2 message) {
        super.processMessage(context, message);
        message.j();
    }

    @Override
    public void processMessage(Context context, h_2 message) {
        // Passes the application context instead of the given one to the base handler.
        super.processMessage(context.getApplicationContext(), message);
        message.j();
    }
}
