/*
 * Drives app startup for the welcome screen. bootStart first reads first-launch, app-version and
 * login state from SharedPreferences-backed caches, then loads the cached boot parameters on a
 * background task. That task publishes the parameters to global flags and to AppBootInfo, checks
 * cache versions, and may fetch an advertisement. Back on the main thread it decides whether to
 * show an ad with a countdown, show the GDT ad, or go straight home. Every path ends in
 * welcomeView.enterHome with the flags gathered here.
 */
package com.dalmelia.firstpage.modules.login.presenter;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.login.contract.WelcomeContract;
import com.dalmelia.firstpage.modules.login.domain.Advertisement;
import com.dalmelia.firstpage.modules.login.domain.BootResponse;
import com.dalmelia.firstpage.modules.login.domain.MobileCarriers;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.modules.login.presenter.assistant.AppBootAssistant;
import com.dalmelia.firstpage.modules.login.repository.AppBootRepository;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.FileUtils;
import com.dalmelia.firstpage.util.ImageLoader;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.talrevia.data.http.Urls;
import com.talrevia.edit.bean.SPClient;

/**
 * 应用启动表示者
 */

public class AppBootPresenter implements WelcomeContract.Presenter
{
    private WelcomeContract.View    welcomeView;
    private AppBootAssistant        mAssistant;
    private AppBootRepository       mRepository;
    /**
     * Written in doInBackground and read in onPostExecute and enterHome; AsyncTask makes the
     * background write visible to the main thread.
     */
    private BootParameters          mBootParameters;
    private Advertisement           mAdvertisement;
    /** 倒计时 */
    private AdCountDownTimer        mAdTimer;
    private       boolean           isFirstBoot;      //  是否是第一次启动应用
    /**
     * Holds needLogin()'s result, so true means a login is required.
     */
    private       boolean           isLogin;         // 是否未登入
    private       boolean           needBind;             // 是否需要绑定

    public AppBootPresenter(WelcomeContract.View welcomeView)
    {
        this.welcomeView = welcomeView;
        mAssistant = new AppBootAssistant();
        mRepository = new AppBootRepository();
    }

    /** 检查启动配置 */
    private void checkBootConfig()
    {
        // Runs repository access and cache clearing off the main thread; the view calls happen
        // only in onPostExecute on the main thread.
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            public Void doInBackground(Void... voids)
            {
                // 获取上次缓存的启动参数
                mBootParameters = mRepository.getBootParameters();
                if (mBootParameters != null)
                {
                    // 检查扫码印刷是否开启
                    boolean printatable = mBootParameters.isPrintable();
                    SPCacheUtil.putBoolean("show_print_entry", printatable);
                    // The old image entry is removed first, so a blank print URL leaves no stale
                    // value behind.
                    SPCacheUtil.remove("print_entry_image");
                    if (!TextUtils.isEmpty(mBootParameters.getPrintUrl()))
                    {
                        SPCacheUtil.putString("print_entry_image", mBootParameters.getPrintUrl());
                    }
                    // checkVersion must run after mBootParameters is assigned, because it reads
                    // the template and layout versions from it.
                    checkVersion();
                    Urls.isShowManual = mBootParameters.isShowManual();
                    Urls.isShowAts = mBootParameters.isShowAts();
                    Urls.JumpTemplate = mBootParameters.isJumpTemplate();
                    Urls.BaseLayouts = mBootParameters.getBaseLayouts();
                    Urls.VipCenter = mBootParameters.getVipCenter();
                    AppBootInfo.setHomeSearchService(mBootParameters.getHomeSearchService());
                    // These globals are set only when cached parameters exist; otherwise they keep
                    // their previous values.
                    AppBootInfo.setBootParametes(mBootParameters);
                    // 处理出叶广告
                    if (mBootParameters.showBelnelixAd())
                    {
                        mAdvertisement = mRepository.getAdvertisement();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid)
            {
                // The branches are checked in order. If the privacy flag is unset or false, the
                // app goes home. Next an available ad is shown, then the GDT ad if the parameters
                // allow it, and otherwise the app goes home.
                if (!SPClient.getBoolean("isShowPrivacy", false))
                {
                    // 还没到展示隐私政策提示框的处理逻辑，直接跳转主页
                    directEnter();
                } else if (mAdvertisement != null && mAdvertisement.isAvailable())
                {
                    long timeMillis = mAdvertisement.getWaiting() * 1000;
                    mAdTimer = new AdCountDownTimer(timeMillis, 25/*每25毫秒触发一次，即40fps*/);
                    // 展示叶广告
                    welcomeView.showBelnelixAd(mAdvertisement.getThumbnail());
                    // 广告固定展示3秒
                    mAdTimer = new AdCountDownTimer(3000, 25/*每25毫秒触发一次，即40fps*/);
                    // The timer is started only after the ad image is handed to the view, so
                    // progress updates begin once the ad is showing.
                    mAdTimer.start();
                } else if (mBootParameters != null && mBootParameters.showGDTAd())
                {
                    // 有广告方则展示广点通广告
                    welcomeView.showGDTAd();
                } else
                {
                    // 直接跳转主界面
                    directEnter();
                }
            }
        }.execute();
    }

    private void checkVersion()
    {
        // Guards direct callers; the background task only calls this method after a null check.
        if (mBootParameters == null)
        {
            return;
        }

        // 删除本地存储的layout相关信息 （作版本控制使用）
        if (SPCacheUtil.getBoolean("delete_layout_version", true))
        {
            // The flag defaults to true, so this one-time reset runs on the first pass only. After
            // that, a missing layout_version reads as "0" and any positive server layout version
            // clears the layout cache.
            SPCacheUtil.remove("layout_version");
            SPCacheUtil.putBoolean("delete_layout_version", false);
        }

        try
        {
            // A non-numeric stored or server version throws NumberFormatException; it is caught at
            // the end, and the remaining steps are skipped.
            int templateVersion = Integer.parseInt(SPCacheUtil.getString("template_version", "0"));
            int layoutVersion = Integer.parseInt(SPCacheUtil.getString("layout_version", "0"));
            if (!TextUtils.isEmpty(mBootParameters.getTemplateVersion()))
            {
                // Example: a stored "3" and a server value of "5" clear the template list and
                // template caches, then store "5". A server value of "3" changes nothing.
                if (Integer.parseInt(mBootParameters.getTemplateVersion()) > templateVersion)
                {
                    CacheDao.getInstance().deleteCache("template_type_list");
                    //清空模板缓存
                    CacheDao.getInstance().deleteCacheByType(CommonEnum.DataEnum.TEMPLATE.getType());
                    SPCacheUtil.putString("template_version", mBootParameters.getTemplateVersion());
                }
            }

            if (!TextUtils.isEmpty(mBootParameters.getLayoutVersion()))
            {
                // Only a strictly higher layout version clears "key_all_template" and records the
                // new version.
                if (Integer.parseInt(mBootParameters.getLayoutVersion()) > layoutVersion)
                {
                    CacheDao.getInstance().deleteCache("key_all_template");
                    //清空布局数据
                    SPCacheUtil.putString("layout_version", mBootParameters.getLayoutVersion());
                }
            }
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
    }

    /** 初始化判断用户状态信息 */
    private void initFlag()
    {
        //判断是否是第一次启动应用
        isFirstBoot = SPCacheUtil.getBoolean("is_first_open", true);

        //APP更新清除所有上传队列
        int versionCode = UIUtils.getAppVersion();
        int oldVersionCode = SPCacheUtil.getInt("app_version", 0);
        // A versionCode of 0 skips the check. Example: stored 120 and current 121 clear the upload
        // task queue file and store 121; an equal or lower current version leaves both alone.
        if (versionCode != 0 && (oldVersionCode == 0 || oldVersionCode < versionCode))
        {
            mAssistant.clearTaskQueneFile();
            SPCacheUtil.putInt("app_version", versionCode);
        }

        //验证登录信息是否过期
        isLogin = needLogin();
    }

    private boolean needLogin()
    {
        // A login is needed if any of these is missing: an empty token, a user id of 0, or no
        // basic user info.
        if (TextUtils.isEmpty(UserInfoRepository.getToken())
                || UserInfoRepository.getUserId() == 0
                || UserInfoRepository.getBasicUserInfo() == null)
        {
            return true;
        }
        return false;
    }

    /**
     * initFlag runs before checkBootConfig because the enterHome calls reached from the async task
     * pass the flags that initFlag sets.
     */
    @Override
    public void bootStart()
    {
        // 初始化判断用户状态信息
        initFlag();
        // 检查启动配置
        checkBootConfig();
    }

    @Override
    public void checkPhoneInfo(MobileCarriers mobileCarriers)
    {
        BootResponse bootResponse = null;
        try
        {
            // Any exception is swallowed and leaves bootResponse null, so the bind state is simply
            // not updated.
            bootResponse = mRepository.getBootResponse(mobileCarriers);
        } catch (Exception e)
        {
        }
        // With no response or no mobile-bind data, nothing is stored, and needBind keeps its
        // current value, which starts as false.
        if (bootResponse == null || bootResponse.getMobileBind() == null)
        {
        } else
        {
            //是否绑定
            needBind = bootResponse.getMobileBind().isBindRequired();
            String bindPhoneNumber = bootResponse.getMobileBind().getMobile();
            SPCacheUtil.putBoolean("need_bind_phone", needBind);
            //截取手机号
            String phoneNumber = !TextUtils.isEmpty(bindPhoneNumber) ? bindPhoneNumber.substring(4) : bindPhoneNumber;
            // A non-empty number is stored without its first four characters; an empty or null
            // value is stored as it came.
            SPCacheUtil.putString("bind_phone_number", phoneNumber);
        }
    }

    @Override
    public void directEnter()
    {
        //停止广告倒计时
        if (mAdTimer != null)
        {
            // Cancelling stops the countdown from also firing onFinish and calling enterHome a
            // second time.
            mAdTimer.cancel();
        }

        // 跳转主页
        welcomeView.enterHome(isFirstBoot, isLogin, needBind, mBootParameters);
    }

    /** 处理出叶广点击 */
    @Override
    public void handleAdEvent()
    {
        //验证是否登录过期
        if (!needLogin())
        {
            //停止广告倒计时
            mAdTimer.cancel();
            // Once the login check passes, the countdown is cancelled even when there is no ad
            // URL; in that case the method returns without navigating anywhere.
            if (mAdvertisement == null || TextUtils.isEmpty(mAdvertisement.getUrl()))
            {
                return;
            }
            welcomeView.enterAd(mAdvertisement.getUrl());
        }

    }

    @Override
    public void initFileCofig()
    {
        // Runs on a plain thread, so none of these setup steps block the caller; they run in
        // order, one after another, in the background.
        new Thread(new Runnable()
        {

            @Override
            public void run()
            {
                //监测网络
                NetworkUtil.isNet = NetworkUtil.checkNetworkStatus();
                //检测nomedia
                mAssistant.checkNomedia();
                ImageLoader.initCacheDir();
                FileUtils.copyAssetsToCache(UIUtils.getString(R.string.first_page_default_null),
                        FilePathUtils.getCommonImagePath());
                //补全默认模板相关文件
                mAssistant.initTemplate();
                //初始化EditCache的文件夹
                mAssistant.checkEditFolder();
                mAssistant.initThirdParty();

                NetworkUtil.checkUserAgentValidy();
            }
        }).start();
    }

    /**
     * 倒计时类
     */
    public class AdCountDownTimer extends CountDownTimer
    {
        /**
         * @param millisInFuture
         *         The number of millis in the future from the call
         *         to {@link #start()} until the countdown is done and {@link #onFinish()}
         *         is called.
         * @param countDownInterval
         *         The interval along the way to receive
         *         {@link #onTick(long)} callbacks.
         */
        public AdCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished
         *         The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished)
        {
            // Progress is measured against a fixed 3000 ms, which matches the timer started for
            // the ad. Example: 1500 ms left gives percent 50, so progress shows 50.
            int percent = (int) (millisUntilFinished * 100 / 3000);
            welcomeView.setCountdownProgress(100 - percent);
        }

        /** Callback fired when the time is up. */
        @Override
        public void onFinish()
        {
            // Forces the bar to 100 because the last tick may arrive before the time fully runs
            // out.
            welcomeView.setCountdownProgress(100);
            //广告时间已到，直接跳转主界面
            welcomeView.enterHome(isFirstBoot, isLogin, needBind, mBootParameters);
        }
    }

    /**
     * The zero-length timer is never started; it exists only so its onFinish can be called
     * directly, which sets progress to 100 and enters home with the current flags.
     */
    @Override
    public void onGDTFinish()
    {
        // 广点通广告时间已到，直接跳转主界面
        new AdCountDownTimer(0, 0).onFinish();
    }
}
