/*
 * Registers itself as a callback on the shared JobManager, logs each queue event and forwards
 * finished jobs to one optional listener. The constructor calls JobQueue.getJobManager, so
 * JobQueue.init must have run first. Each new instance adds one more callback, so with several
 * instances every event is logged once per instance.
 */
package com.talrevia.data.queue;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;

public class QueueManage implements JobManagerCallback {
    private JobManager mJobManager;
    private JobRunStatuChangeListener mJobRunStatuChangeListener;

    public QueueManage() {
        mJobManager = JobQueue.getInstance().getJobManager();
        mJobManager.addCallback(this);
    }

    /**
     * Queues without blocking the caller; the job runs later on the queue's single consumer.
     */
    public void addCache(MyJob upDateJob) {
        mJobManager.addJobInBackground(upDateJob);
    }

    public JobManager getJobManager() {
        return mJobManager;
    }

    public JobRunStatuChangeListener getJobRunStatuChangeListener() {
        return mJobRunStatuChangeListener;
    }

    @Override
    public void onAfterJobRun(@NonNull Job job, int changedDelayRunAttemptCount) {
        Logger.e("QueueManage----onAfterJobRun" + job.getCurrentRunCount());
    }

    @Override
    public void onDone(@NonNull Job job) {
        Logger.e("QueueManage----onDone" + job.getCurrentRunCount());
        if (mJobRunStatuChangeListener != null) {
            // The cast relies on each job in this manager being a MyJob, as those queued through
            // addCache are.
            mJobRunStatuChangeListener.onDone((MyJob) job);
        }
    }

    @Override
    public void onJobAdded(@NonNull Job job) {
        Logger.e("QueueManage----onJobAdded" + job.getCurrentRunCount());
    }

    @Override
    public void onJobCancelled(@NonNull Job job, boolean byCrash, @Nullable Throwable throwable) {
        Logger.e("QueueManage----onJobCancelled" + job.getCurrentRunCount());
    }

    @Override
    public void onJobRun(@NonNull Job job, int result) {
        Logger.e("QueueManage----onJobRun" + job.getCurrentRunCount());
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setJobRunStatuChangeListener(JobRunStatuChangeListener jobRunStatuChangeListener) {
        mJobRunStatuChangeListener = jobRunStatuChangeListener;
    }

    /**
     * Only onDone must be overridden; the other hooks are empty, and QueueManage calls only
     * onDone.
     */
    public static abstract class JobRunStatuChangeListener {

        public void onAfterJobRun(@NonNull Job job, int changedDelayRunAttemptCount) {

        }

        public abstract void onDone(MyJob myJob);

        public void onJobAdded(Job job) {

        }

        public void onJobCancelled(@NonNull Job job, boolean byCrash, @Nullable Throwable throwable) {

        }

        public void onJobRun(@NonNull Job job, int result) {

        }
    }
}
