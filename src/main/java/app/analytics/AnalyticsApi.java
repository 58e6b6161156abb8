/*
 * Static facade that sends analytics calls to one StatApi instance obtained lazily. Most reporting
 * methods first call ensureInitialized, which stores the application context in AppContext.context
 * and fetches the ApiClient singleton on first use, then pass their arguments unchanged to the
 * matching core method. Each of those methods catches Throwable and prints it, so no failure
 * reaches the caller. Methods without a Context argument reuse the stored context, so unless
 * AppContext.context is already set, a call with a non-null Context, such as onAppStart, must come
 * first for them to reach core.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class AnalyticsApi {

    /**
     * Shared backend, assigned once by ensureInitialized and only after a usable context exists;
     * until then calls on it throw and are printed by the callers' catch blocks.
     */
    private static StatApi core;

    /**
     * Takes DebugFlags.DEBUG when the class loads; public and mutable, so other code can change it
     * later.
     */
    public static boolean debugMode = DebugFlags.DEBUG;

    public static boolean enabled = true;


    /**
     * Passing the Activity as the context also refreshes the stored application context before
     * core.endActivity runs.
     */
    public static void reportActivityEnd (Activity activity, EventSource service) {
        try {
            ensureInitialized(activity, service);
            core.endActivity(activity, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Counterpart of reportActivityEnd, with the same context refresh before core.startActivity.
     */
    public static void reportActivityStart (Activity activity, EventSource service) {
        try {
            ensureInitialized(activity, service);
            core.startActivity(activity, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportEvent (Context context, String eventName, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.logEvent(context, eventName, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Forwards with a null params map, so label-only events take the same core.logEventWithParams
     * path as map events.
     */
    public static void reportEventLabel(Context context, String eventName,
                                         String eventLabel, EventSource service) {
        reportEventWithParams(context, eventName, eventLabel, null, service);
    }


    /**
     * Has no Context argument, so it depends on the context stored by an earlier call.
     */
    public static void sendData(String label, AccountAction.Request command, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logData(label, command, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void sendDataWithTag(String label, AccountAction.Request command, String tag, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logDataTagged(label, command, tag, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void sendMessage(String text, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logMessage(text, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void sendRequest(String suffix, String prefix, int remoteId,
                                   String label, String text, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logCustom(suffix, prefix, remoteId, label, text, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Reads straight from AppContext without initializing core or catching errors, so it works
     * before any other call.
     */
    public static String getDeviceId(Context context, EventSource service) {
        return AppContext.fetchDeviceId(context, service);
    }


    /**
     * Forwards an empty label, so reportEventSimple(ctx, "open", s) becomes
     * reportEventWithParams(ctx, "open", "", null, s).
     */
    public static void reportEventSimple(Context context,
                                         String eventName, EventSource service) {
        reportEventLabel(context, eventName, "", service);
    }


    public static void sendJsonData(String label, AccountAction.Request command,
                                    EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logJson(label, command, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportString(String data, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logString(data, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Synchronized on the class like ensureInitialized; returns null when core throws or has not
     * been set.
     */
    public static synchronized String getSessionId(Context context, EventSource service) {
        try {
            ensureInitialized(context, service);
            return core.getSessionId(context, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }


    public static void sendLog(String message, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logTextRecord(message, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Synchronized on the class so two threads cannot both see core as null and assign it at once;
     * the nested call from synchronized callers takes the same lock again, which Java allows.
     */
    private static synchronized void ensureInitialized (Context context, EventSource service) {
        // A non-null context always replaces the stored one, so the latest caller wins and the
        // static field keeps the application context rather than an Activity.
        if (context != null) {
            AppContext.context = context.getApplicationContext();
        }

        // Returning here leaves core as it was: if an earlier call already set it, it stays
        // usable; if not, the caller's next core call throws and its catch prints it.
        if (AppContext.context == null) {
            Logger.logError("Init failed Context is null ");
            return;
        }

        // One-time lazy fetch; every later call reuses this instance.
        if (core == null) {
            System.currentTimeMillis();
            core = ApiClient.getInstance();
        }
    }


    public static void sendPayload(String message, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logPayload(message, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void sendPayloadRaw(String text, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logPayloadRaw(text, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Only clears the global Logger.enabled flag, so logging stops for every service whichever
     * service is passed; core is not touched.
     */
    public static void disableLog(EventSource service) {
        try {
            Logger.enabled = false;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Delegates to DeviceInfo and needs no initialization.
     */
    public static int getSdkVersion(Context context) {
        return DeviceInfo.readSdkVersion(context);
    }


    public static void reportActivityEvent(Activity activity, String event, String data,
                                           EventSource service) {
        try {
            ensureInitialized(activity, service);
            core.logActivityEvent(activity, event, data, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Synchronized so startup handling does not interleave with other class-locked calls; a
     * natural first call because it supplies a Context.
     */
    public static synchronized void onAppStart (Context context, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.onAppStart(context, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportFeature(Context context, String feature, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.logFeature(context, feature, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static synchronized void reportKeyValue(Context context, String eventId,
                                                   String label, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.logKeyValue(context, eventId, label, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Common path for event reporting: reportEventLabel, reportEventSimple and reportEventMap all
     * end here, differing only in which of label and params is null or empty.
     */
    public static void reportEventWithParams(Context context, String eventName, String label,
                             Map params, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.logEventWithParams(context, eventName, label, params, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Passes a null label, unlike reportEventSimple, which passes an empty one.
     */
    public static void reportEventMap(Context context, String eventName,
                                      Map eventValue, EventSource service) {
        reportEventWithParams(context, eventName, null, eventValue, service);
    }


    public static void reportException(Context context, Throwable value, EventSource service) {
        try {
            ensureInitialized(context, service);
            core.logException(context, value, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportBean(BeanData bean, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logBean(bean, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Takes the service first and uses the stored context with an empty label and no params,
     * matching reportEventSimple for callers that hold no Context.
     */
    public static void reportMessage(EventSource service, String message) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logEventWithParams(AppContext.context, message, "", null, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendEvent(String eventType, EventParams params, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logEventData(eventType, params, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendRecord(String data, AccountAction.Request command, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logRecord(data, command, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendRecordWithTag(String label, AccountAction.Request command, String tag, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logRecordTagged(label, command, tag, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The service is used only for initialization; core.clearCache receives the string alone.
     */
    public static void clearCache(String s, EventSource eventSource) {
        try {
            ensureInitialized(AppContext.context, eventSource);
            core.clearCache(s);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Like getDeviceId, reads from AppContext directly with no initialization and no catch.
     */
    public static String getAppKey(Context context, EventSource eventSource) {
        return AppContext.readAppKey(context, eventSource);
    }

    /**
     * The property goes to core with no service attached; the service only drives initialization.
     */
    public static void setProperty(String key, Object value, EventSource eventSource) {
        try {
            ensureInitialized(AppContext.context, eventSource);
            core.setProperty(key, value);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportCustomEvent(String eventId, String label, int cost, String token,
                                   String reason, EventParams params, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logCustomEvent(eventId, label, cost, token, reason, params, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportTimedEvent(String operation, String token, int total, String reference,
                                        String reason, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logTimedEvent(operation, token, total, reference, reason, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportFullEvent(String opId, String command, int consumeKTic,
                                       String token, String reference, String reason,
                                       int useCase, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logFullEvent(opId, command, consumeKTic, token, reference, reason, useCase, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportObjectEvent(String opId, String command, EventParams data,
                                         EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logObjectEvent(opId, command, data, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportLaunch(String opId, String command, String eventName,
                                    int consumeKTic, int useCase, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logLaunch(opId, command, eventName, consumeKTic, useCase, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public static void reportUpdate(String opId, String command, String eventName,
                                    int consumeKTic, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.logUpdate(opId, command, eventName, consumeKTic, service);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * As with setProperty, the flag is passed to core without the service.
     */
    public static void setUploadEnabled(boolean enabled, EventSource service) {
        try {
            ensureInitialized(AppContext.context, service);
            core.setUploadEnabled(enabled);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Reports ApiClient's own flag, which is separate from whether core has been assigned in this
     * class.
     */
    public static boolean isInitialized() {
        return ApiClient.initialized;
    }


    /**
     * Neither initializes nor catches, so an earlier call must have set core or this throws.
     */
    public static final Context getContext() {
        return core.getContext();
    }
}
