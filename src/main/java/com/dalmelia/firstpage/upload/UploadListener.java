/*
 * Callback for upload progress as a count out of a maximum, and for the final outcome with a
 * service id and a message.
 */
package com.dalmelia.firstpage.upload;

/**
 *  上传回调接口
 */
public interface UploadListener {

    void onProgress(long progress, long max);

    void result(boolean result, String serviceID, String message);

}
