/*
 * Drives the splash screen: init builds the boot presenter, initView starts collecting phone info
 * on an IO thread, and then the storage permission is checked. Once the permission is granted,
 * initApp has the presenter load the file config and start boot. The presenter then calls back
 * into this view in one of three ways. It shows an image ad with a skip countdown, plays the
 * welcome animation (audio from a raw resource plus a run of text lines), or routes to
 * WXEntryActivity, phone binding or home. Entry is reached from the skip view, the jump link, the
 * last text line, or onResume after the activity has been stopped once.
 */
package com.dalmelia.firstpage.modules.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.application.BelnelixApplicationContext;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.modules.login.contract.WelcomeContract;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.presenter.AppBootPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.modules.settings.activity.BindPhoneActivity;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.dalmelia.firstpage.v4.utils.HookMacAddressUtils;
import com.dalmelia.firstpage.v4.view.SelectImageView;
import com.dalmelia.firstpage.v4.view.V4WelconmeTextView;
import com.dalmelia.firstpage.view.ui.widget.AdProgressView;
import com.dalmelia.firstpage.wxapi.WXEntryActivity;
import com.talrevia.data.DataManager;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.bean.SPClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The storage check goes through WelcomeActivityPermissionsDispatcher, which ends in initApp,
 * showDeniedForStorage or showNeverAskForStorage.
 */
@RuntimePermissions
public class WelcomeActivity extends BaseActivity implements WelcomeContract.View, V4WelconmeTextView.TextCallBack {

    private SelectImageView mV4WelcomeMedia;

    private V4WelconmeTextView mV4WelcomeText;


    private WelcomeContract.Presenter mPresenter;

    private RelativeLayout mV4Welcome;

    private TextView mV4WelcomeJump;

    /**
     * 倒计时
     */
    private AdProgressView mSkipView;

    /**
     * Set in onStop, so when the user comes back (for example from an opened ad or the settings
     * screen) onResume asks the presenter to enter, as long as storage is granted.
     */
    public boolean canJump;

    /**
     * Index of the next line of mStrings to show. showV4Animation and complete advance it, so it
     * equals the number of lines already shown.
     */
    private int mIndex;

    /**
     * Shown one after another by the welcome text view. Once the last one is done, complete calls
     * directEnter.
     */
    private String[] mStrings = new String[]{"一晃，\r\n我们在一起已经四年了", "感谢陪伴，\n期待下个四年", "今天，我们推出了4.0版本", "没有惊心动魄的改变\r\n只有默默的成长", "我们把印书业务升级为\r\n定制商城", "探索表达爱的更多形式", "2 0 1 9", "让我们从学会表达爱开始\r\n……"};
    /**
     * Null before showV4Animation, after prepare fails, and after directEnter has released it.
     */
    private MediaPlayer mPlayer;
    private boolean mEntered;
    /**
     * Holds the image ad view that showBelnelixAd adds.
     */
    private ViewGroup container;
    /**
     * 检查权限
     */
    private void checkPhonePermission() {
        LogUtil.d("check");
        // Collects phone info off the main thread, then starts the storage permission check.
        // Errors are logged, and that check still runs if collection throws.
        Observable.create(this::checkPhoneInfoAndEmit)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Runs on an IO thread. The dispatcher calls initApp at once if
                            // storage is already granted, or requests it otherwise.
                            WelcomeActivityPermissionsDispatcher.initAppWithCheck(WelcomeActivity.this);
                            LogUtil.d("accept ");
                        }
                    },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                LogUtil.d("accept error " + e.getMessage());
                                WelcomeActivityPermissionsDispatcher.initAppWithCheck(WelcomeActivity.this);
                            }
                        });
    }

    /**
     * Serialized, and the mEntered flag makes this run once: the first call enters, then stops and
     * frees the player if there is one and clears mPlayer, so later calls from the jump link or the
     * last text return at once.
     */
    private synchronized void directEnter() {


        if(mEntered){
            return;
        }
        mEntered = true;
        mPresenter.directEnter();

        if(mPlayer != null){
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

    }

    /**
     * Emits one item so the success consumer in checkPhonePermission runs. If checkPhoneInfo
     * throws, Observable.create sends the exception to the error consumer instead.
     */
    private void checkPhoneInfoAndEmit(ObservableEmitter emitter) throws Exception {
        mPresenter.checkPhoneInfo(null);
        LogUtil.d(" ");
        emitter.onNext(0);
    }



    /**
     * 从Raw文件夹
     *
     * @param context
     */
    private void playFromRawFile(Context context) {
        try {
            mPlayer = new MediaPlayer();
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.introduce);
            try {
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed as soon as setDataSource returns, because the
                // player has taken what it needs from it.
                afd.close();
                // A player created just above is not playing yet, so when setDataSource succeeds,
                // prepare and start run synchronously.
                if (!mPlayer.isPlaying()) {
                    mPlayer.prepare();
                    mPlayer.start();
                }
            } catch (IOException e) {
                // mPlayer is left null when preparing fails; directEnter and the media toggle
                // allow for that.
                mPlayer = null;
            }
        } catch (Exception e) {
            // Other failures, such as openRawResourceFd not finding the resource, are only
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public void complete(V4WelconmeTextView v4WelconmeTextView) {
        // With 8 strings, mIndex is 1 after showV4Animation. Calls made with mIndex 1 to 7 show
        // the next line and advance it. At mIndex 8 the check 9 <= 8 fails and directEnter runs.
        if (mIndex + 1 <= mStrings.length) {
            v4WelconmeTextView.setText(mStrings[mIndex++]);
        }else{
            directEnter();
        }
    }


    @Override
    public void enterAd(String imageUri) {
        // An empty uri does nothing, and the token restore further down is skipped as well.
        if (TextUtils.isEmpty(imageUri)) {
            return;
        }
        Uri parse = Uri.parse(imageUri);
        String scheme = parse.getScheme();
        // A custom-scheme link opens home with the uri as its data and closes this screen. A link
        // with the header marker opens the print screen. Any other link goes to a browser chooser.
        if ("ichuye".equals(scheme)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setData(parse);
            startActivity(intent);
            finish();
        } else {
            if (imageUri.contains("chuyeheader=true")) {
                PrintActivity.open(this, imageUri);
            } else {
                // 打开广告的web
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started from an application context, which is why FLAG_ACTIVITY_NEW_TASK is set
                // above.
                UIUtils.getContext().startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        }
        // The saved Authorization token is restored into the HTTP client in two cases: no cookie
        // is set, or a cookie is set but no push data is stored. A missing or empty token leaves
        // the client as it is.
        if (!OkGoClient.checkCokie()) {
            String token = SPCacheUtil.getString("Authorization", "");
            if (token != null && !token.equals("")) {
                OkGoClient.setCokie(token);
            }
        } else {
            String pushData = DataManager.getInstance().query("PUSHDATA", String.class);
            if (pushData == null) {
                String token = SPCacheUtil.getString("Authorization", "");
                if (token != null && !token.equals("")) {
                    OkGoClient.setCokie(token);
                }
            }
        }
    }

    @Override
    public void enterHome(boolean existAdInfo, boolean newUser, boolean needBindPhone, BootParameters parameters) {
        // New users go to WXEntryActivity. Everyone else goes to phone binding or to home. Every
        // branch ends at finish().
        if (newUser) {
            Intent intent = new Intent(WelcomeActivity.this, WXEntryActivity.class);
            startActivity(intent);
        } else {
            // Analytics init, edit-module init and closing the MAC-address hook happen only after
            // the privacy flag has been stored as true.
            if (SPClient.getBoolean("isShowPrivacy", false)) {
                UMConfigure.init(BelnelixApplicationContext.getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "xiaomi");
                //初始化
                EditModuleManager.init(this.getApplication());
                HookMacAddressUtils.INSTANCE.closeHookMacAddress();
            }

            if (needBindPhone) {
                Intent intent = new Intent(WelcomeActivity.this, BindPhoneActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                intent.putExtra("boot_parameter", parameters);
                intent.putExtra("show_page", 1);
                //从推送进入
                if (getIntent().getIntExtra("jumpposition", 0) != 0) {
                    intent.putExtra("jumpposition", getIntent().getIntExtra("jumpposition", 0));
                    intent.putExtra("from", "push");
                }
                startActivity(intent);
                // The user id is given to DataManager only when basic info exists and its id is
                // not zero.
                if (UserInfoRepository.getBasicUserInfo() != null && UserInfoRepository.getBasicUserInfo().getUserId() != 0) {
                    DataManager.getInstance().setmUserId(UserInfoRepository.getBasicUserInfo().getUserId());
                }
                if (!OkGoClient.checkCokie()) {
                    String token = SPCacheUtil.getString("Authorization", "");
                    if (token != null && !token.equals("")) {
                        OkGoClient.setCokie(token);
                    }
                } else {
                    String pushData = DataManager.getInstance().query("PUSHDATA", String.class);
                    if (pushData == null) {
                        String token = SPCacheUtil.getString("Authorization", "");
                        if (token != null && !token.equals("")) {
                            OkGoClient.setCokie(token);
                        }
                    }
                }
            }
        }
        finish();
    }

    @Override
    public void init() {
        // Every other method here uses mPresenter, so this must run before them.
        this.mPresenter = new AppBootPresenter(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }


    /**
     * This method runs once the storage permission is granted.
     */
    @permissions.dispatcher.NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE"})
    public void initApp() {
        // The file config is set up before boot starts.
        mPresenter.initFileCofig();
        mPresenter.bootStart();
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_welcome);
        container = this.findViewById(R.id.splash_container);
        mSkipView = (AdProgressView) findViewById(R.id.cpv_progress);
        mSkipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters through the presenter directly, without the guard in directEnter.
                mPresenter.directEnter();
            }
        });
        // Boot starts here (phone info, then the storage permission check), before the welcome
        // animation views are looked up. Presenter callbacks that reach those views must not
        // arrive synchronously from this call.
        checkPhonePermission();

        mV4Welcome = (RelativeLayout) findViewById(R.id.v4_welcome);
        mV4WelcomeMedia = (SelectImageView) findViewById(R.id.v4_welcome_media);
        mV4WelcomeText = (V4WelconmeTextView) findViewById(R.id.v4_welcome_text);
        mV4WelcomeJump = (TextView) findViewById(R.id.v4_welcome_jump);
        // Underlines the jump link.
        mV4WelcomeJump.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mV4WelcomeJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directEnter();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ToastUtils.showShort("不为空");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 避免进入首页之前按返回键进入了欢迎界面旁边的activity进行了操作。
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can call initApp or one of the denial handlers.
        WelcomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 0 is PackageManager.PERMISSION_GRANTED. Like the skip view, this calls the presenter
        // directly and does not check mEntered.
        if (canJump && android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            mPresenter.directEnter();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Having been stopped marks that the user left the screen, so the next onResume can enter.
        canJump = true;
    }


    @Override
    public void setCountdownProgress(int progress) {
        // The presenter drives the countdown, and its value is passed straight to the skip view.
        mSkipView.setProgress(progress);
    }


    @Override
    public void showBelnelixAd(String urlImage) {
        //加载图片的时候设置点击监听
        ImageView imageView = new ImageView(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handleAdEvent();
            }
        });
        // The ad view is added before its image loads. The skip countdown becomes visible only
        // when the loader runs the callback.
        container.addView(imageView);
        ImageLoader.loadImageCrossFade(WelcomeActivity.this, urlImage, imageView, new Runnable() {
            @Override
            public void run() {
                CommonUtils.updateVisibility(mSkipView, View.VISIBLE);
            }
        });
    }

    @Override
    public void showGDTAd() {

    }

    @OnPermissionDenied({"android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showDeniedForStorage() {
        // Both denial paths show the same settings hint through the base dialog helper.
        showPermissionDialogFinish("在设置-应用-初页-权限中开启存储权限，以正常使用作品编辑功能");
    }

    @OnNeverAskAgain({"android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showNeverAskForStorage() {
        showPermissionDialogFinish("在设置-应用-初页-权限中开启存储权限，以正常使用作品编辑功能");
    }

    @Override
    public void showV4Animation() {
        // The audio starts first, then the first line is shown and mIndex moves to 1. Later lines
        // come through complete.
        playFromRawFile(this);
        mV4Welcome.setVisibility(View.VISIBLE);
        mV4WelcomeText.setTextCallBack(this);
        mV4WelcomeText.setText(mStrings[mIndex++]);
        mV4WelcomeMedia.setOnSelectListener(new SelectImageView.OnSelectListener() {
            @Override
            public void onSelect(SelectImageView selectImageView, boolean select) {
                // The media toggle does nothing when no player exists.
                if (mPlayer == null) {
                    return;
                }
                if (select) {
                    mPlayer.start();
                } else {
                    mPlayer.pause();
                }
            }
        });
    }

}
