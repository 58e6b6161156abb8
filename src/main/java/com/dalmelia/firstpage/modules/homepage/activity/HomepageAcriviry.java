/*
 * Hosts the home screen: two tab fragments, a discovery flow and a user centre, share one
 * container and are switched with hide/show, under a bottom bar whose edit button either opens a
 * bottom pop with two create options or starts the photo picker directly. init builds the
 * presenter from the intent's boot parameters, creates both fragments and registers a
 * download-complete receiver. initView relies on those objects: it inflates the layout, wires the
 * bar, adds both fragments, shows the one named by "fragment_index", asks the presenter to check
 * boot parameters and registers the message receiver. Intent handling (URL check, "isjumpmy",
 * "workid") runs in onPostCreate and again on every onNewIntent. Picker results with PLUS_START go
 * to template selection, and two other request codes are passed to the matching fragment.
 */
package com.dalmelia.firstpage.modules.homepage.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageView;

import android.support.animation.DynamicAnimation;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.manager.AppUpdateManager;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.creatework.activity.SelectTemplateActivity;
import com.dalmelia.firstpage.modules.homepage.fragment.BelnelixFlowFragment;
import com.dalmelia.firstpage.modules.homepage.fragment.HPUserCenterFragment;
import com.dalmelia.firstpage.modules.homepage.presenter.HomepagePresenter;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.base.view.dialog.BasePopWindowDialog;
import com.talrevia.base.view.dialog.ViewConvertListener;
import com.talrevia.base.view.dialog.ViewHolder;
import com.talrevia.data.http.Urls;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

/**
 * 用户首页、第一page首页
 */
public class HomepageAcriviry extends BaseFragmentActivity implements View.OnClickListener{

    /** 发现页 */
    public static final int FIRSTPAGE_EXHIBITION_FRAGMENT = 0;
    /** 我的页 */
    public static final int FIRSTPAGE_USERCENTER_FRAGMENT = 1;

    /**
     * Bottom bar buttons: home and user reflect the selected tab, and edit starts creation.
     */
    private ImageView mIbNavHome;
    private ImageView mIbNavUser;
    private ImageView mIbNavEdit;

    /**
     * Created in init and added to the container once, then only hidden or shown.
     */
    private BelnelixFlowFragment mBelnelixFlowFragment;
    private HPUserCenterFragment mUserCenterFragment;

    /** 编辑提示 */
    private BasePopWindowDialog mEditPop;
    /** 当前展示的页 */
    private int mFragIndex;

    /** 首页presenter */
    private HomepagePresenter mPresenter;
    private VelocityTracker velocityTracker;

    /** 页面跳转 */
    public static void open(Context context){
        // The "isjumpmy" flag makes checkIntentFrom open the user centre and reload it.
        Intent intent = new Intent(context, HomepageAcriviry.class);
        intent.putExtra("isjumpmy", true);
        context.startActivity(intent);
    }

    @Override
    public boolean isTranslucent(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's background drawable, so only the inflated layout draws behind the
        // fragments.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void init() {
        super.init();
        // getBootParam also sets mFragIndex as a side effect, and doSwitchFragment later reads it
        // to pick the first tab.
        BootParameters param = getBootParam();
        mPresenter = new HomepagePresenter(this, param);

        mBelnelixFlowFragment = BelnelixFlowFragment.newInstance();
        mUserCenterFragment = new HPUserCenterFragment();

        // 注册下载监听
        register();
    }

    @Override
    public void initView() {
        // Steps run in a fixed order: the bar's views must exist before doSwitchFragment selects a
        // button, and the fragments from init must exist before they are added.
        setContentView(R.layout.activity_first_page_new);

        //初始化底部导航栏
        initNavigateBox();
        //切换页面
        doSwitchFragment();
        //处理意图参数
        mPresenter.checkBootParameters();
        //注册消息接收器
        registeBroadcast();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragments that initView adds get their views in onStart, and checkIntentFrom may
        // reload the user centre's views, so the first intent is handled here.
        //处理意图跳转
        checkIntentFrom();
    }

    @Override
    public void onResume(){
        super.onResume();
        //检查消息
        checkNewMsgInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent() inside checkIntentFrom reads this new intent
        // instead of the one the activity was launched with.
        setIntent(intent);
        //处理意图跳转
        checkIntentFrom();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the presenter, then unregisters the message receiver that initView registered.
        mPresenter.appRelease();

        //注销消息接收器
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored completely, as are request codes not listed here.
        if(data != null){
            switch (requestCode){
                case GalleryRequestCode.PLUS_START: //选图后进入模板选择
                    FunnelUtils.event(this, "belnelix_creating_play");
                    // The chosen photos are read back from the picker's result through
                    // GalleryBuilder and handed to template selection.
                    SelectTemplateActivity.open(this, GalleryBuilder.getPhotoEntries(data));
                    break;
                case GalleryRequestCode.APPLY_WORK:
                    // Passed on unchanged, with the same request code, to the fragment that owns
                    // that flow.
                    mBelnelixFlowFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case GalleryRequestCode.APPLY_MY_WORK:
                    mUserCenterFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * 处理意图跳转
     */
    private void checkIntentFrom() {
        //检测是否携带url参数
        mPresenter.autoCheckUrl(getIntent());

        // When "isjumpmy" is set, the user centre tab is shown. A nonzero "workid" also reloads
        // and shares that work, and reLoadData runs either way, since the default 0 means no work.
        if(getIntent().getBooleanExtra("isjumpmy", false)){
            switchToUserCenterFragment();

            int workId = getIntent().getIntExtra("workid", 0);
            if(workId != 0){
                mUserCenterFragment.reLoadDataAndShare(workId);
            }

            mUserCenterFragment.reLoadData();
        }
    }

    /**
     * 根据外界传递过来的BOOT参数显示首页Fragment 第一次选择显示哪个Fragment
     */
    private BootParameters getBootParam() {
        Intent intent = getIntent();
        // The default of 0 selects the discovery tab.
        mFragIndex = intent.getIntExtra("fragment_index", 0);
        // If the extra is absent this is null, and the presenter is built with null.
        return (BootParameters) intent.getSerializableExtra("boot_parameter");
    }

    /**
     * 切换Fragment 第一次启动时调用
     */
    private void doSwitchFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // Both fragments go into the same container with their tags. Switching tabs later only
        // hides or shows them, so neither is recreated.
        transaction.add(R.id.fl_fragment_container, mBelnelixFlowFragment, mBelnelixFlowFragment.getFlag());
        transaction.add(R.id.fl_fragment_container, mUserCenterFragment, mUserCenterFragment.getFlag());

        transaction.commit();

        // The first tab comes from mFragIndex, set earlier by getBootParam.
        switch (mFragIndex) {
            case FIRSTPAGE_USERCENTER_FRAGMENT:
                switchToUserCenterFragment();
                break;
            case FIRSTPAGE_EXHIBITION_FRAGMENT:
                switchToExhibitionFragment();
                break;
        }
    }

    /** 显示发现页 */
    public void switchToExhibitionFragment() {
        // The button states change before the fragment switch, and the switch is skipped while the
        // fragment is still null.
        changeBtnStates(true);
        if(mBelnelixFlowFragment != null)
            selectFragmentByType(mBelnelixFlowFragment.getKey());
    }

    /** 显示我的页 */
    public void switchToUserCenterFragment() {
        changeBtnStates(false);
        if(mUserCenterFragment != null)
            selectFragmentByType(mUserCenterFragment.getKey());
    }

    /** 切换按钮状态 */
    private void changeBtnStates(boolean isHomeSelect) {
        // Exactly one of home and user is selected; the edit button's state is never changed.
        mIbNavHome.setSelected(isHomeSelect);
        mIbNavUser.setSelected(!isHomeSelect);
    }

    /** 初始化导航栏 */
    private void initNavigateBox() {

        mIbNavHome = (ImageView) findViewById(R.id.ib_nav_item_home);
        mIbNavUser = (ImageView) findViewById(R.id.ib_nav_item_user);
        mIbNavEdit = (ImageView) findViewById(R.id.ib_nav_item_edit);

        mIbNavHome.setOnClickListener(this);
        mIbNavUser.setOnClickListener(this);
        mIbNavEdit.setOnClickListener(this);
    }

    /** 显示编辑方式选择 */
    private void showEditPop() {
        velocityTracker = VelocityTracker.obtain();
        // The pop is built once through PopwindowUtils.showBottomDialog and the returned dialog is
        // kept. Later calls show that stored dialog again, so convertView and the animations run
        // only on the first build.
        if(mEditPop == null){
            mEditPop = PopwindowUtils.showBottomDialog(getSupportFragmentManager(), R.layout.v4_edit_pop, new ViewConvertListener() {
                @Override
                public void convertView(final ViewHolder holder, BasePopWindowDialog basePopWindowDialog) {
                    //绑定监听
                    holder.getView(R.id.v4_edit_pop_close).setOnClickListener(HomepageAcriviry.this);
                    // All three pop buttons send their clicks to this activity's onClick.
                    holder.getView(R.id.v4_edit_pop_old_create).setOnClickListener(HomepageAcriviry.this);
                    holder.getView(R.id.v4_edit_pop_new_create).setOnClickListener(HomepageAcriviry.this);

                    // Posting delays the animations until the pop's view has been attached. Each
                    // button springs from 300 or 600 px below to its resting place at 0, using
                    // damping 0.6 (a slight overshoot) and stiffness 50 (a slow settle).
                    holder.getConvertView().post(new Runnable() {
                        @Override
                        public void run() {
                            //显示弹窗后  执行
                            //开始动画 老版创作
                            new SpringAnimation(holder.getView(R.id.v4_edit_pop_old_create), DynamicAnimation.TRANSLATION_Y)
                                    .setSpring(new SpringForce(0).setDampingRatio(0.6F).setStiffness(50))
                                    .setStartValue(300)
                                    .start();

                            //开始动画 新版创作
                            new SpringAnimation(holder.getView(R.id.v4_edit_pop_new_create), DynamicAnimation.TRANSLATION_Y)
                                    .setSpring(new SpringForce(0).setDampingRatio(0.6F).setStiffness(50))
                                    .setStartValue(600)
                                    .start();
                        }
                    });
                }
            });

        }else{
            //显示编辑弹窗
            mEditPop.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Bar and pop clicks share this one handler and are told apart by view id.
        switch (v.getId()){
            case R.id.ib_nav_item_home: //首页
                FunnelUtils.event(this, "belnelix_home_main");
                switchToExhibitionFragment();
                break;

            case R.id.ib_nav_item_user: //个人中心
                FunnelUtils.event(this, "belnelix_home_mine");
                switchToUserCenterFragment();
                break;

            case R.id.ib_nav_item_edit: //编辑

                FunnelUtils.event(this, "belnelix_creating_start");
                // Urls.isShowManual decides between the pop and the picker. The picker allows 40
                // photos for VIP users and 20 otherwise, and its result comes back as PLUS_START.
                if(Urls.isShowManual) {
                    showEditPop();
                }else{
                    GalleryBuilder.from(this)
                            .requestCode(GalleryRequestCode.PLUS_START) //目标界面
                            .maxCount(UserInfoRepository.IsVip()? 40 : 20)
                            .start();
                }
                break;

            case R.id.v4_edit_pop_old_create:
                // The pop is dismissed before the picker opens; it has no PLUS_START handling of
                // its own.
                mEditPop.dismiss();

                //老版创作
                FunnelUtils.event(this, "belnelix_creating_start");
                GalleryBuilder.from(this)
                        .requestCode(GalleryRequestCode.PLUS_START) //目标界面
                        .maxCount(UserInfoRepository.IsVip()? 40 : 20)
                        .start();
                break;

            // Only shows a progress dialog; the pop stays open.
            case R.id.v4_edit_pop_new_create:
                //新版创作
                PopwindowUtils.showProgressDialog(getSupportFragmentManager());
                break;

            case R.id.v4_edit_pop_close:
                mEditPop.dismiss();
                break;
        }
    }

    /** 显示指定页面 */
    public void discoveryAction(int channel) {
        // Switches to discovery before passing on the channel, so the flow fragment is visible
        // when it changes.
        switchToExhibitionFragment();
        mBelnelixFlowFragment.setChannel(channel);
    }

    /**
     *  Fragment 切换
     *  注意：mFragment必须先调用newInstance(args)产生对应的Fragment
     *  @param type 传入的是Fragment的key
     */
    private void selectFragmentByType(int type){

        // A type matching neither key commits an empty transaction and leaves visibility as it
        // was.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        if(type == mBelnelixFlowFragment.getKey()){
            transaction.hide(mUserCenterFragment);
            transaction.show(mBelnelixFlowFragment);
        }else if(type == mUserCenterFragment.getKey()){
            transaction.show(mUserCenterFragment);
            transaction.hide(mBelnelixFlowFragment);
        }

        transaction.commit();
    }

    /**
     * 消息广播接收.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with the "message_action" action trigger the message check.
            if ("message_action".equals(intent.getAction())) {
                checkNewMsgInfo();
            }
        }
    };

    private void checkNewMsgInfo() {
    }

    /** 注册广播接收器 */
    private void registeBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_action");
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mMessageReceiver, intentFilter);
    }

    /** 注册下载广播接收器 */
    private void register() {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver reacts to every ACTION_DOWNLOAD_COMPLETE broadcast and calls
        // AppUpdateManager.installNormal with a null second argument, without reading the intent's
        // extras.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadFinishReceiver, filter);
    }

    public BroadcastReceiver downloadFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //直接安装
            AppUpdateManager.installNormal(context, null);
        }
    };
}
