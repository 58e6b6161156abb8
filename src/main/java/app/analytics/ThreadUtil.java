package app.analytics;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread, where the receivers' work is posted.
 */
public final class ThreadUtil {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
