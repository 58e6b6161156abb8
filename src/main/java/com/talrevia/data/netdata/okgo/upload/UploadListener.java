/*
 * Callback that reports an upload's final outcome and its progress.
 */
package com.talrevia.data.netdata.okgo.upload;

/**
 * @description: 上传监听器
 */
public interface UploadListener {

    void result(boolean success, String result, String errorMsg);

    void onProgress(long progress, long zong);
}
