package app.analytics;

import android.util.Log;

/**
 * Records a throwable that the SDK catches and swallows: it is written to the log while logging is
 * on, and never thrown on.
 */
public final class ErrorLogger {

    public static void record(Throwable error) {
        if (Logger.enabled && error != null) {
            Log.w("TDLog", error);
        }
    }
}
