/*
 * Wraps a ThreadPoolExecutor that is built on the first execute or submit, and built again
 * whenever the previous one has been shut down, as after stop. Tasks wait in a queue bounded at
 * 200. ThreadPoolExecutor adds threads past the core size only when that queue is full, so extra
 * threads appear only after 200 tasks wait. Further rejections go to ThreadAbortPolicy, which
 * raises the maximum.
 */
package com.talrevia.data.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {


    private int mCorePoolSize;//核心池的大小
    private int mMaxsPoolSize;//最大的池的大小
    private long mAliveDurTime;//保持存货的事件
    private ThreadFactory threadFactory;
    private ThreadPoolExecutor mPool;//线程池执行者


    public ThreadPoolProxy(int mCorePoolSize, int mMaxsPoolSize, long mAliveDurTime, ThreadFactory threadFactory) {
        this.mCorePoolSize = mCorePoolSize;
        this.mMaxsPoolSize = mMaxsPoolSize;
        this.mAliveDurTime = mAliveDurTime;
        this.threadFactory = threadFactory;
    }

    /*
  * 用来检查线程池
  * */
    private void checkPoolUseable() {
        if (mPool == null || mPool.isShutdown()) {
            // 有界队列，最多200个任务
            BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(200);
            try {
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaxsPoolSize, mAliveDurTime, TimeUnit.SECONDS, workQueue,
                        threadFactory, new ThreadAbortPolicy(mCorePoolSize, mMaxsPoolSize));
            } catch (OutOfMemoryError error) {
                // If building the executor runs out of memory, it retries once after a GC and
                // reuses the same queue. Zero sizes are swapped for 4 core, 8 max and a 1 s
                // keep-alive.
                System.gc();
                if (mCorePoolSize == 0 || mMaxsPoolSize == 0) {
                    mCorePoolSize = 4;
                    mMaxsPoolSize = 8;
                    mAliveDurTime = 1;
                }
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaxsPoolSize, mAliveDurTime, TimeUnit.SECONDS, workQueue,
                        threadFactory, new ThreadAbortPolicy(mCorePoolSize, mMaxsPoolSize));
            }
        }
    }

    /*
    移除任务   点进ThreadPoolExecutor类可以看到，实际上是remove
    */
    public synchronized boolean cancel(Runnable r) {
        boolean remove = false;
        if (mPool != null && mPool.getQueue()!=null &&!mPool.getQueue().isEmpty()
                && mPool.getQueue().contains(r) && (!mPool.isShutdown() || !mPool.isTerminated())) {
            // Only tasks still waiting in the queue can be removed; a task that is already running
            // or finished gives false.
            remove = mPool.getQueue().remove(r);
        }

        return remove;
    }

    public void clear(){
        // Needs execute or submit to have run first, since mPool stays null until then. Drops
        // queued tasks but leaves running ones.
        mPool.getQueue().clear();
    }

    /*
  * 添加新的任务
  * 使用线程池执行传递进来的任务
  * */
    public synchronized void execute(Runnable r) {

        if (r == null) {
            return;
        }
        checkPoolUseable();
        mPool.execute(r);
    }


    public boolean isFree() {
        // Free means the active count is at least two below the core size: with core 4, this is
        // true only while 0 to 2 tasks run. It is false if no executor exists yet.
        if (mPool!=null && !mPool.isTerminated() && mPool.getActiveCount()<mPool.getCorePoolSize()-1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 直接停止掉
     */
    public void stop() {
        if (mPool != null) {

            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.shutdownNow();
            }

        }
    }

    /**
     * 拿到该任务的 Future ，里边有get方法，该方法 可以阻塞 去等到线程任务执行完成
     * 之后，接着往下执行
     * 不建议使用
     * @param r
     * @return
     */
    public synchronized Future submit(Callable<Integer> r) {
        if (r == null){
            return null;
        }
        checkPoolUseable();
       return mPool.submit(r);
    }
}
