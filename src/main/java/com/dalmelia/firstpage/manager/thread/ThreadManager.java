/*
 * Hands out three lazily created ThreadPoolProxy pools, one each for long connections, uploads and
 * short connections, sized from the static fields. Each getter creates its pool on first call
 * inside its own lock, so concurrent first calls build only one instance. getFreePool picks the
 * upload pool if it reports free, then the short pool, and otherwise returns the long pool without
 * checking it.
 */
package com.dalmelia.firstpage.manager.thread;

import com.dalmelia.firstpage.manager.thread.constrain.PriorityThreadFactory;
import com.dalmelia.firstpage.manager.thread.constrain.ThreadPoolProxy;

public class ThreadManager {

    //长连接
    private static int mLongCoreThreadSize = 8;
    /**
     * Core and maximum counts are read only when a pool is first built, so later values do not
     * reach an existing pool.
     */
    private static int mLongThreadSize = 15;
    //上传
    private static int mUploadCoreThreadSize = 4;
    private static int mUploadThreadSize = 8;
    //短连接
    private static int mShortCoreThreadSize = 4;
    private static int mShortThreadSize = 8;


    /**
     * 长连接
     */
    private static ThreadPoolProxy mLongPool;
    /**
     * Each pool has its own lock, so creating one pool does not block callers of the others.
     */
    private static final Object mLongLock = new Object();


    /**
     * 上传
     */
    private static ThreadPoolProxy mUploadPool;
    private static final Object mUploadLock = new Object();

    /**
     * 短连接
     */
    private static ThreadPoolProxy mShortPool;
    private static final Object mShortLock = new Object();


    public static ThreadPoolProxy getFreePool() {
        // As a side effect, calling getFreePool creates the upload and short pools if needed, and
        // creates the long pool when both of them are busy.
        if (getUploadPool().isFree()) {
            return getUploadPool();
        } else if (getShortPool().isFree()) {
            return getShortPool();
        } else {
            return getLongPool();
        }
    }

    /**
     * 返回一个长连接
     */
    public static ThreadPoolProxy getLongPool() {
        synchronized (mLongLock) {
            if (mLongPool == null) {
                //传递一个名字
                mLongPool = new ThreadPoolProxy(mLongCoreThreadSize, mLongThreadSize, 5l,
                        new PriorityThreadFactory("netAsk", android.os.Process.THREAD_PRIORITY_DEFAULT));
            }
            return mLongPool;
        }
    }

    /**
     * 返回一个短连接
     */
    public static ThreadPoolProxy getShortPool() {
        synchronized (mShortLock) {
            if (mShortPool == null) {
                //传递一个名字
                mShortPool = new ThreadPoolProxy(mShortCoreThreadSize, mShortThreadSize, 5l,
                        new PriorityThreadFactory("refreshPage", -2));
            }
            return mShortPool;
        }
    }

    /**
     * 返回上传线程池
     */
    public static ThreadPoolProxy getUploadPool() {
        synchronized (mUploadLock) {
            // The upload pool uses a keep-alive argument of 1 instead of 5 and shares the thread
            // name "netAsk" with the long pool.
            if (mUploadPool == null) {
                //传递一个名字
                mUploadPool = new ThreadPoolProxy(mUploadCoreThreadSize, mUploadThreadSize, 1l,
                        new PriorityThreadFactory("netAsk", -1));
            }
            return mUploadPool;
        }
    }

}
