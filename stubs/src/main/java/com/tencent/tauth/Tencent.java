// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): QQ and Qzone share. There is no QQ client here,
// so each share hands its listener onError, as the SDK does when QQ cannot take the share.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private static final int ERROR_UNKNOWN = -6;

    private Tencent() {
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    private static void fail(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_UNKNOWN, "QQ is not available", null));
        }
    }
}
