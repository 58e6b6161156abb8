/*
 * Base screen class that places each subclass's view inside a shared root layout, sets up the
 * status bar, and reacts to app-wide session broadcasts. onCreate installs the base layout,
 * adjusts window flags for the status bar, registers the receiver, then calls init() and
 * initView() in that order. setContentView adds the given view to the root layout and then sizes,
 * colors or hides the status bar placeholder. The receiver closes screens on logout and login,
 * shows a re-login dialog when unauthorized, and shows a one-button server message dialog. Other
 * helpers clear the stored session, prompt for login, and open this app's page in system settings
 * for permissions.
 */
package com.dalmelia.firstpage.base.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import com.dalmelia.firstpage.cache.CacheProvider;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.login.activity.WelcomeActivity;
import com.dalmelia.firstpage.modules.login.presenter.EntryPresenter;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.upload.TencentUploadManager;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.V4GoToUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.dialog.MssageDialog;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.message.MyRunnable;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;
import com.talrevia.data.DataManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String RESULT_CODE = "resultCode";
    /**
     * Checked before the server message dialog is shown and reset to false when that dialog is
     * confirmed or fails; while it is true, further server-dialog broadcasts are ignored.
     */
    private Boolean isShowing = false;
    public static final String FRAGMENT_INDEX = "fragment_index";
    public static final String OPTIONS_TYPE = "options_type";
    /**
     * Each live instance registers its own copy in onCreate and unregisters it in onDestroy, so
     * one broadcast reaches every open screen built on this class.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On logout every screen except WXEntryActivity finishes.
            if ("action_logout".equals(intent.getAction())) {
                if (!(context instanceof WXEntryActivity)) {
                    ((Activity) context).finish();
                }
            } else if ("action_login".equals(intent.getAction())) {
                // On login every screen except HomeActivity finishes.
                if (!(context instanceof HomeActivity)) {
                    ((Activity) context).finish();
                }
            } else if ("action_unauthorized".equals(intent.getAction())) {
                //欢迎页不弹出登录框
                if (!(context instanceof WelcomeActivity)) {
                    showLoginDialog();
                }
            } else if ("action_show_server_dialog".equals(intent.getAction())) {
                if (isShowing) {
                    return;
                }
                //欢迎页不弹出对话框
                if (context instanceof WelcomeActivity) {
                    return;
                }
                // The extras carry the dialog text, the button label and an action string that is
                // handed to autoCheckUrl when the button is clicked.
                final String action = intent.getStringExtra("action");
                String btnText = intent.getStringExtra("btnText");
                String message = intent.getStringExtra("message");
                // The success path of the click stream runs confirmAutoCheckUrl and the error path
                // runs onDialogFailed; both reset isShowing.
                DialogManage.getInstance().showSingMssageDialog(BaseActivity.this, message, false, btnText)
                        .subscribe(click -> confirmAutoCheckUrl(action, click), e -> onDialogFailed(e));
                return;
            }
        }

        private void confirmAutoCheckUrl(String action, MssageDialog.MssageDialogClick click) throws Exception {
            V4GoToUtils.from(BelnelixApplicationContext.getContext()).autoCheckUrl(action);
            isShowing = false;
        }

        private void onDialogFailed(Throwable throwable) throws Exception {
            isShowing = false;
        }
    };

    /**
     * Called from onCreate through initWhenConstruct, before initView.
     */
    public abstract void init();

    /**
     * Called right after init; OpenFragmentActivity sets its layout here, for example.
     */
    public abstract void initView();

    /**
     * 初始化
     */
    public void initWhenConstruct() {
        // This order lets initView use any state that init has prepared.
        init();
        initView();
    }

    /**
     * 设置xml布局
     *
     * @param view
     */
    @Override
    public void setContentView(View view) {
        // Depends on the base layout that onCreate installs first; if root_layout is not found,
        // the view is dropped and the status bar is not set up.
        LinearLayout viewGroup = (LinearLayout) findViewById(R.id.root_layout);
        if (viewGroup == null) {
            return;
        }
        // Appended as the last child of the root layout, filling it in both directions.
        viewGroup.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Each call applies the status bar placeholder setup again.
        initStatusbar();
    }


    /**
     * 设置xml布局
     *
     * @param layoutId
     */
    @Override
    public void setContentView(int layoutId) {
        // Inflated without a parent, so the overload above gives the view MATCH_PARENT params in
        // place of its own root params.
        setContentView(View.inflate(this, layoutId, null));
    }

    /**
     * 是否使用沉浸式状态栏
     *
     * @return true使用； false不使用
     */
    public boolean isTranslucent() {
        // Default false hides the placeholder and skips the translucent window changes in
        // onCreate; subclasses return true to get a colored status bar.
        return false;
    }

    /**
     * 设置状态栏颜色
     *
     * @return 状态栏颜色
     */
    public int setStatusbarColor() {
        // Returns the color used for the placeholder and, on API 23 and above, for the window's
        // own status bar; override it to change that color.
        return getResources().getColor(R.color.timeline_bg);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusbar() {
        View view = findViewById(R.id.statusbar);
        if (view == null)
            return;

        // Translucent mode: the placeholder is given the system status bar height and the chosen
        // color, so it takes up the space of the bar.
        if (isTranslucent()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = UIUtils.getStatusBarHeight();
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(setStatusbarColor());
        } else {
            // Otherwise the placeholder takes no space.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Goes through super and so bypasses the override above, which would try to add the base
        // layout into a root_layout that does not exist yet.
        super.setContentView(R.layout.activity_base);
        // android4.4以上清除透明状态栏标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // Below 4.4 the placeholder is hidden whatever isTranslucent returns; initStatusbar
            // later changes its size but not its visibility.
            findViewById(R.id.statusbar).setVisibility(View.GONE);
        }

        // android4.4以上沉浸式时设置透明状态栏
        if (isTranslucent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        // android6.0以上更改状态栏为亮色,字体为深色
        if (isTranslucent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On 6.0 and above the window draws its own colored status bar with dark icons, so the
            // placeholder is hidden and the translucent flag set just above is cleared again.
            findViewById(R.id.statusbar).setVisibility(View.GONE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(setStatusbarColor());
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // 小米黑字体
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Looks up a vendor window flag by reflection; where the class, field or method
                // does not exist, the exception is swallowed and only the standard light status
                // bar flag applies.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing the flag as both value and mask turns that bit on.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } catch (Exception e) {

            }
        }

        // The receiver is registered before init and initView, so subclass setup runs with the
        // broadcasts already active.
        registeBroadcast();
        initWhenConstruct();
    }

    //注册广播
    private void registeBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_logout");
        filter.addAction("action_login");
        filter.addAction("action_unauthorized");
        filter.addAction("action_show_server_dialog");
        // Only senders that hold this permission can deliver these broadcasts to the receiver.
        registerReceiver(myReceiver, filter, "com.dalmelia.firstpage.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
    }

    //注销广播
    private void unregisteBroadcast() {
        unregisterReceiver(myReceiver);
    }

    //设置字体文字缩放级别
    @Override
    public Resources getResources() {
        // Forces fontScale to 1 so the system font-size setting does not resize text;
        // updateConfiguration runs only when the scale differs, for example 1.15 becomes 1.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registeBroadcast in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisteBroadcast();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics session tracking; the calls in onPause and onResume must stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // When MessageManager.limitBack() returns true, the back press is consumed and nothing
        // else happens.
        if (MessageManager.limitBack()) {
            return;
        }
        super.onBackPressed();
    }

    public void removeUserInfo() {
        // Clears the same preference file and keys as showLoginDialogForResult, but it neither
        // resets the VIP value nor opens a screen.
        SharedPreferences sharedPreferences = SPCacheUtil.getSharedPreferences("firstpage-westengine");
        sharedPreferences.edit().remove("Authorization").remove("user_id").remove("userinfo").remove("ticket_avaible").remove("bind_phone_number").apply();
        DataManager.setCookie(null);
        DataManager.getInstance().saveData(null, "COOKIE");
        UserInfoRepository.clear();
        CacheProvider.clear();
        TencentUploadManager.getUploadManager().close();
        UserCacheDao.getInstance().closeDB();
        FragmentFactory.clearFragmentCache();
        FragmentFactory.clearSoftFragmentCache();
    }

    /**
     * Both branches show the same dialog whose confirm action logs out; the only other case is a
     * non-empty token with a destroyed activity, where logout runs at once without a dialog.
     */
    public void showLoginDialog() {
        // Posted to the UI thread so that callers on any thread can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EntryPresenter mPresenter = new EntryPresenter(BaseActivity.this);
                if (!TextUtils.isEmpty(UserInfoRepository.getToken())) {
                    if (CommonUtils.isActivityDestory(BaseActivity.this)) {
                        mPresenter.logout();
                    } else {
                        MessageManager.showDialog(BaseActivity.this, 0,
                                "登录提示", "登录过期,请重新登录~", new MyRunnable() {
                                    @Override
                                    public void run() {
                                        mPresenter.logout();

                                    }

                                }, true);
                    }
                } else {
                    MessageManager.showDialog(BaseActivity.this, 0,
                            "登录提示", "登录过期,请重新登录~", new MyRunnable() {
                                @Override
                                public void run() {
                                    mPresenter.logout();

                                }

                            }, true);
                }
            }
        });
    }

    public void showLoginDialogForResult() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new EntryPresenter(BaseActivity.this);
                MessageManager.showDialog(BaseActivity.this, 0,
                        "登录提示", "登录过期,请重新登录~", new MyRunnable() {
                            @Override
                            public void run() {
                                // On confirm, the session is cleared as in removeUserInfo, the VIP
                                // value is also reset to 0, and then WXEntryActivity is started
                                // for a result with request code 1.
                                SPCacheUtil.getSharedPreferences("firstpage-westengine").edit().remove("Authorization")
                                        .remove("user_id").remove("userinfo").remove("ticket_avaible")
                                        .remove("bind_phone_number").apply();
                                DataManager.setCookie(null);
                                DataManager.getInstance().saveData(null, "COOKIE");
                                SPCacheUtil.seveVip(0);
                                UserInfoRepository.clear();
                                CacheProvider.clear();
                                TencentUploadManager.getUploadManager().close();
                                UserCacheDao.getInstance().closeDB();
                                FragmentFactory.clearFragmentCache();
                                FragmentFactory.clearSoftFragmentCache();

                                Intent intent = new Intent(BaseActivity.this, WXEntryActivity.class);
                                startActivityForResult(intent, 1);
                            }

                        }, true);
            }
        });
    }

    public void showPermissionDialog(String msg) {
        // Two-button dialog: "去设置" opens system settings and keeps this screen open, while "取消"
        // has no action attached.
        MessageManager.showDialog(this, 1, 0,
                "权限申请", msg, true, new MyRunnable() {
                    @Override
                    public void run() {
                        gotoSystemSetting(false);
                    }
                }, "去设置", true, null, "取消", true, 0L);
    }

    public void showPermissionDialogFinish(String msg) {
        // Same dialog, but both buttons finish this screen: "去设置" after it opens the settings
        // page, and "取消" directly.
        MessageManager.showDialog(this, 1, 0,
                "权限申请", msg, true, new MyRunnable() {
                    @Override
                    public void run() {
                        gotoSystemSetting(true);
                    }
                }, "去设置", true, new MyRunnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, "取消", true, 0L);
    }

    private void gotoSystemSetting(boolean finish) {
        Intent intent = new Intent();
        // NEW_TASK opens the settings page in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A URI of the form "package:" plus this app's package selects this app's details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
        // Finishing after startActivity lets the settings page open before this screen closes.
        if (finish) {
            finish();
        }
    }
}
