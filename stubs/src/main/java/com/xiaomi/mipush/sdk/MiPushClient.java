// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk): registration with Xiaomi push. No MiPush service
// is here, so registering does nothing and no token ever comes back.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public abstract class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
    }
}
