/*
 * Builds the header of another user's center page from a UserInfo. initView inflates and binds the
 * views. firstInitData takes the user from the presenter, and refreshView splits it into the user,
 * relation stats and relation type, then fills in the photo, name, counts, gender, VIP badge,
 * follow buttons and menu. Clicks go to a head assistant. Its refresh listener replaces the data
 * through resetFollowStates, and its cache listener passes the changed user to the presenter's
 * card list.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.othercenter.holder.OtherCenterBaseHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;
import com.dalmelia.firstpage.modules.othercenter.presenter.assistant.OCHeadActsAssistant;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.social.domain.user.RelationStat;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 空间模块的顶部Holder
 */

public class OtherCenterHeadHolder extends OtherCenterBaseHolder<UserInfo> implements View.OnClickListener {

    private ImageView mIvMenuBtn;
    private ImageView mIvBackBtn;
    //用户名与简介文本
    private TextView mTvUserName;
    private TextView mTvUserDesc;

    private ImageView mCvUserPhoto;
    //性别和关注状态栏
    private ImageView mIvUserSex;
    private TextView mIvLGender;
    private TextView mIvRGender;
    private ImageView mIvUserVip;

    private TextView mTvFollowerNum;
    private TextView mTvMineFansNum;

    private LinearLayout mLLFollowerBtn;
    private LinearLayout mLLMineFansBtn;
    //按钮容器
    private FrameLayout mSingleFollowB;
    private FrameLayout mCancleFollowB;
    private FrameLayout mMutualFollowB;
    //更多按钮容器
    private FrameLayout mMenuContainer;

    //数据缓存Presenter
    private OtherCenterPresenter mPresenter;

    //解析后的头部数据
    private UserSocial mUserInfo;
    private RelationStat mSocietys;
    /**
     * Holds data.getType(), matched against the status constants below. It keeps its last value
     * when data is null.
     */
    private int mRelation;

    /* Status of Social */
    public static final int SELF = -1;
    public static final int NONE = 0;
    public static final int FOLLOWING = 1;
    public static final int FOLLOWED = 2;
    public static final int BOTH = 3;

    private OCHeadActsAssistant mHeadAssist;
    //更多菜单holder
    private OtherCenterMenuHolder mMoreMenuHolder;

    public OtherCenterHeadHolder(Context context, OtherCenterPresenter preseter) {
        super(context);
        this.mPresenter = preseter;

        initWhenConstruct();
    }

    /**
     * Chooses which of the three follow buttons is visible. For example, FOLLOWED (2) shows only
     * the mutual button, while FOLLOWING (1) and BOTH (3) both show the cancel button. A value
     * outside the constants leaves all visibility as it was.
     */
    private void checkFollowState() {
        switch (mRelation) {
            case NONE:
                mSingleFollowB.setVisibility(View.VISIBLE);
                mCancleFollowB.setVisibility(View.GONE);
                mMutualFollowB.setVisibility(View.GONE);
                break;
            case FOLLOWING:
            case BOTH:
                mSingleFollowB.setVisibility(View.GONE);
                mCancleFollowB.setVisibility(View.VISIBLE);
                mMutualFollowB.setVisibility(View.GONE);
                break;
            case FOLLOWED:
                mSingleFollowB.setVisibility(View.GONE);
                mCancleFollowB.setVisibility(View.GONE);
                mMutualFollowB.setVisibility(View.VISIBLE);
                break;
            case SELF:
                mSingleFollowB.setVisibility(View.GONE);
                mCancleFollowB.setVisibility(View.VISIBLE);
                mMutualFollowB.setVisibility(View.GONE);
                // Only the SELF case changes clickability, and no other branch turns it back on.
                mCancleFollowB.setClickable(false);
                break;
            default:
                break;
        }
    }

    /**
     * All three follow buttons share this holder as their listener, and onClick tells them apart
     * by view id. The gender text views are bound here too.
     */
    private void initFunctionBar(View rootView) {
        mMutualFollowB = (FrameLayout) rootView.findViewById(R.id.tv_mutual_follow);
        mCancleFollowB = (FrameLayout) rootView.findViewById(R.id.tv_cancle_follow);
        mSingleFollowB = (FrameLayout) rootView.findViewById(R.id.tv_single_follow);

        mMutualFollowB.setOnClickListener(this);
        mCancleFollowB.setOnClickListener(this);
        mSingleFollowB.setOnClickListener(this);

        mIvUserSex = (ImageView) rootView.findViewById(R.id.iv_user_sex);
        mIvLGender = (TextView) rootView.findViewById(R.id.tv_fans_txt);
        mIvRGender = (TextView) rootView.findViewById(R.id.tv_follow_txt);
        mIvUserVip = (ImageView) rootView.findViewById(R.id.iv_privilege_status);
    }

    private void initHeadAssist() {
        // refreshView calls this on every refresh, so each refresh builds a new assistant with
        // fresh listeners and drops the old one.
        mHeadAssist = new OCHeadActsAssistant(context);
        //创建头部的关注处理类，更新头部
        mHeadAssist.setOnRefreshListener(new OCHeadActsAssistant.OnRelationListener() {
            @Override
            public void onUserInfoChange(UserInfo userInfo) {
                // The assistant's callback is routed through refreshFollowInfo, which moves the
                // view update onto the main thread when needed.
                refreshFollowInfo(userInfo);
            }
        });
        //更新缓存，关注状态变化
        mHeadAssist.setOnUpdateCacheListener(new OCHeadActsAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(UserInfo userInfo) {
                //修改卡片中的数
                mPresenter.updateCardListInfo(userInfo);
            }
        });
    }

    private void initMoreMenu(View rootView) {
        mMenuContainer = (FrameLayout) rootView.findViewById(R.id.fl_menu_cont);
        mMoreMenuHolder = new OtherCenterMenuHolder(context);
        mMenuContainer.addView(mMoreMenuHolder.getRootView());
    }

    private void initSocialBar(View rootView) {
        mLLFollowerBtn = (LinearLayout) rootView.findViewById(R.id.ll_follower_btn);
        mLLMineFansBtn = (LinearLayout) rootView.findViewById(R.id.ll_our_fans_btn);

        mTvFollowerNum = (TextView) rootView.findViewById(R.id.tv_follow_size);
        mTvMineFansNum = (TextView) rootView.findViewById(R.id.tv_fans_size);

        mLLFollowerBtn.setOnClickListener(this);
        mLLMineFansBtn.setOnClickListener(this);
    }

    private void initTittleBar(View rootView) {
        mIvBackBtn = (ImageView) rootView.findViewById(R.id.iv_back_btn);

        mIvMenuBtn = (ImageView) rootView.findViewById(R.id.iv_menu_btn);
        //setClickable为false使不需要操作的图标不能点击转变颜色
        mIvMenuBtn.setClickable(false);

        mIvBackBtn.setOnClickListener(this);
        mIvMenuBtn.setOnClickListener(this);
    }

    private void initUserInfos(View rootView) {
        mCvUserPhoto = (ImageView) rootView.findViewById(R.id.civ_user_photo);
        mTvUserName = (TextView) rootView.findViewById(R.id.tv_user_nike);
        mTvUserDesc = (TextView) rootView.findViewById(R.id.tv_user_desc);
    }

    private void loadGenderInfo() {
        // loadGenderInfo, loadImageInfo and loadUserInfo all return early when no user was split
        // out, leaving their views unchanged.
        if (mUserInfo == null) {
            return;
        }

        // A sex value other than male or female leaves the icon and both texts as they are in the
        // layout.
        if (mUserInfo.getUserSex() == IUser.SEX_MALE) {
            mIvUserSex.setImageResource(R.drawable.male);
            mIvLGender.setText("关注他");
            mIvRGender.setText("他关注");
        } else if (mUserInfo.getUserSex() == IUser.SEX_FEMALE) {
            mIvUserSex.setImageResource(R.drawable.female);
            mIvLGender.setText("关注她");
            mIvRGender.setText("她关注");
        }

    }

    private void loadImageInfo() {
        if (mUserInfo == null) {
            return;
        }
        String photoUrl = mUserInfo.getUserHeadImage();
        // An empty or null URL keeps the photo that was shown before.
        if (photoUrl == null || photoUrl.isEmpty()) {
            return;
        }

        ImageLoader.loadCircleImage(context, photoUrl, mCvUserPhoto);
    }

    private void loadMenuInfo() {
        //初始化MoreMenuHolder
        mMoreMenuHolder.setData((UserInfo) data);
        // The menu button becomes clickable only here, after the menu holder has received its
        // data.
        mIvMenuBtn.setClickable(true);
    }

    private void loadMyVipsInfo() {
        // A missing user or missing VIP data shows the closed badge.
        if (mUserInfo == null || mUserInfo.getVipData() == null) {
            mIvUserVip.setImageResource(R.drawable.x3_vip_close);
            return;
        }

        if (mUserInfo.getVipData().isVip()) {
            // Level 2 gets the level-2 icon, and any other VIP level, such as 1 or 3, gets the
            // level-1 icon.
            mIvUserVip.setImageResource(mUserInfo.getVipData().getVipLevel() == 2 ? R.drawable.vip_level2_head_icon : R.drawable.vip_level1_head_icon);
        } else {
            mIvUserVip.setImageResource(R.drawable.x3_vip_close);
        }
    }

    private void loadSocialInfo() {
        if (mSocietys == null) {
            return;
        }

        String FollowerNum = String.valueOf(mSocietys.getSubscription());
        if (FollowerNum != null && !FollowerNum.isEmpty()) {
            mTvFollowerNum.setText(FollowerNum);
        }

        String FansNum = String.valueOf(mSocietys.getFan());
        if (FansNum != null && !FansNum.isEmpty()) {
            mTvMineFansNum.setText(FansNum);
        }
    }

    private void loadUserInfo() {
        if (mUserInfo == null) {
            return;
        }

        String nike = mUserInfo.getUserName();
        // An empty name or description keeps the text that was already shown.
        if (nike != null && !nike.isEmpty()) {
            mTvUserName.setText(nike);
        }

        String description = mUserInfo.getUserIntroduction();
        if (description != null && !description.isEmpty()) {
            mTvUserDesc.setText(description);
        }
    }

    /**
     * 拆分头部数据
     */
    private void parseData() {
        // When data is null, the three split fields keep their previous values, so the load
        // methods redraw the previous user.
        if (data != null) {
            mUserInfo = data.getBelnelixUser();
            mSocietys = data.getRelationStat();
            mRelation = data.getType();
        }
    }

    /**
     * 刷新关注的变动数据
     */
    private void refreshFollowInfo(final UserInfo userInfo) {
        // Views must only be touched on the Android main thread. The assistant's callback may
        // arrive on another thread, so the reset is posted there in that case.
        if (UIUtils.isRunInMainThread()) {
            resetFollowStates(userInfo);
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    resetFollowStates(userInfo);
                }
            });
        }
    }

    private void resetFollowStates(UserInfo userInfo) {
        // Replaces data but redraws only the counts and follow buttons. The photo, name, gender,
        // VIP badge and menu stay as they were.
        data = userInfo;
        parseData();
        loadSocialInfo();
        checkFollowState();
    }

    public void firstInitData() {
        // Reads the presenter's user on every call. The activity calls this again whenever the
        // presenter reports a change.
        this.data = mPresenter.getMyselfInfo();
        refreshView();
    }

    @Override
    public View initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_other_info, null);

        initUserInfos(rootView);
        initTittleBar(rootView);
        initSocialBar(rootView);
        initFunctionBar(rootView);
        initMoreMenu(rootView);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        //功能类检查
        switch (v.getId()) {
            // The back action breaks out to the second switch, where no case matches. The menu
            // action returns, so it skips that switch.
            case R.id.iv_back_btn:
                //后退键功能
                ((Activity) context).finish();
                break;
            case R.id.iv_menu_btn:
                //更多键功能
                mMoreMenuHolder.toggleShowMenu();
                return;
            default:
                break;
        }

        //社交关系检查
        switch (v.getId()) {
            case R.id.ll_follower_btn:
                //跳转到Following的页面
                mHeadAssist.jumpToFollower(context, mUserInfo);
                break;
            case R.id.ll_our_fans_btn:
                //跳转到Followed的页面
                mHeadAssist.jumpToFans(context, mUserInfo);
                break;
            case R.id.tv_single_follow:
                mHeadAssist.doSingleFollow(data);
                break;
            case R.id.tv_cancle_follow:
                mHeadAssist.doCancelFollow(data);
                break;
            case R.id.tv_mutual_follow:
                mHeadAssist.doMutualFollow(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshView() {
        // parseData has to run first because every load method reads the split fields.
        // loadMenuInfo runs last and enables the menu button.
        parseData();
        //数据拆分之后，创建头部功能引用
        initHeadAssist();

        loadImageInfo();
        loadUserInfo();

        loadSocialInfo();
        loadGenderInfo();
        loadMyVipsInfo();

        checkFollowState();
        loadMenuInfo();
    }
}
