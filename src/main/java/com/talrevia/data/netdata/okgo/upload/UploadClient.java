/*
 * Starts an upload of a local file by choosing a storage provider on a background thread and then
 * handing the file to one of two upload paths on the main thread. The caller's callback is wrapped
 * so every event is forwarded unchanged. On a server error code, the wrapper first flips the
 * cached provider, so the next upload goes to the other service.
 */
package com.talrevia.data.netdata.okgo.upload;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.talrevia.data.config.CommonEnum;

public class UploadClient {

    // 上传服务器异常码
    public static final int UPLOAD_SERVER_ERROE_CODE = 100;

    /**
     * Static and shared by every upload call, so a provider switch made by one upload is seen by
     * later ones.
     */
    private static UploadLogic mUploadLogic = new UploadLogic();

    public static void upload(
            final String localPath,
            final CommonEnum.UploadDataEnum dataEnum,
            final UploadCallback callback) {

        UploadCallback tempCallback = new UploadCallback() {
            @Override
            public void onError(String localPath, int code, String msg) {
                // Only this code switches the provider; any other error code is forwarded without
                // changing the cache.
                if (code == UPLOAD_SERVER_ERROE_CODE) {
                    mUploadLogic.switchProvider();
                }
                callback.onError(localPath, code,msg);
            }

            @Override
            public void onSuccess(String localPath, String url) {
                callback.onSuccess(localPath, url);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float speed) {
                callback.upProgress(currentSize, totalSize, speed);
            }
        };

        new AsyncTask<Void, Void, UploadServerInfo>() {
            @Override
            public UploadServerInfo doInBackground(Void... voids) {
                // This may make a blocking network request when the cached provider has expired,
                // so it runs in doInBackground.
                UploadServerInfo serverInfo = mUploadLogic.getUploadProvider();
                return serverInfo;
            }

            @Override
            public void onPostExecute(UploadServerInfo serverInfo) {
                if (serverInfo == null || TextUtils.isEmpty(serverInfo.getProvider())) {
                    // Reported with code 0 straight to the caller's callback rather than the
                    // wrapper, so a failed lookup never triggers a provider switch.
                    callback.onError(localPath, 0, "请求上传服务器失败");
                    return;
                }

                // MUSIC, RECORD and FILE always take the UpCloud path whatever the provider; only
                // other types, such as IMAGE, can go to Tencent.
                if (serverInfo.getProvider().equals(CommonEnum.UploadServerEnum.UP_CLOUD.getName())
                        || dataEnum == CommonEnum.UploadDataEnum.MUSIC
                        || dataEnum == CommonEnum.UploadDataEnum.RECORD
                        || dataEnum == CommonEnum.UploadDataEnum.FILE){
                    UpCloudUpload.uploadAsync(localPath, dataEnum, tempCallback);
                } else {
                    TencentUpload.upload(localPath, tempCallback);
                }
            }
        }.execute();
    }

    /**
     * Skips the provider lookup and always uploads through the UpCloud path as an IMAGE.
     */
    public static UploadResult uploadSync(final String localPath){
        return UpCloudUpload.uploadSync(localPath, CommonEnum.UploadDataEnum.IMAGE);
    }
}
