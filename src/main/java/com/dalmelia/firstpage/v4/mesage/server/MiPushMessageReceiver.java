/*
 * Receives Xiaomi push callbacks and passes the registration id to ThirdPushTokenMgr, then calls
 * setPushTokenToTIM. The remaining callbacks only log or defer to the base class.
 */
package com.dalmelia.firstpage.v4.mesage.server;

import android.content.Context;
import android.util.Log;

import com.dalmelia.firstpage.v4.mesage.ThirdPushTokenMgr;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class MiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Kept per receiver instance and written only by a successful register result.
     */
    private String mRegId;
    private static final String TAG = MiPushMessageReceiver.class.getSimpleName();

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.d(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // First command argument, or null when there are none. For a successful register command,
        // this is the registration id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        Log.d(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());

        // Only a register command with result code 0 stores the id. Any other result leaves mRegId
        // as it was, which on a fresh instance is null.
        if ("register".equals(command) && message.getResultCode() == 0L) {
            mRegId = cmdArg1;

        }

        Log.d(TAG, "regId: " + mRegId);
        // The token is passed on after every register result, not only after successful ones. It
        // is set before setPushTokenToTIM is called, so that call sees it.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.d(TAG, "onReceivePassThroughMessage is called. ");

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.d(TAG, "onNotificationMessageArrived is called. ");

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.d(TAG, "onNotificationMessageClicked miPushMessage " + miPushMessage.toString());
        Map<String, String> extra = miPushMessage.getExtra();
        Log.e(TAG, "extContent=" + extra.get("ext"));
    }

}
