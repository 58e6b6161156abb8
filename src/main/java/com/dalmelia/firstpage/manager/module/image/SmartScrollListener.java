/*
 * Holds pending image loads in a bounded queue and releases them one at a time as a list's scroll
 * state changes. Callers add deferred loaders with addTask; when the queue is full, the oldest
 * loader is removed and its image paths are cancelled. Each scroll-state change, subject to the
 * pause flags, runs startLoadTask, which polls a single loader and tells it to load.
 */
package com.dalmelia.firstpage.manager.module.image;

import android.widget.AbsListView;

import com.dalmelia.firstpage.util.ImageLoader;

import java.util.concurrent.LinkedBlockingQueue;

public class SmartScrollListener implements AbsListView.OnScrollListener {
    /**
     * Static, so every instance and the static clear and doNextTask share one queue; each
     * constructor replaces it with a new one.
     */
    private static LinkedBlockingQueue<ImageLoadPauseListener> mLimitTask;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFlings;
    private final int datasimitSize;

    private int mScorllState = SCROLL_STATE_IDLE;

    public SmartScrollListener(boolean pauseOnScroll, boolean pauseOnFlings, int datasimitSize) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFlings = pauseOnFlings;
        this.datasimitSize = datasimitSize;
        mLimitTask = new LinkedBlockingQueue<>(datasimitSize);
    }


    public static void clear() {
        if (mLimitTask!=null) {
            mLimitTask.clear();
        }
    }

    /**
     * Runs at most one loader per call; when the queue is empty, poll returns null and nothing
     * happens.
     */
    public static void doNextTask(){
        if (mLimitTask != null) {
            synchronized (mLimitTask) {
                ImageLoadPauseListener imageLoadPauseListener = mLimitTask.poll();
                if (imageLoadPauseListener != null) {
                    imageLoadPauseListener.loadImage(true);
                }
            }
        }
    }

    public void addTask(ImageLoadPauseListener imageLoadPauseListener){
        if (imageLoadPauseListener != null) {
            synchronized (imageLoadPauseListener) {
                // 1.取消最老一个的加载任务;
                if (mLimitTask.size() >= datasimitSize) {
                    ImageLoadPauseListener limiTask = mLimitTask.poll();
                    if (limiTask != null && limiTask.getLoadPath() != null){

                        String[] loadPaths = limiTask.getLoadPath();
                        for (int i = 0; i < loadPaths.length; i++) {
                            ImageLoader.cancel(loadPaths[i], 3);
                        }
                    }
                }
                // 2.添加一个加载任务;
                try {
                    mLimitTask.offer(imageLoadPauseListener);
                } catch (OutOfMemoryError e) {
                    System.gc();
                }
            }
        }
    }

    public boolean isShowImage() {
        if (mScorllState == SCROLL_STATE_IDLE) {
            return true;
        } else if (pauseOnScroll && mScorllState == SCROLL_STATE_TOUCH_SCROLL) {
            return true;
        } else if (pauseOnFlings && mScorllState == SCROLL_STATE_FLING) {
            return true;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Idle always triggers one load, while touch scroll and fling do so only when their
        // matching flag is set; in each of the three cases the state is recorded afterwards.
        switch (scrollState){
            case SCROLL_STATE_FLING:
                if (pauseOnFlings){
                    startLoadTask();
                }
                this.mScorllState = scrollState;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll){
                    startLoadTask();
                }
                this.mScorllState = scrollState;
                break;
            case SCROLL_STATE_IDLE:
                startLoadTask();
                this.mScorllState = scrollState;
                break;
        }
    }

    public synchronized void startLoadTask(){
        doNextTask();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
