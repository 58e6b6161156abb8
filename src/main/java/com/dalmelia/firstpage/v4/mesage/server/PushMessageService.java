package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;

import com.heytap.mcssdk.PushService;

import e.t.a.n.a_2;
import e.t.a.n.b_2;
import e.t.a.n.h_2;

public class PushMessageService extends PushService {
    @Override
    public void processMessage(Context context, b_2 message) {
        super.processMessage(context, message);
    }

    /**
     * After the base handling, message.j() is called; the b_2 overload does not do this.
     */
    @Override
    public void processMessage(Context context, a_2 message) {
        super.processMessage(context, message);
        message.j();
    }

    @Override
    public void processMessage(Context context, h_2 message) {
        // Uses the application context, matching AppPushMessageService.
        super.processMessage(context.getApplicationContext(), message);
        message.j();
    }
}
