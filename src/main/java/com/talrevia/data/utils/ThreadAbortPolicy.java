package com.talrevia.data.utils;

import com.talrevia.data.utils.log.domain.LogUtil;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Instead of throwing on rejection, grows the pool's maximum by one per rejected task up to 20
 * threads, then submits the task again; past 20 threads, or once shut down, it rejects as usual.
 */
public class ThreadAbortPolicy extends ThreadPoolExecutor.AbortPolicy {

    public int maxSize;
    public int coreSize;

    public ThreadAbortPolicy(int coreSize, int maxSize) {
        this.coreSize = coreSize;
        this.maxSize = maxSize;
    }


    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        LogUtil.i("ThreadPool is full," + "Task " + r.toString() +
                " rejected from " + e.toString());

        //处理方式：不丢弃任务  最多20 个线程
        if (maxSize < 20 && !e.isShutdown()) {
            // maxSize is this policy's own copy, so growth across rejections is counted here
            // rather than read back from the executor.
            maxSize++;
            e.setMaximumPoolSize(maxSize);//更新最大线程数
            //再次执行
            e.execute(r);
        } else {
            super.rejectedExecution(r, e);
        }
    }
}
