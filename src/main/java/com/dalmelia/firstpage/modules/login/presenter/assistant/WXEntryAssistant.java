/*
 * Runs WeChat login and handles WeChat's login and share callbacks. loginStart sends an
 * authorization request carrying a random state, and handleResponse routes the returned BaseResp
 * by its type. An accepted login code is exchanged for a token and then user info, after which the
 * inherited dealLoginResult runs with the WeChat type. The expected state is static, so whichever
 * instance receives the callback checks it against the latest request.
 */
package com.dalmelia.firstpage.modules.login.presenter.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalmelia.firstpage.modules.login.domain.WXTokenInfo;
import com.dalmelia.firstpage.modules.login.domain.WXUsersInfo;
import com.dalmelia.firstpage.modules.login.presenter.LoginBasePresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.security.SecureRandom;

public class WXEntryAssistant extends LoginBasePresenter {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Compared with BaseResp.getType() to choose login or share handling; responses of any other
     * type are ignored.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    private static final SecureRandom STATE_RANDOM = new SecureRandom();
    /**
     * Holds only the state of the latest request. A newer loginStart overwrites it, and the next
     * login response clears it.
     */
    private static volatile String sAuthState;

    /**
     * 构造.
     *
     * @param context 上下文.
     */
    public WXEntryAssistant(Context context) {
        super(context);
    }


    /**
     * 微信登录返回处理.
     *
     * @param baseResp 返回数据.
     */
    private void handleLoginResponse(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK: // 登陆成功
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                // The state is cleared before the comparison, so one state can match at most one
                // response. A missing or different state closes the dialog without logging in.
                String expectedState = sAuthState;
                sAuthState = null;
                if (expectedState == null || !expectedState.equals(authResp.state)) {
                    MessageManager.closeProgressDialog();
                    break;
                }
                FunnelUtils.event(context, "belnelix_login_success", "wechat");
                String code = authResp.code;
                loginByWX(code);
                break;
            // Cancel only closes the dialog; error codes not listed in this switch cause no
            // action.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MessageManager.closeProgressDialog();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝登陆
                FunnelUtils.event(context, "belnelix_login_fail", "wechat");
                MessageManager.showDialog((Activity) context, 0, "登陆提示", "登陆失败,请求微信失败!", null, false);
                break;
        }
    }


    /**
     * 分享情况回传结果处理.
     *
     * @param baseResp 返回数据.
     */
    private void handleShareResponse(BaseResp baseResp) {
        // Every share response finishes the hosting Activity; only a denied one shows a toast
        // first.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            UIUtils.showToastSafe("分享失败");
        }
        ((Activity) context).finish();
    }


    /**
     * 用微信授权码换取用户信息后登录.
     *
     * @param code 微信授权返回的code码
     */
    private void loginByWX(final String code) {
        new AsyncTask<Integer, Void, WXUsersInfo>() {

            @Override
            public WXUsersInfo doInBackground(Integer... params) {
                //加载提示
                MessageManager.showProgressDialog((Activity) context, "登录中...");
                // Two calls run in order on the background thread: code to token, then token to
                // user info. A null at either step gives null.
                WXTokenInfo wxTokenInfo = mLoginRepository.getWechatToken(code);
                if (wxTokenInfo == null) {
                    return null;
                } else {
                    return mLoginRepository.getWeChatUserInfo(wxTokenInfo);
                }
            }


            @Override
            public void onPostExecute(WXUsersInfo wxUsersInfo) {
                super.onPostExecute(wxUsersInfo);
                // Null means either step failed and shows the retry message. Otherwise
                // dealLoginResult starts its own task for the server login.
                if (wxUsersInfo == null) {
                    MessageManager.showMessage((Activity) context, "登录失败,请重试~");
                } else {
                    dealLoginResult(LOGIN_WITH_WECHAT, null, null, wxUsersInfo, null);
                }
            }
        }.execute();
    }


    /**
     * 处理微信的登录或分享回调.
     *
     * @param baseResp 微信的返回数据
     * @param data 微信的返回Intent
     */
    public void handleResponse(BaseResp baseResp, Intent data) {
        // Responses with no Intent, or with an Intent that has no extras, are dropped before the
        // type is checked.
        if (data != null && data.getExtras() != null) {
            if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) { // 登录回调
                handleLoginResponse(baseResp);
            } else if (baseResp.getType() == RETURN_MSG_TYPE_SHARE) { // 分享回调
                handleShareResponse(baseResp);
            }
        }
    }


    /**
     * 开启微信的授权登录流程.
     */
    public void loginStart() {
        MessageManager.showProgressDialog((Activity) context, "微信登录中...");
        // The app id is registered on every start, before sendReq, with the same id used to create
        // the API.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 random bits written in base 32 give a state of at most 26 characters. It is stored
        // before sendReq so the response can be checked against it.
        String state = new BigInteger(130, STATE_RANDOM).toString(32);
        sAuthState = state;
        req.state = state;
        api.sendReq(req);
    }


}
