// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk): MiPush's log settings. The stand-in logs nothing,
// so the given logger is not used.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    public static void setLogger(Context context, LoggerInterface logger) {
    }
}
