/*
 * Takes the Huawei push token and passes it to ThirdPushTokenMgr.
 */
package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalmelia.firstpage.v4.mesage.ThirdPushTokenMgr;
import com.huawei.hms.support.api.push.PushReceiver;

public class HwPushMessageReceiver extends PushReceiver {
    private static final String TAG = "HUAWEIPushReceiver";

    /**
     * Receives the push token and hands it over to TIM.
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.i(TAG, "onToken:" + token);
        // The token is stored before setPushTokenToTIM is called, so that call runs with the new
        // token already set.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }
}
