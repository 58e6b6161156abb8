package com.talrevia.data.netdata.okgo.upload;

import com.talrevia.data.config.CommonEnum;
import com.upyun.library.cy.CyUpManager;
import com.upyun.library.cy.UpFileProxy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Uploads one local file to the UP_CLOUD (upyun) server through CyUpManager.
 */
public class UpCloudUpload {
    private static final long SYNC_TIMEOUT_SECONDS = 60;

    public static void uploadAsync(final String localPath, CommonEnum.UploadDataEnum dataEnum, final UploadCallback callback) {
        CyUpManager.getUpManager().upPoster(new UpFileProxy() {
            @Override
            protected String getFile() {
                return localPath;
            }

            @Override
            public void onRequestProgress(long bytesWrite, long contentLength, int percent) {
                callback.upProgress(bytesWrite, contentLength, percent);
            }

            @Override
            public void onComplete(boolean success, String result) {
                if (success) {
                    callback.onSuccess(localPath, result);
                } else {
                    callback.onError(localPath, 0, result);
                }
            }

            @Override
            public void upError(String errorMsg) {
                callback.onError(localPath, UploadClient.UPLOAD_SERVER_ERROE_CODE, errorMsg);
            }
        });
    }

    /**
     * Blocks the calling thread until the upload ends (or times out, which counts as a failure).
     */
    public static UploadResult uploadSync(String localPath, CommonEnum.UploadDataEnum dataEnum) {
        final UploadResult result = new UploadResult();
        final CountDownLatch latch = new CountDownLatch(1);
        uploadAsync(localPath, dataEnum, new UploadCallback() {
            @Override
            public void onSuccess(String localPath, String url) {
                result.setCode(UploadResult.SUCCESS_CODE);
                result.setUrl(url);
                latch.countDown();
            }

            @Override
            public void onError(String localPath, int code, String msg) {
                result.setCode(code);
                result.setMessage(msg);
                latch.countDown();
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float speed) {
            }
        });
        try {
            latch.await(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
