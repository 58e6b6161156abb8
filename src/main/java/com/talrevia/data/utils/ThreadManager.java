/*
 * Keeps three lazily created, process-wide ThreadPoolProxy pools, each created once under its own
 * lock: long (core 8, max 15, 5 s keep-alive), short (core 4, max 8, 5 s) and upload (core 4, max
 * 8, 1 s). getFreePool picks among them in a fixed order.
 */
package com.talrevia.data.utils;

public class ThreadManager {


    /**
     * Start sizes are read once, when each pool is created; changing them later does not affect
     * pools that already exist.
     */
    private static int mLongCoreThreadSize = 8;
    private static int mLongThreadSize = 15;
    private static int mShortCoreThreadSize = 4;
    private static int mShortThreadSize = 8;
    private static int mUploadCoreThreadSize = 4;
    private static int mUploadThreadSize = 8;


    private static ThreadPoolProxy mLongPool;
    private static ThreadPoolProxy mShortPool;
    private static ThreadPoolProxy mUploadPool;

    private static final Object mLongLock = new Object();
    private static final Object mUploadLock = new Object();
    private static final Object mShortLock = new Object();

    /**
     * Prefers upload, then short, and falls back to long without checking it. isFree is false for
     * a pool whose executor has not been built yet, so until a task has run in upload or short,
     * this returns long.
     */
    public static ThreadPoolProxy getFreePool() {
        if (getUploadPool().isFree()) {
            return getUploadPool();
        } else if (getShortPool().isFree()) {
            return getShortPool();
        } else {
            return getLongPool();
        }
    }


    public static ThreadPoolProxy getLongPool() {
        synchronized (mLongLock) {
            //没有保护，getLongPool 如果线程A进入if语句块后 CPU切到 线程B 也进入 创建了一个对象，
            // 然后又切回A继续执行，创建一个新对象替换掉了原来的， 可想像这种情况 只能通过单例保证不了
            if (mLongPool == null) {
                mLongPool = new ThreadPoolProxy(mLongCoreThreadSize, mLongThreadSize, 5L,
                        new PriorityThreadFactory("netAsk", 0));
            }
            return mLongPool;
        }

    }

    public static ThreadPoolProxy getShortPool() {
        synchronized (mShortLock) {
            if (mShortPool == null) {
                mShortPool = new ThreadPoolProxy(mShortCoreThreadSize, mShortThreadSize, 5L,
                        new PriorityThreadFactory("refreshPage", -2));
            }
            return mShortPool;
        }
    }

    public static ThreadPoolProxy getUploadPool() {
        synchronized (mUploadLock) {
            if (mUploadPool == null) {
                mUploadPool = new ThreadPoolProxy(mUploadCoreThreadSize, mUploadThreadSize, 1L,
                        new PriorityThreadFactory("netAsk", -1));
            }
            return mUploadPool;
        }
    }
}
