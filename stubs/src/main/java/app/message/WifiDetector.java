// Stand-in for the Wi-Fi detector of Tencent QALSDK (com.tencent.qalsdk), which the tree's app.message fragment of
// the SDK names but doesn't hold: WifiDetectHandler asks it to try a network again (retry). No QAL session runs
// here and no network is probed, so the retry is only logged.
package app.message;

import com.tencent.qalsdk.util.QLog;

public class WifiDetector {

    public static void retry(WifiDetector detector, String ssid) {
        QLog.d("WifiDetector", 1, "retry " + ssid + " skipped");
    }
}
