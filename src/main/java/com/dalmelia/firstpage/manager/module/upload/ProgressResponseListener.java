/*
 * Callback that reports bytes read, the expected content length and whether reading has finished.
 */
package com.dalmelia.firstpage.manager.module.upload;

/**
 * Desc: 自定义的监听
 */
public interface ProgressResponseListener {

    void onResponseProgress(long bytesRead, long contentLength, boolean done);

}
