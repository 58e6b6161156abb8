/*
 * Holds the push token from a phone vendor's service and uploads it to Tencent IM together with a
 * per-brand certificate ID. Callers set the token with setThirdPushToken first and then call
 * setPushTokenToTIM. mIsTokenSet records whether the last upload succeeded.
 */
package com.dalmelia.firstpage.v4.mesage;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.utils.IMFunc;

/**
 * 第三方推送Token管理类
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";

    private String mThirdPushToken;
    public boolean mIsTokenSet;

    private static final int MICERTIFICATEID = 4843;
    private static final int HWCERTIFICATEID = 4844;

    /**
     * The holder class is initialised on the first getInstance call, so the manager is created
     * lazily, and JVM class initialisation ensures only one is created.
     */
    public static class ThirdPushTokenHolder {
        private final static ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

        private ThirdPushTokenHolder() {
        }
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.instance;
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setPushTokenToTIM() {

        String token = mThirdPushToken;
        // An empty or null token clears mIsTokenSet and skips the upload.
        if (TextUtils.isEmpty(token)) {
            QLog.i(TAG, "setPushTokenToTIM third token is empty");
            mIsTokenSet = false;
            return;
        }

        TIMOfflinePushToken param = null;
        if (IMFunc.isBrandXiaoMi()) {
            param = new TIMOfflinePushToken(MICERTIFICATEID, token);
        } else if (IMFunc.isBrandHuawei()) {
            param = new TIMOfflinePushToken(HWCERTIFICATEID, token);
        } else if (IMFunc.isBrandMeizu()) {
            // 魅族未配置证书，param 保持为 null
        } else if (IMFunc.isBrandOppo()) {
            param = new TIMOfflinePushToken(OPPO_PUSH_BUZID, token);
        } else if (com.tencent.imsdk.utils.IMFunc.isBrandVivo()) {
            param = new TIMOfflinePushToken(VIVO_PUSH_BUZID, token);
        } else {
            // Brands not listed here return without uploading and leave mIsTokenSet as it was.
            return;
        }

        // mIsTokenSet becomes true only in the success callback; an error is logged and leaves the
        // flag unchanged.
        TIMManager.getInstance().setOfflinePushToken(param,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.d(TAG, "setOfflinePushToken err code = " + code);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "setOfflinePushToken success");
                        mIsTokenSet = true;
                    }
                });
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    private static final int OPPO_PUSH_BUZID = 8913;
    private static final int VIVO_PUSH_BUZID = 8914;
}
