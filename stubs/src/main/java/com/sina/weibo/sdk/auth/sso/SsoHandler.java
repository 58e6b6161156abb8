// Stand-in for the Weibo Android SDK 3.x (com.sina.weibo.sdk): Weibo sign-in. There is no Weibo client or web
// sign-in here, so authorize hands the listener onCancel, as the SDK does when the user backs out; never a user.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(WeiboAuthListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** authorize has already answered, so an activity result has nothing left to hand on. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
