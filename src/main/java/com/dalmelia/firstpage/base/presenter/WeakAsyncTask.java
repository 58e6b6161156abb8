/*
 * AsyncTask that holds its target only through a weak reference. The final AsyncTask callbacks
 * look up the target at each stage. They pass it to the overloads that take a target only if it
 * has not been collected. The target can therefore disappear between stages, and later stages are
 * then skipped.
 */
package com.dalmelia.firstpage.base.presenter;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public abstract class WeakAsyncTask<Params, Progress, Result, WeakTarget> extends
        AsyncTask<Params, Progress, Result> {
    /**
     * Weak, so a running task does not keep the target alive.
     */
    public WeakReference<WeakTarget> mTarget;

    public WeakAsyncTask(WeakTarget target) {
        mTarget = new WeakReference<WeakTarget>(target);
    }

    public abstract Result doInBackground(WeakTarget target, Params... params);

    public void onPreExecute(WeakTarget target) {
    }

    public void onPostExecute(WeakTarget target, Result result) {
    }

    @Override
    public final Result doInBackground(Params... params) {
        // If the target has been collected, the background work is skipped and the result is null.
        Result result = null;
        WeakTarget target = mTarget.get();
        if (target != null) {
            result = doInBackground(target, params);
        }
        return result;
    }

    @Override
    public final void onPreExecute() {
        WeakTarget target = mTarget.get();
        if (target != null) {
            onPreExecute(target);
        }
    }

    @Override
    public final void onPostExecute(Result result) {
        // Runs on the main thread after the background work; if the target has gone by now, the
        // overload is not called.
        WeakTarget target = mTarget.get();
        if (target != null) {
            onPostExecute(target, result);
        }
    }
}
