/*
 * Holds the login logic that every login path shares. dealLoginResult runs the chosen server login
 * off the main thread. On success it stores the token, user id and profile, points file folders
 * and the user database at that account, and copies boot parameters into static Urls fields. It
 * then either opens the home screen or returns a result to the screen that is waiting. logout
 * clears that session state and reopens the entry screen. The context is cast to Activity for
 * messages, so callers must pass an Activity.
 */
package com.dalmelia.firstpage.modules.login.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.cache.db.UserDBHelper;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.login.domain.LoginResponseInfo;
import com.dalmelia.firstpage.modules.login.domain.WXUsersInfo;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.repository.AppBootRepository;
import com.dalmelia.firstpage.modules.login.repository.LoginRepository;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.domain.user.BirthAndLocation;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.upload.TencentUploadManager;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.Urls;
import com.sina.weibo.sdk.openapi.models.User;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 登录相关的基础业务类.
 */
public class LoginBasePresenter extends CommonBasePresenter {

    /**
     * These type codes pick the server request in doLoginAction; subclasses pass the same values.
     */
    public static final int LOGIN_WITH_CHUYES = 0;
    public static final int LOGIN_WITH_WECHAT = 1;
    public static final int LOGIN_WITH_WEIBOS = 2;
    /**
     * Public so that subclasses reach this same repository instance, including its timeout
     * listener. The WeChat assistant uses it for the token and user-info calls.
     */
    public LoginRepository mLoginRepository = new LoginRepository();
    private AppBootRepository mRepository = new AppBootRepository();

    /**
     * 构造.
     *
     * @param context 上下文.
     */
    public LoginBasePresenter(Context context) {
        super(context);
        mLoginRepository.setOnOutOfTimeListener(new CommonBaseRepository.OnOutOfTimeListener() {
            @Override
            public void onOutOfTIme(IOException e) {
                // Only socket timeouts show a message; any other IOException passed to the
                // listener is ignored here.
                if (e instanceof SocketTimeoutException) {
                    MessageManager.showMessage((Activity) context, "登录超时请重试");
                }
            }
        });
    }

    /**
     * 关闭服务
     */
    private void stopService() {
        // setPackage makes each Intent explicit, because stopService rejects implicit service
        // intents on newer Android versions; each of the two upload services is stopped by its
        // action.
        Intent intent = new Intent();
        intent.setAction("com.dalmelia.firstpage.cache.tape.UploadTaskService");
        intent.setPackage(UIUtils.getContext().getPackageName());
        context.stopService(intent);

        Intent intent2 = new Intent();
        intent2.setAction("com.dalmelia.firstpage.cache.tape.UploadFusionTaskService");
        intent2.setPackage(UIUtils.getContext().getPackageName());
        context.stopService(intent2);

    }

    /**
     * 执行登录并处理登录返回
     *
     * @param type     登陆类型(0:自己的账号登录; 1:微信登录; 2:微博登录)
     * @param userName 自己账号登录的账号名
     * @param passWord 自己账号登录的密码
     * @param userNode 微信登录相关信息
     * @param weibo    微博登录相关信息
     */
    @SuppressLint("StaticFieldLeak")
    public void dealLoginResult(int type, String userName, String passWord, WXUsersInfo userNode, User weibo) {
        // Each call starts a new task that captures the enclosing method's parameters, which is
        // why execute() is called with no arguments and the Integer varargs go unused.
        new AsyncTask<Integer, Void, Boolean>() {
            private BootParameters mBootParameters;

            // Returns false for a null response, which shows no message. A non-200 code shows a
            // message per code and returns false. Code 200 always returns true, even when the
            // token, user or user id checks fail and nothing is saved.
            private boolean dealLoginResult(LoginResponseInfo loginResponseInfo) {
                if (loginResponseInfo == null) {
                    return false;
                } else {
                    if (loginResponseInfo.getCode() == 200) {
                        UserSocial user = loginResponseInfo.getUser();
                        BirthAndLocation profile = loginResponseInfo.getProfile();
                        String token = loginResponseInfo.getToken();
                        // All three checks must pass before any session data is written; a user id
                        // of 0 is treated the same as no user.
                        if (!TextUtils.isEmpty(token) && user != null && user.getId() != 0) {
                            if (loginResponseInfo.getVipModel() != null) {
                                // The VIP level is written only when the response carries a VIP
                                // model; otherwise it is not touched here.
                                SPCacheUtil.seveVip(loginResponseInfo.getVipModel().getVipLevel());
                            }
                            SPCacheUtil.putInt("user_id", user.getId());
                            SPCacheUtil.putString("Authorization", token);
                            SPCacheUtil.putString("userinfo", user.getIntroduction());

                            // The per-user file paths and database are switched to this uid before
                            // the profile and boot data are saved, so access from here on uses the
                            // new account.
                            initUserCache(user.getId());

                            UserInfoRepository.saveBasicUserInfo(user);
                            OkGoClient.setCokie(token);
                            new HPUserInfoRepository().saveBirthdayAndLocation(profile);
                            // Boot parameters are fetched synchronously on this background thread
                            // after the token is stored. A null result leaves the static Urls
                            // values unchanged.
                            mBootParameters = mRepository.getBootParameters();
                            if (mBootParameters != null) {
                                Urls.isShowManual = mBootParameters.isShowManual();
                                Urls.JumpTemplate = mBootParameters.isJumpTemplate();
                                Urls.BaseLayouts = mBootParameters.getBaseLayouts();
                                Urls.VipCenter = mBootParameters.getVipCenter();
                            }
                        }
                        // Runs for every code-200 response, including those whose session data was
                        // skipped above.
                        MobclickAgent.onProfileSignIn(String.valueOf(loginResponseInfo.getId()));
                        return true;
                    } else {
                        // Every non-200 code is logged under the account-login failure event,
                        // whichever provider was used. The code then picks the message: for
                        // example 1002 shows the wrong name or password text, and any unlisted
                        // code shows the generic failure text.
                        FunnelUtils.event(context, "belnelix_login_fail", "belnelix");
                        switch (loginResponseInfo.getCode()) {
                            case 1001:
                                MessageManager.showMessage((Activity) context, "账号不存在");
                                break;
                            case 1002:
                                MessageManager.showMessage((Activity) context, "用户名或密码错误");
                                break;
                            case 1006:
                                MessageManager.showMessage((Activity) context, "账户被禁用");
                                break;
                            default:
                                MessageManager.showMessage((Activity) context, "登录失败!");
                                break;
                        }
                    }
                }
                // Reached only on the failure branch, after its message; the success branch
                // returns earlier.
                return false;
            }

            /**
             * 执行登陆请求.
             * @param type 登陆类型(0:自己的账号登录;1:微信登录;2.微博登录)
             * @param userName 自己账号登录参数，第三方登录无效
             * @param passWord 自己账号登录参数，第三方登录无效
             * @param userNode 微信登录参数
             * @param weibo    微博登录参数
             * @return 返回服务器返回类，类型未知时返回null
             */
            private LoginResponseInfo doLoginAction(int type, String userName, String passWord, WXUsersInfo userNode, User weibo) {
                // An unknown type returns null, which the processing step treats as a failure with
                // no message.
                switch (type) {
                    case LOGIN_WITH_CHUYES:
                        LoginResponseInfo loginResponseInfo = mLoginRepository.loginByBelnelix(userName, passWord);
                        // The success event is recorded here only for account login. The WeChat
                        // and Weibo assistants record theirs before they call dealLoginResult.
                        if (loginResponseInfo != null && loginResponseInfo.checkCodeSuccess()) {
                            FunnelUtils.event(context, "belnelix_login_success", "belnelix");
                        }
                        return loginResponseInfo;
                    case LOGIN_WITH_WECHAT:
                        return mLoginRepository.loginByWechat(userNode);
                    case LOGIN_WITH_WEIBOS:
                        return mLoginRepository.loginByWeibo(weibo);
                    default:
                        return null;
                }
            }

            /**
             * 使用uid初始化用户缓存
             * @param uid 用户uid
             */
            private void initUserCache(int uid) {
                //初始化用户路径参数
                FilePathUtils.setUserId(uid);

                // The folders are created after setUserId because their paths come from it.
                FileUtils.createFileAndHideMedia(FilePathUtils.getUserEditPath(), true);
                FileUtils.createFileAndHideMedia(FilePathUtils.getUserPrintPath(), true);
                // The current database is closed before a helper named after this uid replaces it,
                // so switching accounts moves the DAO to the new user's database.
                UserCacheDao.getInstance().closeDB();
                UserDBHelper helper = new UserDBHelper(String.valueOf(uid));
                UserCacheDao.getInstance().setDbHelper(helper);
            }

            @Override
            public Boolean doInBackground(Integer... integer) {
                MessageManager.showProgressDialog((Activity) context, "登录中...");
                // The network request and all result processing run on the background thread; only
                // navigation is left for onPostExecute.
                return dealLoginResult(doLoginAction(type, userName, passWord, userNode, weibo));
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                // A false result does nothing here; any failure message was already shown during
                // processing.
                if (aBoolean) {

                    //跳转到首页
                    if (com.dalmelia.firstpage.modules.print.activity.PrintActivity.OPENURL == null
                            && BrowseWorkActivity.OPENURL == null) {
                        // Neither PrintActivity nor BrowseWorkActivity has a pending OPENURL, so
                        // the user goes to the home screen with page and fragment index 1, and
                        // action_login is broadcast.
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("show_page", 1);
                        intent.putExtra("fragment_index", 1);
                        context.startActivity(intent);
                        context.sendBroadcast(new Intent("action_login"));
                    } else {
                        // A screen is waiting on this login, so this Activity returns result code
                        // 1 with login=true and closes instead of opening home.
                        Activity activity = (Activity) context;
                        Intent intent = new Intent();
                        intent.putExtra("login", true);
                        activity.setResult(1, intent);
                        activity.finish();
                    }
                }
            }
        }.execute();
    }


    /**
     * 登出.
     */
    public void logout() {

        // 清空用户数据
        SPCacheUtil.getSharedPreferences("firstpage-westengine").edit().remove("Authorization").remove("user_id").remove("userinfo").remove("ticket_avaible").remove("bind_phone_number").apply();
        // apply() writes the preference removals asynchronously; the cookie and in-memory user
        // info are cleared right after, without waiting for that write.
        DataManager.setCookie(null);
        UserInfoRepository.clear();

        // 清空文件缓存
        CacheProvider.clear();

        // 关闭上传管理器
        TencentUploadManager.getUploadManager().close();

        // 关闭数据库
        UserCacheDao.getInstance().closeDB();

        // 清除缓存的Fragment
        FragmentFactory.clearFragmentCache();

        // 清除缓存的软引用Fragment
        FragmentFactory.clearSoftFragmentCache();
        // Wrapped so that a non-Activity context, or an exception during finish, does not stop the
        // rest of logout from running.
        try {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } catch (Exception e) {

        }
        // Starting the next screen after finish() works because finish only schedules this
        // Activity to close; the VIP level is reset to 0 first.
        com.dalmelia.firstpage.util.SPCacheUtil.seveVip(0);
        context.startActivity(new Intent(context, WXEntryActivity.class));
        context.sendBroadcast(new Intent("action_logout"));
    }
}
