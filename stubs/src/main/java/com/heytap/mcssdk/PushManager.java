// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.mcssdk). No HeyTap push service is here: isSupportPush is
// false and register does nothing, so no register id ever comes.
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushCallback;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
    }
}
