// Stand-in for Tencent QALSDK (com.tencent.qalsdk): the SDK's log, written to android.util.Log.
package com.tencent.qalsdk.util;

import android.util.Log;

public class QLog {

    public static void d(String tag, int level, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
