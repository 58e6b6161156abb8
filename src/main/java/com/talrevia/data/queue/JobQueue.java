/*
 * Holds one process-wide JobManager, built on the first getJobManager call from the Application
 * given to init. init must run before that first call, because the configuration builder takes the
 * Application. The configuration pins the consumer count to one, so queued jobs run one at a time,
 * and routes the queue's own logging to Logcat.
 */
package com.talrevia.data.queue;

import android.app.Application;
import android.util.Log;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

public class JobQueue {
    private static JobQueue instance = new JobQueue();
    private JobManager jobManager;
    private Application mApplication;

    public static JobQueue getInstance() {
        return instance;
    }


    public JobManager getJobManager() {
        if (jobManager == null) {
            // Minimum and maximum consumer counts of one, a load factor of one and a 120-second
            // keep-alive give a single worker that stays alive between closely spaced jobs.
            Configuration configuration = new Configuration.Builder(mApplication)
                    .customLogger(new CustomLogger() {
                        private static final String TAG = "JOBS";

                        @Override
                        public boolean isDebugEnabled() {
                            return true;
                        }

                        @Override
                        public void d(String text, Object... args) {
                            // The library passes printf-style templates, so each message is
                            // formatted with its args before it reaches Logcat under the JOBS tag.
                            Log.d(TAG, String.format(text, args));
                        }

                        @Override
                        public void e(Throwable t, String text, Object... args) {
                            Log.e(TAG, String.format(text, args), t);
                        }

                        @Override
                        public void e(String text, Object... args) {
                            Log.e(TAG, String.format(text, args));
                        }

                        @Override
                        public void v(String text, Object... args) {
                            Log.e(TAG, String.format(text, args));
                        }
                    })
                    .minConsumerCount(1)
                    .maxConsumerCount(1)
                    .loadFactor(1)
                    .consumerKeepAlive(120)
                    .build();
            jobManager = new JobManager(configuration);

        }
        return jobManager;
    }

    public void init(Application application) {
        mApplication = application;
    }

}
