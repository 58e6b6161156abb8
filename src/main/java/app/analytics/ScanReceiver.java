/*
 * Broadcast receiver that, on each broadcast, records itself in the receiver field and passes
 * itself to a ReceiverCleanupThread started on a new thread named t-scan, so that work runs off
 * the thread that delivered the broadcast.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScanReceiver extends BroadcastReceiver {

    public final Object listener;
    public final Context context;
    public BroadcastReceiver receiver;


    public ScanReceiver(Object listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver = this;

        Thread t = new ReceiverCleanupThread(this);
        t.setName("t-scan");
        t.start();
    }
}
