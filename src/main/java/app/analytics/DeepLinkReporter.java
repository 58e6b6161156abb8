/*
 * Records a deep link with LinkTracker. It then builds an ApiRequest with apiType 8, domain "app",
 * action "deeplink" and the link inside a data map, and posts it to the ApiClient handler as
 * message 102. Any failure is swallowed without logging.
 */
package app.analytics;

import android.os.Message;

import java.util.Map;
import java.util.TreeMap;

public class DeepLinkReporter implements Runnable {

	public final ApiClient owner;
	public final String link;
	public final EventSource service;

	public DeepLinkReporter(ApiClient owner, String link, EventSource service) {
		this.owner = owner;
		this.link = link;
		this.service = service;
	}

	@Override
	public void run() {
		try {
			LinkTracker.getInstance().recordLink(link);
			ApiClient.ApiRequest request = new ApiClient.ApiRequest();
			request.params.put("apiType", Integer.valueOf(8));
			request.params.put("service", service);
			request.params.put("domain", "app");
			request.params.put("action", "deeplink");
			Map data = new TreeMap();
			data.put("link", link);
			request.params.put("data", data);
			Message.obtain(ApiClient.getHandler(),
					102, request).sendToTarget();
			return;
		} catch (Throwable unused) {
			return;
		}
	}
}
