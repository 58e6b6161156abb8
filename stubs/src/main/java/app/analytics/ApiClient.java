// Stand-in for the client core of the analytics SDK that app.analytics is a fragment of (not in the tree): its
// handler takes the report requests that the SDK's tasks post (message 102) and drops them; nothing is sent.
package app.analytics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public class ApiClient {

    public static boolean enabled = true;

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("analytics");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj instanceof ApiRequest) {
                        Log.d("TDLog", "request " + ((ApiRequest) msg.obj).params.get("apiType") + " not sent");
                    }
                }
            };
        }
        return handler;
    }

    public static class ApiRequest {

        public final HashMap params = new HashMap();
    }
}
