/*
 * When ApiClient.enabled is set, posts a page event to the ApiClient handler as message 102. The
 * request carries the given apiType, the current time in milliseconds as a string, the page name
 * and the service. Errors are swallowed.
 */
package app.analytics;

import android.os.Message;

import java.util.HashMap;

public class PageEventTask implements Runnable {

	public final ApiClient owner;
	public final int apiType;
	public final String pageName;
	public final EventSource service;

	public PageEventTask(ApiClient owner, int apiType, String pageName, EventSource service) {
		this.owner = owner;
		this.apiType = apiType;
		this.pageName = pageName;
		this.service = service;
	}

	@Override
	public void run() {
		try {
			if (ApiClient.enabled) {
				ApiClient.ApiRequest request = new ApiClient.ApiRequest();
				request.params.put("apiType", Integer.valueOf(apiType));
				request.params.put("occurTime",
						String.valueOf(System.currentTimeMillis()));
				HashMap params = request.params;
				// A null page name is sent as an empty string; any other passes through
				// VersionUtil.encode.
				params.put("pageName", pageName == null ? ""
                        : VersionUtil.encode(pageName));
				request.params.put("service", service);
				Message.obtain(ApiClient.getHandler(),
						102, request).sendToTarget();
			}
		} catch (Throwable unused) {
		}
	}
}
