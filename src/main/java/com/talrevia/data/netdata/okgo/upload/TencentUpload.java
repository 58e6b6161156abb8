package com.talrevia.data.netdata.okgo.upload;

/**
 * Upload to the Tencent cloud. The Tencent upload SDK is not part of this build, so the upload
 * ends with the server error code, on which UploadClient switches to the other provider.
 */
public class TencentUpload {

    public static void upload(String localPath, UploadCallback callback) {
        callback.onError(localPath, UploadClient.UPLOAD_SERVER_ERROE_CODE, "tencent cloud upload unavailable");
    }
}
