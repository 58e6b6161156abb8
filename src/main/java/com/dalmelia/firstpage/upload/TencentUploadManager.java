/*
 * Holds a single photo UploadManager for the Tencent cloud upload library, built on first request
 * from the application context and the app id.
 */
package com.dalmelia.firstpage.upload;

import com.dalmelia.firstpage.util.UIUtils;
import com.tencent.upload.Const;
import com.tencent.upload.UploadManager;

/**
 * 腾讯上传管理者--单例
 */
public class TencentUploadManager {
    private static UploadManager mPhotoUploadManager;
    public static final String QCLOUD_APP_ID = "YOUR_QCLOUD_APP_ID";

    public synchronized static UploadManager getUploadManager() {
        // Synchronized, so concurrent first calls build one manager. With no context it returns
        // null, and a later call tries again.
        if (mPhotoUploadManager == null) {
            if (UIUtils.getContext() != null) {
                mPhotoUploadManager = new UploadManager(UIUtils.getContext(), QCLOUD_APP_ID, Const.FileType.Photo, null);
            }
        }
        return mPhotoUploadManager;
    }
}
