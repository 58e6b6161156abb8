/*
 * Base activity that puts each screen's layout inside a shared frame holding a toolbar with back,
 * title and more text views. The frame also sets up status bar styling, activity launching with
 * string extras, and a permission-denied dialog. onCreate drives the subclass hooks in a fixed
 * order: toolbar setup, customTitle, initData, initView, the back-button listener, loadData, then
 * initListener. The overridden setContentView methods insert content into the frame's root_layout
 * rather than replacing the window content. EventBus registration made elsewhere is undone in
 * onDestroy.
 */
package com.talrevia.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.talrevia.base.R;
import com.talrevia.base.utils.StatusBarUtil;
import com.talrevia.base.view.DrawableTextView;

import app.util2.ResourceUtils2;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils2;
import app.util2.TransitionUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BaseView with empty progress-dialog methods that subclasses may override.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Looked up from the toolbar in onCreate; they stay null when the layout has no base_toolbar.
     */
    public DrawableTextView mDtvBack,mDtvMore, mTvTitle;
    public Toolbar mToolbar;
    public Intent mIntent;
    /**
     * Created in onCreate and set to null in onDestroy.
     */
    public Map<String,String> params;
    /**
     * Only set at the end of onCreate, so it is still null inside every subclass hook.
     */
    public String PAGE_TAG;
    /**
     * 绑定布局
     *
     * @return布局id
     */
    public abstract int bindLayout();

    public abstract void initView();

    public abstract void initData(Intent intent);

    public abstract void loadData(Intent intent);

    public abstract void initListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips the frame entirely, so no content view is set here and the
        // toolbar views stay null.
        int layoutId = bindLayout();
        if (layoutId != 0) {
            // Calls the superclass directly to install the frame itself, because this class's own
            // setContentView only adds into root_layout.
            super.setContentView(R.layout.base_activity_base);
            // Goes through the override below, which inflates the subclass layout and appends it
            // inside the frame's root_layout.
            setContentView(layoutId);
            mToolbar = getToobar();
            setSupportActionBar(mToolbar);
        }
        params = new HashMap<>();
        if (mToolbar != null) {
            mDtvBack = (DrawableTextView) mToolbar.findViewById(R.id.base_dtv_back);
            mTvTitle = (DrawableTextView) mToolbar.findViewById(R.id.base_tv_title);
            mDtvMore = (DrawableTextView) mToolbar.findViewById(R.id.base_dtv_more);
        }
        mIntent = getIntent();
        // Looks up base_toolbar again, clears its title and sets it as the action bar, so the
        // toolbar does not show the activity label.
        initToolbar();
        customTitle(mDtvBack, mTvTitle, mDtvMore);
        // initData receives the intent before initView builds views, and loadData runs only after
        // the back listener is attached.
        initData(getIntent());
        initView();
        baseInitListener();
        loadData(getIntent());
        initListener();
        PAGE_TAG = this.getClass().getSimpleName();
    }

    /**
     * Empty hook that receives the three toolbar views, which may be null, before initData runs.
     */
    public void customTitle(DrawableTextView mDtvBack, DrawableTextView mTvTitle, DrawableTextView mDtvMore) {
    }

    /**
    * 设置toolbar
    */
    public Toolbar getToobar(){
        // Subclasses can override this to supply a toolbar other than base_toolbar.
        return (Toolbar)findViewById(R.id.base_toolbar);
    }

    /**
     * 隐藏toolbar
     */
    public void hideToolbar(){
        mToolbar.setVisibility(View.GONE);
    }

    public void setDarkStatusbar() {
        // Sets a white status bar only when StatusBarUtil.StatusBarLightMode returns nonzero.
        if (StatusBarUtil.StatusBarLightMode(this) != 0) {
            setStatusbarBg(R.color.white);
        }
    }

    /**
     * 设置状态栏背景颜色
     */
    public void setStatusbarBg(int resources) {
        Window window = getWindow();
        int systemVersion = Build.VERSION.SDK_INT;
        // Clears the translucent flag first, because with it set the status bar color would not be
        // drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //android版本号大于21表示放弃状态栏透明
        if (systemVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the window must draw system bar backgrounds before
            // setStatusBarColor has any effect. Below 21 only the translucent flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this, resources));
        }
    }

    /**
     * Acts only for the four listed manufacturers, compared without case, and applies both vendor
     * icon helpers. On API 23 and above with a true argument, it also sets light-status-bar mode
     * (dark icons) together with fullscreen layout. That call replaces any other system UI
     * visibility flags, and a false argument leaves the flags untouched.
     */
    public void setStatusbarTextColor(boolean colorDrak) {
        String manufacturer = Build.MANUFACTURER;
        if ("Xiaomi".equalsIgnoreCase(manufacturer) || "OPPO".equalsIgnoreCase(manufacturer) ||
                "VIVO".equalsIgnoreCase(manufacturer) || "Meizu".equalsIgnoreCase(manufacturer)) {
            StatusBarUtils2.setMiuiDarkStatusBarIcon(getWindow(), colorDrak);
            StatusBarUtils2.setMeizuDarkStatusBarIcon(getWindow(), colorDrak);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (colorDrak) {
                    //设置状态栏字体颜色为黑色（这仅适用于版本M或者更新版本）
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }


    public void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.base_toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
        }
    }

    public void baseInitListener() {
        // Without a back view there is nothing to wire, so activities without the frame keep
        // default back handling.
        if (mDtvBack == null) {
            return;
        }
        mDtvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void showLoginDialog(){

    }

    public void open(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    /**
     * Copies each map entry into the intent as a string extra, keyed by the map key.
     */
    public void open(Class activity, Map<String,String> param) {
        Intent intent = new Intent(this, activity);
        Set<String> keySet = param.keySet();
        for (String key : keySet) {
            String value = param.get(key);
            intent.putExtra(key,value);
        }
        startActivity(intent);
    }

    public static void open(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    /**
     * Static variant for callers that only have a Context; a null map launches the activity with
     * no extras.
     */
    public static void open(Context context, Class activity,Map<String,String> param) {
        Intent intent = new Intent(context, activity);
        if (null != param) {
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                String value = param.get(key);
                intent.putExtra(key, value);
            }
        }
        context.startActivity(intent);
    }

    public void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * Posted to the UI thread so callers on any thread can use it; it also re-shows a toolbar
     * hidden by hideToolbar.
     */
    public void setTitle(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToolbar.getVisibility() == View.GONE) {
                    mToolbar.setVisibility(View.VISIBLE);
                }
                mTvTitle.setText(title);
            }
        });
    }

    /**
     * Despite the parameter name, the argument is shown as text. The back arrow drawable is
     * removed and the text is colored black.
     */
    public void setBack(final String resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDtvBack.setDrawableLeft(null);
                mDtvBack.setText(resId);
                mDtvBack.setTextColor(ResourceUtils2.getColor(R.color.black));
            }
        });
    }

    public void removeBackArrow() {
        mDtvBack.setDrawableLeft(null);
    }

    public void setMoreText(String text) {
        mDtvMore.setText(text);
    }

    public void setMoreAction(View.OnClickListener action) {
        mDtvMore.setOnClickListener(action);
    }


    public void setBackAction(View.OnClickListener action) {
        mDtvBack.setOnClickListener(action);
    }

    public int getColorR(int res) {
        return ContextCompat.getColor(this, res);
    }

    public void toast(String message) {
        ScreenUtils.showToast(message);
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Single shared builder whose static map is created once by the private constructor and never
     * cleared. Every setParams call adds to the same map that builder returns, so entries from
     * earlier uses remain.
     */
    public static class BundleBuilder{

        private static BundleBuilder bundleBuder = new BundleBuilder();
        private static Map<String,String> params;


        public static BundleBuilder getInstance(){
            return bundleBuder;
        }

        private BundleBuilder() {
            params = new HashMap<>();
        }

        /**
         * Returns the same instance so calls can be chained; a repeated key overwrites the earlier
         * value.
         */
        public BundleBuilder setParams(String key,String value){
            params.put(key, value);
            return this;
        }

        public Map<String,String> builder(){
            return params;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void setContentView(int layoutResID) {
        // Ignores ids that are not positive. The ResourceType lint is suppressed because the
        // resource id is compared as a plain integer.
        if (layoutResID > 0) {
            setContentView(View.inflate(this, layoutResID, null));
        }
    }

    @Override
    public void setContentView(View view) {
        // When the current window content has no root_layout the view is discarded, which happens
        // if the frame layout was not installed first.
        LinearLayout mRoot = (LinearLayout) findViewById(R.id.root_layout);
        if (mRoot == null) {
            return;
        }
        mRoot.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, since EventBus throws when unregistering an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
        params = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @RequiresApi(api = 21)
    public static Bundle getTransitionBundle(Activity activity) {
        // Builds scene-transition options from the shared-element pairs that TransitionUtils
        // returns for the activity; it needs API 21.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TransitionUtils.getTransitionPairs(activity, true)).toBundle();
    }

    /**
     * 跳转到系统的权限设置界面
     */
    private void gotoSystemSetting() {
        Intent intent = new Intent();
        // NEW_TASK opens the settings screen in its own task. The package URI makes the settings
        // screen show this app's details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void onPermissionDenied(String message){
        // Both dialog buttons finish the activity, so the screen closes whether or not the user
        // goes to settings.
        DialogFactory.createBuilder(this)
                .title("申请权限")
                .content(message)
                .positiveText("去设置")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        gotoSystemSetting();
                        finish();
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }


    /**
     * 设置状态栏背景状态
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Status bar translucency flags do not exist before KitKat, so earlier versions are left
        // unchanged.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Adds to the current flags rather than replacing them, so content is laid out under
            // the status bar, which is then made transparent.
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);

            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // API 19 and 20 cannot color the status bar, so a translucent bar is used instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
