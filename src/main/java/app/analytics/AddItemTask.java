/*
 * Runnable that turns one item record into an ApiRequest and queues it on ApiClient's shared
 * handler instead of sending it directly. The constructor only captures values; run sets apiType
 * 8, domain iap and action addItem, nests the item fields under data, and posts the request as
 * message 102. Any exception is swallowed, so a failed task leaves no trace.
 */
package app.analytics;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class AddItemTask implements Runnable {

    public final ApiClient manager;
    public final EventSource service;
    public final String itemId;
    public final String itemCategory;
    public final String itemName;
    public final int unitPrice;
    public final int count;

    public AddItemTask(ApiClient manager, EventSource service, String itemId, String itemCategory,
                String itemName, int unitPrice, int count) {
        this.manager = manager;
        this.service = service;
        this.itemId = itemId;
        this.itemCategory = itemCategory;
        this.itemName = itemName;
        this.unitPrice = unitPrice;
        this.count = count;
    }


    @Override
    public void run() {
        try {
            ApiClient.ApiRequest req = new ApiClient.ApiRequest();
            req.params.put("apiType", 8);
            req.params.put("domain", "iap");
            req.params.put("action", "addItem");
            req.params.put("service", service);

            // TreeMap keeps the data keys sorted and accepts null values, which the non-APP branch
            // may insert.
            Map data = new TreeMap();

            // For an APP service, null or empty strings are left out but both numbers always go
            // in: with itemName "" the map holds category, count, id and unitPrice only.
            if (service.getCategory().equals("APP")) {
                if (!TextUtils.isEmpty(itemId)) {
                    data.put("id", itemId);
                }

                if (!TextUtils.isEmpty(itemCategory)) {
                    data.put("category", itemCategory);
                }

                if (!TextUtils.isEmpty(itemName)) {
                    data.put("name", itemName);
                }

                data.put("unitPrice", unitPrice);
                data.put("count", count);
            } else {
                data.put("id", itemId);
                data.put("category", itemCategory);
                data.put("name", itemName);
                data.put("unitPrice", unitPrice);
                data.put("count", count);
            }

            req.params.put("data", data);

            Handler handler = ApiClient.getHandler();
            Message message = Message.obtain(handler, 102, req);
            message.sendToTarget();
        } catch (Throwable t) {
        }
    }
}
