/*
 * Runnable that passes a Throwable to ApiClient's handler for reporting. It builds an ApiRequest
 * with apiType 3, the throwable itself and the service, then posts it as message 102; any failure
 * while building or sending is swallowed.
 */
package app.analytics;

import android.os.Handler;
import android.os.Message;

public class ThrowableReportTask implements Runnable {

    public final ApiClient manager;
    public final Throwable throwable;
    public final EventSource service;

    public ThrowableReportTask(ApiClient manager, Throwable throwable, EventSource service) {
        this.manager = manager;
        this.throwable = throwable;
        this.service = service;
    }


    @Override
    public void run() {
        try {
            ApiClient.ApiRequest req = new ApiClient.ApiRequest();
            req.params.put("apiType", 3);
            // Stamped when run executes, not when the task is built, as epoch milliseconds in
            // decimal string form.
            req.params.put("occurTime", String.valueOf(System.currentTimeMillis()));
            req.params.put("throwable", throwable);
            req.params.put("service", service);

            Handler handler = ApiClient.getHandler();
            Message message = Message.obtain(handler, 102, req);
            message.sendToTarget();
        } catch (Throwable t) {
        }
    }
}
