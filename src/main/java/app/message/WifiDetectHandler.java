/*
 * Handles only message code 1000. It passes the message's obj as an SSID to WifiDetector.retry,
 * together with the owner, and drops any other code.
 */
package app.message;

import android.os.Handler;
import android.os.Message;

import com.tencent.qalsdk.util.QLog;

public final class WifiDetectHandler extends Handler {
	private WifiDetector owner;
	
  /**
   * The no-argument Handler constructor binds to the calling thread's Looper, so the handler must
   * be created on a thread that has one.
   */
  public WifiDetectHandler(WifiDetector owner) {
	this.owner = owner;
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      default:
        return;

      case 1000:
        String ssid = (String) message.obj;
        QLog.d("WifiDetector", 1, "WIFI detect delayed try!");
        WifiDetector.retry(owner, ssid);
        break;
    }
  }
}
