/*
 * Front controller for the login entry screen. It checks account and password input and hands it
 * to the inherited dealLoginResult. For WeChat and Weibo it first checks that the client app is
 * installed, then hands over to the assistant that runs that provider's authorization. Each
 * provider's answer comes back through one of the two handleResult overloads: the BaseResp one
 * goes to the WeChat assistant and the requestCode one to the Weibo assistant. The hosting screen
 * must forward each callback to the matching overload.
 */
package com.dalmelia.firstpage.modules.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalmelia.firstpage.modules.login.presenter.assistant.WBEntryAssistant;
import com.dalmelia.firstpage.modules.login.presenter.assistant.WXEntryAssistant;
import com.dalmelia.firstpage.util.PackageUitl;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * 本类用于统一入口页面的业务逻辑处理
 */

public class EntryPresenter extends LoginBasePresenter {
    public static final int LOGIN_WITH_CHUYES = 0;
    public static final int LOGIN_WITH_WECHAT = 1;
    public static final int LOGIN_WITH_WEIBOS = 2;
    private WBEntryAssistant wbLoginModule;
    private WXEntryAssistant wxLoginModule;

    /**
     * 构造.
     *
     * @param context 上下文.
     */
    public EntryPresenter(Context context) {
        super(context);
        // Both assistants get the same context as this presenter. It must be an Activity, because
        // this class and the assistants cast it to show dialogs and messages.
        wbLoginModule = new WBEntryAssistant(context);
        wxLoginModule = new WXEntryAssistant(context);
    }


    /**
     * 微信回调的处理.
     *
     * @param response 微信返回的信息
     * @param data     微信返回的intent.
     */
    public void handleResult(BaseResp response, Intent data) {
        wxLoginModule.handleResponse(response, data);
    }


    /**
     * 账号密码登录流程.
     *
     * @param userName 账号.
     * @param passWord 密码.
     */
    public void loginByBelnelix(String userName, String passWord) {
        // Null and empty strings are both rejected before any request is made. Whitespace-only
        // input counts as filled and goes on to the server login.
        if (userName == null || userName.isEmpty()) {
            MessageManager.showMessage((Activity) context, "请输入账号");
        } else if (passWord == null || passWord.isEmpty()) {
            MessageManager.showMessage((Activity) context, "请输入密码");
        } else {
            dealLoginResult(LOGIN_WITH_CHUYES, userName, passWord, null, null);
        }
    }


    /**
     * 微信登录流程.
     */
    public void loginByWechat() {
        // The installed-client check comes before any dialog or SDK call, so a missing app ends
        // the flow with a single message.
        if (!PackageUitl.checkPackage("com.tencent.mm")) {
            MessageManager.showMessage((Activity) context, "请安装微信客户端后重试");
            return;
        }
        wxLoginModule.loginStart();
    }


    /**
     * 微博登录流程.
     */
    public void loginByWeibo() {
        if (!PackageUitl.checkPackage("com.sina.weibo")) {
            MessageManager.showMessage((Activity) context, "请安装微博客户端后重试");
            return;
        }
        wbLoginModule.startLogin();
    }


    /**
     * 第三方授权的返回处理.
     *
     * @param requestCode 请求码.
     * @param resultCode  执行码.
     * @param data        返回数据.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        wbLoginModule.loginEndByHandleResult(requestCode, resultCode, data);
    }

}
