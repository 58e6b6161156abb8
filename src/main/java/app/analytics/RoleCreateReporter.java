/*
 * Posts an account "roleCreate" request with apiType 9, carrying the role parameter and service,
 * to the ApiClient handler as message 102. It has no try block, so a failure propagates to
 * whatever runs it.
 */
package app.analytics;

import android.os.Message;

public class RoleCreateReporter implements Runnable {

	public final ApiClient owner;
	public final String roleParam;
	public final EventSource service;

	public RoleCreateReporter(ApiClient owner, String roleParam, EventSource service) {
		this.owner = owner;
		this.roleParam = roleParam;
		this.service = service;
	}

	@Override
	public void run() {
		ApiClient.ApiRequest request = new ApiClient.ApiRequest();
		request.params.put("apiType", Integer.valueOf(9));
		request.params.put("domain", "account");
		request.params.put("action", "roleCreate");
		request.params.put("parameter", roleParam);
		request.params.put("service", service);
		Message.obtain(ApiClient.getHandler(),
				102, request).sendToTarget();
	}
}
