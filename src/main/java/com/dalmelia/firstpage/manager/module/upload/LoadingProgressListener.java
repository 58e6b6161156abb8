/*
 * Callback that reports a transfer's progress as an amount done against a total.
 */
package com.dalmelia.firstpage.manager.module.upload;

public interface LoadingProgressListener {

    public void onProgress(long progress, long total);
}
