/*
 * Runnable that queues a logout request for one service on ApiClient's handler instead of doing
 * the work itself. run builds an ApiRequest with apiType 9, domain account, action logout and an
 * empty accountId, then sends it as message 102; any failure is swallowed.
 */
package app.analytics;

import android.os.Message;

public class LogoutTask implements Runnable {

    public final ApiClient owner;
    public final EventSource service;

    public LogoutTask (ApiClient owner, EventSource service) {
        this.owner = owner;
        this.service = service;
    }


    @Override
    public void run () {
        try {
            ApiClient.ApiRequest request = new ApiClient.ApiRequest();

            request.params.put("apiType", 9);
            request.params.put("domain", "account");
            request.params.put("action", "logout");
            request.params.put("service", service);
            request.params.put("accountId", "");

            Message message = Message.obtain(ApiClient.getHandler(),
                102, request);

            message.sendToTarget();
        } catch (Throwable t) {
            // Ignore
        }
    }
}
