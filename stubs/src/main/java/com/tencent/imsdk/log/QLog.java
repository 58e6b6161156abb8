// Stand-in for Tencent IM (com.tencent.imsdk:imsdk 5.1.62, whose native code cannot load on the JVM): the SDK's log, written to
// android.util.Log.
package com.tencent.imsdk.log;

import android.util.Log;

public class QLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
