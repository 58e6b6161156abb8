package com.dalmelia.firstpage.http.okgo.upload;

import com.dalmelia.firstpage.config.CommonEnum;

/**
 * Uploads a local file to the upload server the app is set to; the work is done by the data
 * layer's UploadClient, which picks the server and switches it when one fails.
 */
public class UploadClient {

    public static void upload(String localPath, CommonEnum.UploadDataEnum dataEnum, final UploadCallback callback) {
        com.talrevia.data.netdata.okgo.upload.UploadClient.upload(localPath,
                com.talrevia.data.config.CommonEnum.UploadDataEnum.valueOf(dataEnum.name()),
                new com.talrevia.data.netdata.okgo.upload.UploadCallback() {
                    @Override
                    public void onSuccess(String localPath, String url) {
                        callback.onSuccess(localPath, url);
                    }

                    @Override
                    public void onError(String localPath, int code, String msg) {
                        callback.onError(localPath, code, msg);
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float speed) {
                        callback.upProgress(currentSize, totalSize, speed);
                    }
                });
    }
}
