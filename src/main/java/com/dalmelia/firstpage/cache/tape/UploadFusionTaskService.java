package com.dalmelia.firstpage.cache.tape;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the fusion upload queue one task at a time; a task stays queued until it has finished,
 * and the service stops itself when the queue is empty.
 */
public class UploadFusionTaskService extends Service implements UploadFusionTask.Callback {
    private UploadFusionTaskQuene queue;
    private boolean running;

    @Override
    public void onCreate() {
        super.onCreate();
        queue = UploadFusionTaskQuene.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executeNext();
        return START_STICKY;
    }

    private void executeNext() {
        if (running) {
            return;
        }
        UploadFusionTask task = queue.peek();
        if (task != null) {
            running = true;
            task.execute(this);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onSuccess(String obj) {
        running = false;
        queue.remove();
        executeNext();
    }

    @Override
    public void onFailure() {
        running = false;
        stopSelf();
    }
}
