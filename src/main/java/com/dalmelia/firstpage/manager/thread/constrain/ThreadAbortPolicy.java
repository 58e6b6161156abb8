/*
 * Rejection handler that, instead of failing at once, raises the pool's maximum thread count by
 * one and resubmits the task.
 */
package com.dalmelia.firstpage.manager.thread.constrain;

import com.talrevia.data.utils.log.domain.LogUtil;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadAbortPolicy extends ThreadPoolExecutor.AbortPolicy {

    public int coreSize;
    public int maxSize;

    public ThreadAbortPolicy(int coreSize, int maxSize) {
        this.coreSize = coreSize;
        this.maxSize = maxSize;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        LogUtil.i("ThreadPool is full,Task " + r.toString() + " rejected from " + e.toString());
        // Example: with maxSize 8, a rejection raises the maximum to 9 and retries. Once maxSize
        // reaches 20, or the pool is shut down, the rejection throws as in AbortPolicy.
        if (maxSize < 20 && !e.isShutdown()) {
            maxSize++;
            this.maxSize = maxSize;
            e.setMaximumPoolSize(maxSize);
            e.execute(r);
        } else {
            super.rejectedExecution(r, e);
        }
    }
}
