/*
 * Runs Weibo single sign-on for the login screen. startLogin opens authorization through an
 * SsoHandler, and the screen's activity result must then be passed to loginEndByHandleResult. A
 * valid token leads to a Weibo user lookup, and the parsed User goes to the inherited
 * dealLoginResult with the Weibo login type. The handler is the only state kept between the start
 * call and the result.
 */
package com.dalmelia.firstpage.modules.login.presenter.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.dalmelia.firstpage.modules.login.presenter.LoginBasePresenter;
import com.dalmelia.firstpage.modules.login.repository.keeper.WeiboAccessTokenKeeper;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.User;

public class WBEntryAssistant extends LoginBasePresenter {

    private static final String WB_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WB_REDIRECT_URL = "http://www.app.example";

    /**
     * Created lazily by startLogin and cleared after one matching result, so the next attempt
     * after that builds a fresh handler.
     */
    private SsoHandler mSsoHandler;

    /**
     * 构造.
     *
     * @param context 上下文.
     */
    public WBEntryAssistant(Context context) {
        super(context);
    }


    /**
     * 创建SsoHandler.
     *
     * @return 新建的SsoHandler
     */
    private SsoHandler createHandler() {
        AuthInfo mAuthInfo = new AuthInfo(UIUtils.getContext(), WB_APP_KEY, WB_REDIRECT_URL, null);
        // The SSO handler needs an Activity, so the context passed in must be one.
        SsoHandler ssoHandler = new SsoHandler((Activity) context, mAuthInfo);
        return ssoHandler;
    }


    /**
     * 授权返回时处理登录流程.
     *
     * @param requestCode 请求码
     * @param resultCode  执行码
     * @param data        返回数据
     */
    public void loginEndByHandleResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or arriving when no handler is pending, are
        // ignored.
        if (mSsoHandler != null && requestCode == 32973) { // SSO 授权回调
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            mSsoHandler = null;
        }
    }


    /**
     * 开始进行微博登录.
     */
    public void startLogin() {
        if (mSsoHandler == null) {
            mSsoHandler = createHandler();
        }
        // A handler left over from an attempt that got no result is reused rather than replaced.
        mSsoHandler.authorize(new MyWeiboAuthListener());
    }


    public class MyWeiboAuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {

            final Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            // Only a session-valid token goes on; an invalid one shows the retry message. Cancel
            // and SDK errors below do nothing.
            if (mAccessToken.isSessionValid()) {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... params) {
                        //加载提示
                        MessageManager.showProgressDialog((Activity) context, "微博登陆中...");

                        //写入微博access token
                        WeiboAccessTokenKeeper.writeAccessToken(context, mAccessToken);
                        // The token is saved first, then the user lookup starts with its uid. The
                        // lookup result arrives in mListener, not in this task.
                        UsersAPI usersAPI = new UsersAPI(UIUtils.getContext(), WB_APP_KEY, mAccessToken);
                        long uid = Long.parseLong(mAccessToken.getUid());
                        usersAPI.show(uid, mListener);
                        return null;
                    }
                }.execute();
            } else {
                MessageManager.showMessage((Activity) context, "认证失败，请重试");
            }
        }


        @Override
        public void onCancel() {
        }


        @Override
        public void onWeiboException(WeiboException e) {
        }
    }


    /**
     * 微博 OpenAPI 回调接口.
     */
    private RequestListener mListener = new RequestListener() {
        @Override
        public void onComplete(String response) {
            // Recorded when the Weibo user lookup succeeds, before dealLoginResult sends the
            // server login.
            FunnelUtils.event(context, "belnelix_login_success", "weibo");
            User user = User.parse(response);
            dealLoginResult(LOGIN_WITH_WEIBOS, null, null, null, user);
        }


        @Override
        public void onWeiboException(WeiboException e) {
            FunnelUtils.event(context, "belnelix_login_fail", "weibo");
            // A failed lookup shows the SDK message in a toast and closes the progress dialog
            // opened in the background task.
            UIUtils.showToastSafe("登陆失败" + e.getMessage());
            MessageManager.closeCrrentDialog();
        }
    };

}
