/*
 * Builds and fills the header of the personal center: avatar, name, ID, signature, gender, VIP
 * badge, follow and fan counts, draft count, and the title bar's message and menu buttons.
 * initView inflates the layout, looks up the views and attaches this holder as the click listener.
 * The title bar is looked up in gropView, which is also the fallback for the name, gender and ID
 * views. refreshView pulls the current user's info from the presenter into two fields, then each
 * load or update method writes one part of that data into the views found by initView, so initView
 * has to have run first. Clicks are dispatched by view id to a HeadInfoAssistant that refreshView
 * creates.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.HeadInfoAssistant;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.social.domain.user.RelationStat;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.utils.FunnelUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 *      个人中心-头部
 */

public class UserCenterHeaderHolder extends HomepageBaseHolder<UserInfo> implements View.OnClickListener {

    /**
     * Outer view from the caller. initTittleBar searches it, and initUserInfos falls back to it
     * when the inflated layout has no name, gender or ID view.
     */
    private final View gropView;

    /**
     * Created anew on every refreshView. onClick calls it without a null check, so a refresh has
     * to happen before any click is handled.
     */
    private HeadInfoAssistant mAssist;
    /**
     * mIvPrint is only assigned when the cached print-entry flag is on.
     */
    private ImageView mIvUserVip, mIvUserSex, mIvPrint;
    private ImageView mIvUserPhoto; // 大头像
    private TextView mTvUserName; // 名字
    private TextView mTvUserDesc;
    private TextView mTvUserId; // idView
    private TextView mTvUserInfo;
    private HPUserCenterPresenter mPresenter;
    private TextView mTvFollowerNum;
    private TextView mTvMineFansNum;
    private ImageView mIvVipCenter;
    private TextView mTvMyDraftsNum;
    private ImageView mIvMsgsBtn;
    private ImageView mIvMenuBtn;
    private TextView mTvMsgsNum;
    private View mRedPoint;

    /**
     * mRelation and mUserInfo are set by parseData. They keep their previous values when the
     * presenter returns no data.
     */
    private RelationStat mRelation;
    private UserSocial mUserInfo;

    /**
     * The presenter and gropView are stored before initWhenConstruct is called, so both are
     * already set if anything it runs reads them.
     */
    public UserCenterHeaderHolder(View gropView, Context context, HPUserCenterPresenter presenter) {
        super(context);
        mPresenter = presenter;
        this.gropView = gropView;
        initWhenConstruct();
    }

    /**
     * The draft-count text and the VIP-center icon are kept in fields because updateDraftCount and
     * setVip change them later.
     */
    private void initFunctionBar(View rootView) {
        mIvVipCenter = (ImageView) rootView.findViewById(R.id.iv_my_vip_center);
        mTvMyDraftsNum = (TextView) rootView.findViewById(R.id.tv_draft_count);
        rootView.findViewById(R.id.rl_my_collection).setOnClickListener(this);
        rootView.findViewById(R.id.rl_my_draft).setOnClickListener(this);
        rootView.findViewById(R.id.rl_vip_center).setOnClickListener(this);
    }

    private void initHeadLogic() {
        mAssist = new HeadInfoAssistant(context);
    }

    /**
     * When the cached flag is false, nothing is looked up, mIvPrint stays null and no click
     * listener is added. The custom image is only loaded when its cached URL is non-empty;
     * otherwise the layout's own image stays.
     */
    private void initPrintEntry(View rootView) {
        boolean showPrintEntry = SPCacheUtil.getBoolean("show_print_entry", false);
        if (showPrintEntry) {
            mIvPrint = (ImageView) rootView.findViewById(R.id.iv_print_interface);
            mIvPrint.setOnClickListener(this);
            CommonUtils.updateVisibility(mIvPrint, View.VISIBLE);

            String printEntryImage = SPCacheUtil.getString("print_entry_image", null);
            if (!TextUtils.isEmpty(printEntryImage)) {
                ImageLoader.loadImage(context, printEntryImage, mIvPrint, 0);
            }
        }
    }

    private void initSocialBar(View rootView) {
        mTvFollowerNum = (TextView) rootView.findViewById(R.id.tv_follow_size); // 关注数
        mTvMineFansNum = (TextView) rootView.findViewById(R.id.tv_fans_size); // 粉丝数
        rootView.findViewById(R.id.ll_follower_btn).setOnClickListener(this);
        rootView.findViewById(R.id.ll_our_fans_btn).setOnClickListener(this);
    }

    /**
     * The view passed in is the one searched; initView passes gropView here, not the inflated
     * layout.
     */
    private void initTittleBar(View rootView) {
        mTvMsgsNum = (TextView) rootView.findViewById(R.id.tv_not_read_message);
        mIvMsgsBtn = (ImageView) rootView.findViewById(R.id.iv_message_btn);
        mIvMenuBtn = (ImageView) rootView.findViewById(R.id.iv_menu_btn);
        mRedPoint = rootView.findViewById(R.id.view_red);
        mIvMsgsBtn.setOnClickListener(this);
        mIvMenuBtn.setOnClickListener(this);
    }

    /**
     * Name, gender and ID are looked up in the inflated layout first and in gropView when that
     * finds nothing. The avatar, signature, VIP and info views have no fallback.
     */
    private void initUserInfos(View rootView) {
        mIvUserPhoto = (ImageView) rootView.findViewById(R.id.civ_user_photo); // 头像
        mIvUserPhoto.setOnClickListener(this);
        mTvUserName = (TextView) rootView.findViewById(R.id.tv_user_nike); // 用户名
        if (mTvUserName==null){
            mTvUserName = (TextView) gropView.findViewById(R.id.tv_user_nike);
        }
        mTvUserDesc = (TextView) rootView.findViewById(R.id.tv_user_desc);//个性签名
        mIvUserSex = (ImageView) rootView.findViewById(R.id.iv_user_sex); // 性别
        if (mIvUserSex==null){
            mIvUserSex = (ImageView) gropView.findViewById(R.id.iv_user_sex);
        }
        mIvUserVip = (ImageView) rootView.findViewById(R.id.iv_privilege_status);  //vip
        mTvUserId = (TextView) rootView.findViewById(R.id.tv_user_id);
        if (mTvUserId==null){
            mTvUserId = (TextView) gropView.findViewById(R.id.tv_user_id);
        }
        mTvUserInfo = (TextView) rootView.findViewById(R.id.tv_userinfo);
        mTvUserInfo.setOnClickListener(this);
    }

    /**
     * Only the male and female constants set an icon. Any other value, or a missing user, leaves
     * whatever icon is already there.
     */
    private void loadGenderInfo() {
        if(mUserInfo!=null){
            if (mUserInfo.getUserSex()==IUser.SEX_MALE) {
                mIvUserSex.setImageResource(R.drawable.male);
            }else if (mUserInfo.getUserSex()==IUser.SEX_FEMALE){
                mIvUserSex.setImageResource(R.drawable.female);
            }
        }

    }

    /**
     * A null or empty URL leaves the current avatar unchanged instead of clearing it.
     */
    private void loadImageInfo() {
        if (mUserInfo!=null){
            String url = mUserInfo.getUserHeadImage();
            if (url!=null&&!url.isEmpty()){
                ImageLoader.loadCircleImage(context, url, mIvUserPhoto);
            }
        }
    }

    /**
     * The badge shows when the user's own VIP data says VIP. Otherwise the cached VIP flag
     * decides, and the badge is hidden only when both say no.
     */
    private void loadMyVipsInfo() {
        if (mUserInfo!=null &&mUserInfo.getVipData()!=null&& mUserInfo.getVipData().isVip()) {
            setVip();
        } else {
            if (SPCacheUtil.isVip()) {
                setVip();
            } else {
                CommonUtils.updateVisibility(mIvUserVip, View.GONE);
            }
        }
    }

    /**
     * An empty name or signature leaves the earlier text in place. The ID line is rewritten on
     * every call while a user is present.
     */
    private void loadTextsInfo() {
        if (mUserInfo!=null){
            //用户名
            String id = mUserInfo.getUserName();
            if(id!=null&&!id.isEmpty()){
                mTvUserName.setText(""+id);
            }
            //ID
            final int userId = mUserInfo.getUserId();
            mTvUserId.setText("初页ID：" + userId);
            // 长按复制ID
            mTvUserId.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the numeric ID on the clipboard as plain text with no label, e.g. 12345
                    // is copied as "12345".
                    cmb.setPrimaryClip(ClipData.newPlainText(null, ""+userId));
                    ToastUtils.showShort("已复制用户ID");
                    return true;
                }
            });
            //个性签名
            String desc = mUserInfo.getUserIntroduction();
            if (desc!=null && !desc.isEmpty()){
                mTvUserDesc.setText(desc);
            }
        }
    }

    /**
     * Overwrites the base class's data field with the presenter result. A null result returns
     * early, so the two derived fields keep their previous values.
     */
    private void parseData() {
        data = mPresenter.getMyselfInfo();
        if (data == null) return;
        mUserInfo = data.getBelnelixUser();
        mRelation = data.getRelationStat();
    }

    /**
     * Shows the VIP badge and swaps the VIP-center icon to its open image.
     */
    private void setVip() {
        mIvUserVip.setImageResource(R.drawable.pic_vip);
        mIvVipCenter.setImageResource(R.drawable.vip_open);
        CommonUtils.updateVisibility(mIvUserVip, View.VISIBLE);
    }

    @Override
    public View initView() {
        // Inflated with no parent; the caller is expected to attach the returned view.
        View userCenterRootView = LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_my_info, null);

        initPrintEntry(userCenterRootView);
        initUserInfos(userCenterRootView);
        initTittleBar(gropView);
        initSocialBar(userCenterRootView);
        initFunctionBar(userCenterRootView);

        return userCenterRootView;
    }

    /**
     * The menu click also hides the red dot. The message click clears the cached customer-service
     * flag only while the unread count view is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_btn:
                FunnelUtils.event(context, "belnelix_mine_more");
                mAssist.jumpToMenu();
                CommonUtils.updateVisibility(mRedPoint,View.GONE);
                break;
            case R.id.iv_message_btn:
                FunnelUtils.event(context, "belnelix_message");
                mAssist.jumpToMsgs();
                if (mTvMsgsNum.getVisibility() == View.VISIBLE) {
                    SPCacheUtil.putBoolean("show_customer_service", false);  // 清空小圆点
                }
                break;
            case R.id.iv_print_interface:
                FunnelUtils.event(context, "belnelix_print_start");
                mAssist.jumpToPrintProduct();
                break;
            case R.id.ll_follower_btn:
                mAssist.jumpToFollower(context, mUserInfo);
                break;
            case R.id.ll_our_fans_btn:
                mAssist.jumpToFans(context, mUserInfo);
                break;
            case R.id.rl_my_collection:
                mAssist.gotoMyOrder();
                break;
            case R.id.rl_my_draft:
                mAssist.jumpToDraft();
                break;
            case R.id.rl_vip_center:
                FunnelUtils.event(context,"belnelix_vip_center", "uhome");
                mAssist.jumpToVipCenter();
                break;
            // The avatar and the info text both open the profile editor.
            case R.id.civ_user_photo:
            case R.id.tv_userinfo:
                mAssist.gotoEditUserInfo();
                break;
        }
    }

    @Override
    public void refreshView() {
        parseData();
        initHeadLogic();
        loadImageInfo();
        loadTextsInfo();
        loadGenderInfo();
        loadMyVipsInfo();
        updateSocialInfo();
        updateMsgesInfos(false);
        updateDraftCount();
    }

    /**
     * Counts up to 99 show as digits and 100 or more show as "...", e.g. 42 gives "42" and 150
     * gives "...".
     */
    public void updateDraftCount() {
        int draftItemSize = mPresenter.updateMeDraftWorkSize();
        mTvMyDraftsNum.setText(draftItemSize < 100 ? String.valueOf(draftItemSize) : "...");
    }

    /**
     * Writes the subscription and fan counts as decimal text. Nothing changes while mRelation is
     * null.
     */
    public void updateSocialInfo() {
        if (mRelation!=null){
            String size1 = String.valueOf(mRelation.getSubscription());
            if(!size1.isEmpty()){
                mTvFollowerNum.setText(size1);
            }
            String size2 = String.valueOf(mRelation.getFan());
            if(!size2.isEmpty()){
                mTvMineFansNum.setText(size2);
            }
        }
    }
    public void updateMsgesInfos(boolean isDot) {

    }
}
