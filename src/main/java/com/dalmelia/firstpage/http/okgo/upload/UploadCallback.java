/*
 * Receives an upload's outcome, success or error tied to a URL, plus progress updates.
 */
package com.dalmelia.firstpage.http.okgo.upload;

public interface UploadCallback {


    void onSuccess(String url, String result);

    void onError(String errMsg, int errCode, String url);

    void upProgress(long currentSize, long totalSize, float progress);


}
