/*
 * Static helpers that write to the Android log under the fixed tag "TDLog", splitting long text
 * into chunks. Every public writer with a body does nothing while enabled is false. logParts,
 * logMessages, logDetails and logThrowable have empty bodies.
 */
package app.analytics;

import android.util.Log;

public class Logger {

    public static boolean enabled = true;

    /**
     * Synchronized and called once per chunk. If the stack has fewer than five frames, the index
     * throws and is caught, and the same tag is returned.
     */
    private static synchronized String callerTag() {
        try {
            StackTraceElement[] stackTrace = new Exception().getStackTrace();
            String className = stackTrace[4].getClassName();
            // the caller's class name is computed, but the tag stays fixed
            className = className.substring(className.lastIndexOf(".") + 1,
                    className.length());

            return "TDLog";

        } catch (Throwable e) {

            ErrorLogger.record(e);
        }
        return "TDLog";
    }

    // Writes the text in chunks of 2000 characters, at most 100 chunks.
    private static void logChunked(String text, int level) {
        // Null text writes nothing.
        if (text == null) {
            return;
        }
        try {
            int len = text.length();
            int startPos = 0;
            int endPos = 2000;
            int maxLen = 100;
            while (maxLen > 0) {
                // Example: for 4500 characters it writes 0–2000 and 2000–4000, then writes
                // 4000–4500 and stops. Text past 200000 characters is dropped.
                if (len <= endPos) {
                    writeLog(text.substring(startPos, len), level);
                    break;
                } else {
                    writeLog(text.substring(startPos, endPos), level);
                }
                startPos = endPos;
                endPos += 2000;
                maxLen--;
            }
        } catch (Throwable e) {
            ErrorLogger.record(e);
        }
    }

    /**
     * The message goes out at INFO level, not ERROR, and the stack trace goes to standard error. A
     * null error throws NullPointerException while enabled.
     */
    public static void printError(String message, Throwable error) {
        if (enabled) {
            logChunked(message, Log.INFO);
            error.printStackTrace();
        }
    }

    /**
     * A level other than the five handled here writes nothing.
     */
    private static void writeLog(String text, int level) {
        String tag = callerTag();
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, text);
                return;
            case Log.DEBUG:
                Log.d(tag, text);
                return;
            case Log.INFO:
                Log.i(tag, text);
                return;
            case Log.WARN:
                Log.w(tag, text);
                return;
            case Log.ERROR:
                Log.e(tag, text);
                return;
        }
        return;
    }

    public static void logParts(String... parts) {
    }

    public static void logError(String text) {
        if (enabled) {
            logChunked(text, Log.ERROR);
        }
    }

    public static void logInfo(String text) {
        if (enabled) {
            logChunked(text, Log.INFO);
        }
    }

    public static void logMessages(String... messages) {
    }

    public static void logDetails(String... details) {
    }

    public static void logThrowable(Throwable error) {
    }

    public static void logDebug(String text) {
        if (enabled) {
            logChunked(text, Log.DEBUG);
        }
    }
}
