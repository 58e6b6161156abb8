package com.talrevia.data.netdata.okgo.upload;

import com.google.gson.Gson;

/**
 * Tencent cloud upload task, started from its constructor. The Tencent upload SDK is not part of
 * this build, so it reports code 1002 (server unusable), on which UploadTools switches provider.
 */
public class TencentCloudTask {
    private static final int SERVER_UNUSABLE_CODE = 1002;

    public TencentCloudTask(String uploadPath, UploadListener listener) {
        listener.result(false, null,
                new Gson().toJson(new UploadResult(SERVER_UNUSABLE_CODE, "tencent cloud upload unavailable", null)));
    }
}
