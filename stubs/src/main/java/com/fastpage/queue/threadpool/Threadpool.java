// Stand-in for com.fastpage.queue.threadpool.Threadpool, a thread-pool helper of unknown origin
// that no registry serves (the tree calls it minified as d.p.a.i.a_2 too): onSubThread runs the
// task on a shared background pool, onMainThread posts it to the main thread.
package com.fastpage.queue.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Threadpool {

    private static volatile Threadpool mInstance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Threadpool() {
    }

    public static Threadpool getmInstance() {
        if (mInstance == null) {
            synchronized (Threadpool.class) {
                if (mInstance == null) {
                    mInstance = new Threadpool();
                }
            }
        }
        return mInstance;
    }

    public void onMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void onSubThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
