package com.talrevia.data.netdata.okgo.upload;

/**
 * Result of one upload of UploadClient, keyed by the local path.
 */
public interface UploadCallback {

    void onSuccess(String localPath, String url);

    void onError(String localPath, int code, String msg);

    void upProgress(long currentSize, long totalSize, float speed);
}
