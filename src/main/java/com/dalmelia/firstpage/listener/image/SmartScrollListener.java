/*
 * Holds back queued image loads until the list's scroll state allows them. Callers queue tasks
 * with addTask, and each scroll-state change may start one of them with loadImage(true). The
 * bounded queue is static and shared by every instance, so the static clear and doNextTask act on
 * the queue the most recent constructor created. When the queue is full, addTask evicts the oldest
 * task and cancels its paths through ImageLoader.
 */
package com.dalmelia.firstpage.listener.image;

import android.widget.AbsListView;

import com.dalmelia.firstpage.util.ImageLoader;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 滚动停止加载图片
 */
public class SmartScrollListener implements AbsListView.OnScrollListener {

    private final boolean pauseOnScroll;
    private final boolean pauseOnFlings;
    private int mScorllState = 0;
    private static LinkedBlockingQueue<ImageLoadPauseListener> mLimitTask; //有序的待加载任务队列
    private final int datasimitSize;

    public SmartScrollListener(boolean pauseOnScroll, boolean pauseOnFlings, int limitSize) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFlings = pauseOnFlings;
        this.datasimitSize = limitSize;
        // limitSize must be at least 1, because LinkedBlockingQueue rejects a capacity of zero or
        // less with IllegalArgumentException. Each new instance also replaces the queue an earlier
        // instance created.
        mLimitTask = new LinkedBlockingQueue<>(limitSize);
    }

    /**
     * full clear all tasks.
     */
    public static void clear() {
        // Drops the pending tasks without calling ImageLoader.cancel on their paths, unlike the
        // eviction done in addTask.
        if (mLimitTask != null) mLimitTask.clear();
    }

    /**
     * take the next queued task and run it
     */
    public static void doNextTask() {
        if (mLimitTask != null) {
            synchronized (mLimitTask) {
                // Only one task runs per call, so each scroll-state change moves the queue forward
                // by one; poll returns null on an empty queue.
                ImageLoadPauseListener temp = mLimitTask.poll();//取出首部的一张图片信息
                if (temp != null) {
                    temp.loadImage(true);
                }
            }
        }
    }

    public void addTask(ImageLoadPauseListener task) {
        if (task == null) return;
        synchronized (task) {
            // Example with a limit of 3: a fourth addTask polls the oldest task, cancels each of
            // its paths, then offers the new task, so the size stays at 3.
            if (mLimitTask.size() >= datasimitSize) {//控制内存加载图片数量,内存取消加载的任务
                ImageLoadPauseListener temp = mLimitTask.poll();
                if (temp != null && temp.getLoadPath() != null) {
                    String[] loadPath = temp.getLoadPath();
                    for (int i = 0, len = loadPath.length; i < len; i++) {
                        ImageLoader.cancel(loadPath[i], 3);
                    }
                }
            }
            try {
                mLimitTask.offer(task);
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
    }

    public boolean isShowImage() {
        if (mScorllState == 0) {
            return true;
        } else if (pauseOnScroll && mScorllState == SCROLL_STATE_TOUCH_SCROLL) {
            return true;
        } else if (pauseOnFlings && mScorllState == SCROLL_STATE_FLING) {
            return true;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        // The task is started before mScorllState records the new state; any state other than
        // these three is ignored.
        switch (state) {
            case SCROLL_STATE_IDLE://停止滑动状态，空闲
                startLoadTask();
                mScorllState = state;
                break;
            case SCROLL_STATE_TOUCH_SCROLL://触摸滑动
                if (pauseOnScroll) {
                    startLoadTask();
                }
                mScorllState = state;
                break;
            case SCROLL_STATE_FLING://惯性滑动
                if (pauseOnFlings) {
                    startLoadTask();
                }
                mScorllState = state;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    /**
     * start the task
     */
    public synchronized void startLoadTask() {
        doNextTask();
    }
}
