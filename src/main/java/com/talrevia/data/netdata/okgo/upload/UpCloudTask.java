package com.talrevia.data.netdata.okgo.upload;

import com.google.gson.Gson;
import com.talrevia.data.config.CommonEnum;

/**
 * Starts an UP_CLOUD upload from its constructor and reports the result as JSON text to the
 * listener.
 */
public class UpCloudTask {

    public UpCloudTask(String uploadPath, String serverFileName, CommonEnum.UploadDataEnum uploadEnum, final UploadListener listener) {
        final Gson gson = new Gson();
        UpCloudUpload.uploadAsync(uploadPath, uploadEnum, new UploadCallback() {
            @Override
            public void onSuccess(String localPath, String url) {
                listener.result(true, gson.toJson(new UploadResult(UploadResult.SUCCESS_CODE, null, url)), null);
            }

            @Override
            public void onError(String localPath, int code, String msg) {
                listener.result(false, null, gson.toJson(new UploadResult(code, msg, null)));
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float speed) {
                listener.onProgress(currentSize, totalSize);
            }
        });
    }
}
