package com.talrevia.data.netdata.okgo.upload;

/**
 * Result of an UploadTools run, keyed by the media id and local path.
 */
public interface UploadCheckListener {

    void end(int mediaID, String url, String path);

    void error(int mediaID, String path, int code);

    void onUploadProgress(long progress, long total);
}
