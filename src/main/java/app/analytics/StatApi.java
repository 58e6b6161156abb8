/*
 * Contract for the public statistics entry points: initialization, session and activity lifecycle
 * hooks, and many event-tracking overloads. It also covers account tracking with callbacks, error
 * reporting, user and channel settings, and lookups of the device id, app key, channel and
 * context. Every method except setDebugMode, flush, setChannel, setProperty and getContext takes
 * an EventSource identifying the calling service.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface StatApi {
    void initialize(EventSource service);

    void bindDevice(Context context, String value, EventSource service);

    void setUserName(Context context, String userName, EventSource service);

    void trackMap(Context context, String eventId, String label, Map params, EventSource service);

    void setUserTag(String tag, EventSource service);

    void setDebugMode(boolean debug);

    void trackEvent(String eventId, EventSource service);

    void trackCount(String first, String second, String third, int count, EventSource service);

    void startSession(Context context, EventSource service);

    void flush();

    /**
     * trackAccount and trackAccountWith take the same parameter list, so callers tell them apart
     * only by name.
     */
    void trackAccount(String accountId, AccountAction.Callback callback, String extra, EventSource service);

    void trackOnce(String eventId, EventSource service);

    void trackAccountWith(String accountId, AccountAction.Callback callback, String extra, EventSource service);

    void trackSimple(String eventId, EventSource service);

    /**
     * trackBasic and trackCustom have identical signatures; swapping one for the other still
     * compiles, so check the name when editing a call.
     */
    void trackBasic(String first, String second, int number, String third, String fourth, EventSource service);

    void trackLater(String eventId, AccountAction.Callback callback, EventSource service);

    /**
     * onPause and onResume form a pair that receives the Activity itself, while startSession takes
     * only a Context.
     */
    void onPause(Activity activity, EventSource service);

    void trackUrl(String url, EventSource service);

    void trackWithOption(String eventId, StatOption option, EventSource service);

    void trackCallback(String eventId, AccountAction.Callback callback, EventSource service);

    void trackDetailed(String first, String second, int number, String third, String fourth, String fifth, int secondNumber, EventSource service);

    void trackOption(String first, String second, StatOption option, EventSource service);

    void setParams(StatParams params, EventSource service);

    void trackFull(String first, String second, int number, String third, String fourth, StatOption option, EventSource service);

    void onResume(Activity activity, EventSource service);

    void reportError(Context context, Throwable error, EventSource service);

    void setChannel(String channel);

    void trackFromContext(Context context, String first, String second, EventSource service);

    void trackPageView(Activity activity, String first, String second, EventSource service);

    void trackCustom(String first, String second, int number, String third, String fourth, EventSource service);

    void trackRating(String first, String second, String third, int number, int secondNumber, EventSource service);

    void trackResult(String eventId, AccountAction.Callback callback, EventSource service);

    String getDeviceId(Context context, EventSource service);

    void setProperty(String key, Object value);

    String getAppKey(Context context, EventSource service);

    String getChannel(Context context, EventSource service);

    Context getContext();
}
