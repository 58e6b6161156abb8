// Stand-in for RongCloud IMKit/IMLib 2.x (io.rong): the SDK's log, written to android.util.Log.
package io.rong.common;

import android.util.Log;

public class RLog {

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, String.valueOf(msg), tr);
    }
}
