/*
 * Sets up Tencent IM and the vendor push channels, then reacts to IM login. initPushSdk must run
 * first because it stores the Application that onSuccess later hands to the Xiaomi, vivo and OPPO
 * clients. LoginPush logs in and routes success to the singleton's onSuccess. onSuccess registers
 * the phone brand's push service, passes any returned token to ThirdPushTokenMgr for upload, turns
 * on IM offline push, constructs PushUtil so it starts observing messages, and runs each Runnable
 * queued through regist in the shared static loginBack list.
 */
package com.dalmelia.firstpage.v4.mesage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.dalmelia.firstpage.v4.mesage.bean.Register;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.utils.IMFunc;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 初页消息推送
 */

public class BelnelixPushMessagePresenter implements IBelnelixPushMessagePresenter, TIMCallBack {
    /**
     * Eagerly built singleton; it is the instance that LoginPush routes login success to.
     */
    private static BelnelixPushMessagePresenter instance = new BelnelixPushMessagePresenter();
    private Application conext;
    private static final String TAG = BelnelixPushMessagePresenter.class.getName();
    public TIMOfflinePushSettings settings;

    // 替换为腾讯云 IM 的 SDKAppID
    private static final int TCIMAPPID = 0;

    public static BelnelixPushMessagePresenter getInstance() {
        return instance;
    }

    private final String MIPUSHAPPKEY = "YOUR_MI_PUSH_APP_KEY";
    private final String MIPUSHAPPID = "YOUR_MI_PUSH_APP_ID";
    private final String HUAWEIAPPID = "YOUR_HUAWEI_APP_ID";

    /**
     * Login errors are dropped, so onSuccess and the loginBack callbacks run only after a
     * successful login.
     */
    public static void LoginPush(Register user) {
        TIMManager.getInstance().login(user.getImId(), user.getSig(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                getInstance().onSuccess();
            }
        });
    }

    public BelnelixPushMessagePresenter() {
    }

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            // A failed reflective lookup or call is printed and falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates the "default" channel on Android 8.0 and later; the OPPO branch of onSuccess calls
     * this after registering.
     */
    private static void notifyChannel(Application context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel defaultChannel = new NotificationChannel("default",
                    "Default_Channel", NotificationManager.IMPORTANCE_DEFAULT);
            defaultChannel.setDescription("this is default channel!");
            notificationManager.createNotificationChannel(defaultChannel);
        }
    }

    public static void prepareThirdPushToken(Activity context) {

    }

    /**
     * Adds a callback to loginBack once, judged by equals, and returns false if it is already
     * queued. Queued callbacks stay in the list and run again on every login success and on every
     * message that PushUtil observes.
     */
    public static boolean regist(Runnable runnable){
        if(!loginBack.contains(runnable)) {
            loginBack.add(runnable);
            return true;
        }
        return false;
    }

    /**
     * Both branches open the general system settings screen and return.
     */
    public static void requestPermission(Context context) {
        //进入系统设置界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//运行系统在5.x环境使用
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
            return;
        }

    }

    @Override
    public void initPushSdk(Application context) {
        conext = context;
        TIMSdkConfig timSdkConfig = new TIMSdkConfig(TCIMAPPID)
                .enableLogPrint(true)
                .setLogLevel(3);
        try {
            TIMManager.getInstance().init(context, timSdkConfig);
        } catch (Exception e) {
        }

        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void log(String s, Throwable throwable) {
                Log.d("BelnelixPushMessaqqqqq", s, throwable);
            }

            @Override
            public void setTag(String tag) {
                Log.d("BelnelixPushMessaqqqqq", tag);
            }

            @Override
            public void log(String message) {
                Log.d("BelnelixPushMessaqqqqq", message);
            }
        });

        // Xiaomi registration is repeated in onSuccess.
        if (IMFunc.isBrandXiaoMi()) {
            // 小米离线推送
            MiPushClient.registerPush(conext, MIPUSHAPPID, MIPUSHAPPKEY);
        }
        if (IMFunc.isBrandHuawei()) {
            com.huawei.android.hms.agent.HMSAgent.init(conext);
        }
        if (com.tencent.imsdk.utils.IMFunc.isBrandVivo()) {
            // VIVO离线推送
            PushClient.getInstance(context).initialize();
        }

    }


    /**
     * Shared with PushUtil.update, which also runs every entry on each incoming IM message.
     */
    public static List<Runnable> loginBack = new ArrayList<>();

    @Override
    public void onSuccess() {
        Log.i(TAG, "login success");
        if (IMFunc.isBrandXiaoMi()) {
            // 小米离线推送
            MiPushClient.registerPush(conext, MIPUSHAPPID, MIPUSHAPPKEY);
        }
        if (IMFunc.isBrandHuawei()) {
            // 华为离线推送
            com.huawei.android.hms.agent.HMSAgent.connect(null, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    Log.i("chuyepushmessage", "huawei push HMS connect end:" + rst);
                }
            });
            com.huawei.android.hms.agent.HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int rst) {
                    Log.i("chuyepushmessage", "huawei push get token result code: " + rst);
                }
            });
        }

        if (IMFunc.isBrandVivo()) {
            if (PushClient.getInstance(conext).isSupport()) {
                // VIVO离线推送

                PushClient.getInstance(conext).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // vivo reports success as state 0. Only then is the registration ID stored
                        // and uploaded, in that order, because setPushTokenToTIM reads the stored
                        // token.
                        if (state == 0) {
                            String regId = PushClient.getInstance(conext).getRegId();

                            Log.i(TAG, "vivopush open vivo push success regId = " + regId);
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        } else {
                            Log.i(TAG, "vivopush open vivo push fail state = " + state);
                        }
                    }
                });

            }
        }

        if (IMFunc.isBrandOppo() && com.heytap.mcssdk.PushManager.isSupportPush(conext)) {
            Log.i("oppo push", "register start");
            try {
                // The registerId is stored and uploaded whatever responseCode says. An empty ID is
                // caught by setPushTokenToTIM, which then marks the token as not set.
                com.heytap.mcssdk.PushManager.getInstance().register(conext, OPPO_APP_KEY, OPPO_APP_SECRET, new com.heytap.mcssdk.callback.PushAdapter() {
                    @Override
                    public void onRegister(int responseCode, String registerId) {
                        super.onRegister(responseCode, registerId);
                        Log.i("oppo push", " i=" + responseCode);
                        Log.i("oppo push", "onRegister i=" + responseCode + "s=" + registerId);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(registerId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("oppo push", e.getLocalizedMessage());
            }
            // 8.0或以上的系统必须建立channel
            notifyChannel(conext);
        }
        // Reads the current offline push settings, forces them enabled and writes them back. A
        // read error leaves settings as it was.
        TIMManager.getInstance().getOfflinePushSettings(new TIMValueCallBack<TIMOfflinePushSettings>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMOfflinePushSettings timOfflinePushSettings) {
                settings = timOfflinePushSettings;
                settings.setEnabled(true);
                TIMManager.getInstance().setOfflinePushSettings(settings);
            }
        });
        // 创建实例以注册消息监听
        PushUtil.getInstance();
        // These callbacks run once the asynchronous vendor and settings requests have been
        // started, not after they finish.
        for (Runnable r : loginBack) {
            r.run();
        }
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void msgClickEvent(Context context, BelneLixPushMsg pushMsg) {
    }

    /**
     * These IDs and the certificate IDs below hold the same values as the private IDs that
     * ThirdPushTokenMgr sends with each brand's token, so both sets must be changed together.
     */
    public static final int OPPO_PUSH_BUZID = 8913;
    public static final int VIVO_PUSH_BUZID = 8914;

    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    public static final int MICERTIFICATEID = 4843;
    public static final int HWCERTIFICATEID = 4844;
}
