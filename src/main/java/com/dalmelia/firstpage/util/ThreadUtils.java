/*
 * Shares one single-thread executor for the whole app. Every task given to exec or submitted
 * through getExecutor runs one at a time, in submission order, on the same background thread.
 */
package com.dalmelia.firstpage.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 创建线程池
 */
public class ThreadUtils {
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void exec(Runnable r) {
        executor.execute(r);
    }
}
