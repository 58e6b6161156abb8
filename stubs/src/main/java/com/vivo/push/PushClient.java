// Stand-in for the vivo push SDK (com.vivo.push). No vivo push service is here: isSupport is false, turnOnPush
// answers 101 (system not supported) and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static final int STATE_NOT_SUPPORTED = 101;
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
