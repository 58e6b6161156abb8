// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): nothing is recorded or sent, and no
// crash handler is installed.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {

    public static boolean LOG_ON = true;

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map<String, Object> map) {
    }
}
