/*
 * Wraps one local image path as a Tape queue task. execute uploads it through UploadClient as
 * image data and passes the outcome to the given Callback, while progress reports are ignored.
 */
package com.dalmelia.firstpage.upload2.image;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.http.okgo.upload.UploadCallback;
import com.dalmelia.firstpage.http.okgo.upload.UploadClient;
import com.squareup.tape.Task;

/**
 * 图片上传任务
 */

public class ImageUploadTask implements Task<Callback> {
    private String path;

    public ImageUploadTask(String path) {
        this.path = path;
    }

    public void execute(final Callback callback) {
        UploadClient.upload(path, CommonEnum.UploadDataEnum.IMAGE, new UploadCallback() {
            public void upProgress(long currentSize, long totalSize, float progress) {
                //  上传进度
            }

            // Only the error text reaches the callback; the numeric code is dropped here.
            public void onError(String url, int code, String errorMsg) {
                callback.onFailure(url, errorMsg);
            }

            public void onSuccess(String path, String url) {
                callback.onSuccess(path, url);
            }
        });
    }
}
