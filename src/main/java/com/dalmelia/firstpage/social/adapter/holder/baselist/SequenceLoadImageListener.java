/*
 * Limits image loading during RecyclerView scrolling by holding pending load tasks in a bounded
 * queue shared by all instances. Callers ask isShowImage whether loading is allowed in the current
 * scroll state and pass deferred tasks to addTask. When the queue is full, addTask drops the
 * oldest task and cancels its image paths. Each scroll-state change that allows loading starts
 * exactly one queued task, and the static doNextTask can start one more from outside. Constructing
 * a listener replaces the shared queue, so the newest instance sets the capacity and earlier
 * pending tasks are lost.
 */
package com.dalmelia.firstpage.social.adapter.holder.baselist;

import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.manager.module.image.ImageLoadPauseListener;
import com.dalmelia.firstpage.util.ImageLoader;

import java.util.concurrent.LinkedBlockingQueue;

public class SequenceLoadImageListener extends RecyclerView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFlings;
    private final int datasimitSize;
    private int mScorllState = 0;

    /**
     * Static and shared, so clear and doNextTask act on whichever queue was created last.
     */
    private static LinkedBlockingQueue<ImageLoadPauseListener> mLimitTask;

    public SequenceLoadImageListener(boolean pauseOnScroll, boolean pauseOnFlings, int datasimitSize) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFlings = pauseOnFlings;
        this.datasimitSize = datasimitSize;

        // The capacity must be positive, because LinkedBlockingQueue rejects zero or negative
        // sizes with IllegalArgumentException.
        mLimitTask = new LinkedBlockingQueue<>(datasimitSize);
    }

    public static void clear() {
        if (mLimitTask != null)
            mLimitTask.clear();
    }

    /**
     * Polls and starts at most one task per call; it does nothing until a listener has been
     * constructed or when the queue is empty.
     */
    public static void doNextTask() {
        if (mLimitTask != null)
            synchronized (mLimitTask) {
                ImageLoadPauseListener task = mLimitTask.poll();
                if (task != null)
                    task.loadImage(true);
            }
    }

    public void addTask(ImageLoadPauseListener task) {

        if (task == null)
            return;

        //队列已满时移除最早的任务并取消其加载，再将新任务放入队列
        synchronized (task) {
            // Eviction leaves room, so the offer below fits; a full queue of 3 receiving a 4th
            // task first drops the oldest of the three.
            if (mLimitTask.size() == datasimitSize) {
                ImageLoadPauseListener poll = mLimitTask.poll();
                if (poll != null) {
                    //取消任务
                    String loadPath[] = poll.getLoadPath();
                    if (loadPath != null) {
                        //遍历任务将每个任务丢弃
                        for (int i = 0; i < loadPath.length; i++) {
                            //取消任务
                            ImageLoader.cancel(loadPath[i], 3);
                        }
                    }
                }
            }

            // If the offer throws OutOfMemoryError, a garbage collection is requested and the new
            // task is simply not queued.
            try {
                //将任务加入到队列
                mLimitTask.offer(task);
            } catch (OutOfMemoryError e) {
                System.gc();
            }

        }
    }

    /**
     * 当前是否允许 Load
     */
    public boolean isShowImage() {
        // Idle always allows loading. Dragging allows it only when pauseOnScroll is true, and
        // settling only when pauseOnFlings is true.
        if (mScorllState == RecyclerView.SCROLL_STATE_IDLE)
            return true;
        if (pauseOnScroll && mScorllState == RecyclerView.SCROLL_STATE_DRAGGING)
            return true;
        if (pauseOnFlings && mScorllState == RecyclerView.SCROLL_STATE_SETTLING) {
            return true;
        }
        return false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //默认0的时候就做显示操作
        switch (newState) {
            // The state is stored after the task starts, so the task still sees the previous state
            // through isShowImage.
            case RecyclerView.SCROLL_STATE_IDLE:
                startLoadTask();
                mScorllState = newState;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (pauseOnScroll) {
                    startLoadTask();
                }
                mScorllState = newState;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (pauseOnFlings) {
                    startLoadTask();
                }
                mScorllState = newState;
                break;
            // Unknown states leave the stored state unchanged and start no task.
            default:
                break;
        }
    }

    public synchronized void startLoadTask() {
        doNextTask();
    }
}
