// Stand-in for the Weibo Android SDK 3.x (com.sina.weibo.sdk): makes the share API. No share reaches Weibo:
// sendRequest answers false and hands a given auth listener onCancel, as the SDK does when the user backs out.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return true;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                       WeiboAuthListener authListener) {
                if (authListener != null) {
                    authListener.onCancel();
                }
                return false;
            }
        };
    }
}
