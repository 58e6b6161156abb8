/*
 * Wraps one ThreadPoolExecutor that is built lazily and rebuilt whenever it has been shut down, so
 * execute and submit always hand work to a live pool. The constructor's sizes, keep-alive seconds
 * and thread factory are kept and reused for every new pool. Up to 200 tasks can wait in the queue
 * before ThreadAbortPolicy starts growing the pool. After stop, the next execute or submit builds
 * a fresh pool.
 */
package com.dalmelia.firstpage.manager.thread.constrain;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {

    private ThreadPoolExecutor mPool;

    private long mAliveDurTime;
    private int mCorePoolSize;
    private int mMaxsPoolSize;
    private ThreadFactory threadFactory;

    public ThreadPoolProxy(int corePoolSize, int maxsPoolSize, long aliveDurTime, ThreadFactory threadFactory) {
        this.mCorePoolSize = corePoolSize;
        this.mMaxsPoolSize = maxsPoolSize;
        this.mAliveDurTime = aliveDurTime;
        this.threadFactory = threadFactory;
    }

    /**
     * 校验和维护线程池可用性
     */
    private void checkPoolUseable() {
        // Only execute and submit call this, and both hold the object lock, so two threads cannot
        // each build a pool.
        if (mPool == null || mPool.isShutdown()) {
            LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(200);

            try {
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaxsPoolSize, mAliveDurTime, TimeUnit.SECONDS, workQueue, threadFactory, new ThreadAbortPolicy(mCorePoolSize, mMaxsPoolSize));
            } catch (OutOfMemoryError error) {
                // If building the pool runs out of memory, a collection is requested and the pool
                // is built once more. If either size was zero, it is replaced by 4 core and 8 max
                // threads with a one-second keep-alive. A second OutOfMemoryError is not caught
                // and propagates.
                System.gc();
                if (mCorePoolSize == 0 || mMaxsPoolSize == 0) {
                    mCorePoolSize = 4;
                    mMaxsPoolSize = 8;
                    mAliveDurTime = 1;
                }
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaxsPoolSize, mAliveDurTime, TimeUnit.SECONDS, workQueue, threadFactory, new ThreadAbortPolicy(mCorePoolSize, mMaxsPoolSize));
            }
        }
    }

    public synchronized boolean cancel(Runnable runnable) {
        if (mPool != null) {
            if (mPool.getQueue() != null) {
                // Only tasks still waiting in the queue can be cancelled; a task that is already
                // running is not in the queue, so this returns false for it.
                if (!mPool.getQueue().isEmpty() && mPool.getQueue().contains(runnable)) {
                    if (!mPool.isShutdown() || !mPool.isTerminated()) {
                        return mPool.getQueue().remove(runnable);
                    }
                }
            }
        }
        return false;
    }

    public void clear() {
        mPool.getQueue().clear();
    }

    /**
     * 执行任务
     */
    public synchronized void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        checkPoolUseable();

        mPool.execute(runnable);
    }

    public boolean isFree() {
        // Free means the active count is below the core size minus one; with core size 4, the pool
        // counts as free while at most 2 threads are active.
        return mPool != null && (!mPool.isTerminated() && mPool.getActiveCount() < mPool.getCorePoolSize() - 1);
    }

    /**
     * 停止线程
     */
    public void stop() {
        if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.shutdownNow();
            }
        }
    }

    /**
     * 提交任务
     */
    public synchronized Future submit(Callable<Integer> task) {
        if (task == null) {
            return null;
        }
        checkPoolUseable();
        return mPool.submit(task);
    }

}
