/*
 * Android service that works through the shared ImageUploadTaskQueue one task at a time. Each
 * start command tries the head task, and the running flag stops a repeated start from launching a
 * second upload while one is in flight. Success posts an ImageUploadSuccessEvent on the Otto bus.
 * Either outcome removes the head task and moves to the next one, and the service stops itself
 * once peek finds the queue empty.
 */
package com.dalmelia.firstpage.upload2.image;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalmelia.firstpage.upload2.OttoBus;
import com.dalmelia.firstpage.upload2.bean.ImageUploadSuccessEvent;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 图片上传任务使用的服务，完成图片上传任务后，服务自动停止自己
 * 每个图片上传任务成功后，发送一个ImageUploadSuccessEvent事件。
 */

public class ImageUploadTaskService extends Service implements Callback {
    private ImageUploadTaskQueue queue = ImageUploadTaskQueue.getInstance();
    private boolean running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executeNext();
        return START_STICKY;
    }

    /**
     * 执行队列里的下一个任务，若当前有任务正在执行，等待执行结束再调用该方法。
     */
    private void executeNext() {
        if (running) {
            return;
        }
        // peek leaves the task queued, so it is removed only after its callback reports an
        // outcome.
        ImageUploadTask task = queue.peek();
        if (task != null) {
            // Set before execute, so a callback that arrives synchronously and clears the flag is
            // not overwritten afterwards.
            running = true;
            task.execute(this);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onSuccess(String path, String url) {
        running = false;
        OttoBus.getInstance().post(new ImageUploadSuccessEvent(path, url));
        // 成功删除队列中的任务
        queue.remove();
        executeNext();
    }

    @Override
    public void onFailure(String url, String message) {
        UIUtils.showToastSafe("图片上传失败：" + message + ";\n路径：" + url);
        running = false;
        queue.remove();
        executeNext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
