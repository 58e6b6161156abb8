/*
 * Binds the user-center header: it finds and sizes the header views, fills the avatar, VIP badge
 * and follow and fan counts from a UserInfo, and routes taps to other screens. The constructor
 * must run first, since it finds every view, scales the VIP buttons and avatar to the screen
 * width, and registers this object as the click listener. Data arrives through the Consumer
 * returned by initUserInfo, which calls bindUserInfo. That method stores the user and relation
 * stats in fields that onClick and updateSocialInfo read later. Until the Consumer runs, those
 * fields are null.
 */
package com.dalmelia.firstpage.v4.home.viewbuild;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.HeadInfoAssistant;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.domain.user.RelationStat;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.dalmelia.firstpage.v4.home.activity.HomeActivity;
import com.talrevia.data.http.BootManager;
import com.talrevia.data.http.Urls;

import io.reactivex.functions.Consumer;

public class MnieHeadBuild implements View.OnClickListener {
    private TextView mTvUserDesc;
    private TextView mTvFansSize;
    private TextView mTvFollowSize;
    private RelativeLayout mRlPhotoCont;
    private ImageView mCivUserPhoto;
    private LinearLayout mLlFollowerBtn;
    private LinearLayout mLlOurFansBtn;
    private TextView mTvOrder;
    private TextView mTvPrintBook;
    private TextView mTvRecycle;
    private TextView mTvCoupon;
    /**
     * Does the navigation for most header taps; it is built once from the view's context.
     */
    private HeadInfoAssistant mAssist;
    /**
     * Replaced on each bind; null until the first UserInfo arrives, and passed as is to the
     * follower and fan screens.
     */
    private UserSocial mUserInfo;
    /**
     * Relation stats from the last bind; updateSocialInfo does nothing while this is null.
     */
    private RelationStat mRelation;
    private LinearLayout mLlSocialContainer;
    private TextView mTvOpenVipSingle;
    private final View mRoot;
    private final Context mContext;
    private final HPUserCenterPresenter mPresenter;
    private ImageView mIvPrivilegeStatus;
    private TextView mTvOepnIvBack;
    private TextView mTvOpenVip;
    private TextView mTvLine;
    private View mOpenVipContainer;

    public MnieHeadBuild(View view, HPUserCenterPresenter presenter){
        mPresenter = presenter;
        mContext = view.getContext();
        mAssist = new HeadInfoAssistant(mContext);
        mRoot = view;
        mLlSocialContainer = (LinearLayout)view.findViewById(R.id.ll_social_container);
        mRlPhotoCont = (RelativeLayout)view.findViewById(R.id.rl_photo_cont);
        mTvOpenVip = (TextView) view.findViewById(R.id.tv_open_vip);
        mTvOpenVipSingle =(TextView) view.findViewById(R.id.tv_open_vip_single);
        mTvUserDesc = (TextView) view.findViewById(R.id.tv_user_desc);
        mTvFansSize = (TextView)view.findViewById(R.id.tv_fans_size);
        mTvFollowSize = (TextView)view.findViewById(R.id.tv_follow_size);
        mTvOepnIvBack = (TextView) view.findViewById(R.id.tv_oepn_iv_back);
        mIvPrivilegeStatus = (ImageView)view.findViewById(R.id.iv_privilege_status);
        mCivUserPhoto = (ImageView)view.findViewById(R.id.civ_user_photo);
        mLlFollowerBtn = (LinearLayout)view.findViewById(R.id.ll_follower_btn);
        mTvLine = (TextView) view.findViewById(R.id.tv_line);
        mLlOurFansBtn = (LinearLayout)view.findViewById(R.id.ll_our_fans_btn);
        mTvOrder = (TextView)view.findViewById(R.id.tv_order);
        mTvPrintBook = (TextView)view.findViewById(R.id.tv_print_book);
        mTvRecycle = (TextView)view.findViewById(R.id.tv_recycle);
        mTvCoupon = (TextView)view.findViewById(R.id.tv_coupon);
        mOpenVipContainer = view.findViewById(R.id.tv_open_vip_container);

        // 以 375 宽的设计稿为基准缩放
        float scale = UIUtils.getScreenWidth()/375.0F;

        // The second VIP button gets the same size as the first, so whichever one is shown fills
        // the same box.
        View vipContainer2 = view.findViewById(R.id.tv_open_vip_container_2);

        // Sizes are truncated toward zero; for example, on a 1080 px wide screen the scale is
        // 2.88, giving a 285 x 112 px button and 40 px text.
        int vipContainerWidth = (int) (99*scale);
        int vipContainerHeight = (int) (39*scale);

        int textSize = (int) (14*scale);
        mOpenVipContainer.getLayoutParams().width = vipContainerWidth;
        mOpenVipContainer.getLayoutParams().height = vipContainerHeight;
        // textSize is in pixels but setTextSize takes scaled units by default, so it is converted
        // with px2dip first.
        mTvOpenVip.setTextSize(UIUtils.px2dip(textSize));

        vipContainer2.getLayoutParams().width = vipContainerWidth;
        vipContainer2.getLayoutParams().height = vipContainerHeight;
        mTvOpenVipSingle.setTextSize(UIUtils.px2dip(textSize));

        // The photo frame is 4*scale px larger than the avatar inside it, for example 66 versus 62
        // px at scale 1.
        int userPhotoWidth = (int) (66*scale);
        mRlPhotoCont.getLayoutParams().width = userPhotoWidth;
        mRlPhotoCont.getLayoutParams().height = userPhotoWidth;

        int userPhotoSize = (int) (62*scale);
        mCivUserPhoto.getLayoutParams().width = userPhotoSize;
        mCivUserPhoto.getLayoutParams().height = userPhotoSize;
        // Listeners are registered only after the lookups above, because initListener reads the
        // same fields.
        initListener();


        // When the flag is set, the first VIP button is shown and the second is hidden but keeps
        // its layout space; otherwise both keep the visibility set in the layout.
        if(Urls.isShowAts){
            view.findViewById(R.id.tv_open_vip_container).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_open_vip_container_2).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs once per emitted UserInfo and may throw, which the Consumer contract passes on to
     * RxJava.
     */
    private void bindUserInfo(UserInfo userInfo) throws Exception{
        mUserInfo = userInfo.getBelnelixUser();
        mRelation = userInfo.getRelationStat();
        if (mUserInfo != null) {
            // 基本信息
            String userImagePath = mUserInfo.getUserHeadImage();

            // The avatar loads only for a non-empty path; otherwise the image view keeps what it
            // showed before.
            if (userImagePath != null && !userImagePath.isEmpty()) {
                ImageLoader.loadCircleImage(mContext, userImagePath, mCivUserPhoto);
            }
        }

        // Server VIP data is checked first; without it, the cached flag can still set the badge
        // level and button text, but the badge image is then hidden either way. Both branches use
        // the cached version number, not a level from the server data.
        if(mUserInfo != null  && mUserInfo.getVipData() != null && mUserInfo.getVipData().isVip()){
            setVip(SPCacheUtil.vipVersion());
        }else{
            if(SPCacheUtil.isVip()){
                setVip(SPCacheUtil.vipVersion());
            }
            CommonUtils.updateVisibility(mIvPrivilegeStatus,View.GONE);
        }

        //保存用户信息
        UserInfoRepository.saveBasicUserInfo(mUserInfo);
        // Counts are refreshed last, after mRelation has been replaced above.
        updateSocialInfo();
    }

    private void initListener(){
        mRlPhotoCont.setOnClickListener(this);
        mCivUserPhoto.setOnClickListener(this);
        mLlFollowerBtn.setOnClickListener(this);
        mLlOurFansBtn.setOnClickListener(this);
        mOpenVipContainer.setOnClickListener(this);
        mRoot.findViewById(R.id.tv_open_vip_container_2).setOnClickListener(this);
        mTvRecycle.setOnClickListener(this);
        mTvCoupon.setOnClickListener(this);
        mTvOrder.setOnClickListener(this);
        mTvPrintBook.setOnClickListener(this);
    }

    /**
     * Sets the badge image for the given level. Both VIP button labels switch to the member-center
     * text only when the repository reports VIP and the level is at least 1, so level 0 leaves
     * them unchanged. Nothing here switches the labels back.
     */
    private void setVip(int vip) {
        AuthorityUtils utils = AuthorityUtils.getAuthorityUtils();
        utils.setResource(mIvPrivilegeStatus, AuthorityUtils.VipResourceType.HEAD_ICON
                .setVipLevel(vip));
        if (UserInfoRepository.IsVip() && vip >= 1) {
            mTvOpenVip.setText("会员中心");
            mTvOpenVipSingle.setText("会员中心");
        }
    }

    /**
     * Exposes bindUserInfo as an RxJava Consumer, so a UserInfo stream can be subscribed straight
     * into this header.
     */
    public Consumer<? super UserInfo> initUserInfo() {
        return this::bindUserInfo;
    }

    @Override
    public void onClick(View v) {
        // A view that has a registered listener but no case here, such as the photo frame, falls
        // through without action.
        switch (v.getId()) {
            case R.id.tv_userinfo:
            case R.id.civ_user_photo: // 头像
                mAssist.gotoEditUserInfo();
                break;
            case R.id.ll_follower_btn:  // 我的关注
                mAssist.jumpToFollower(mContext, mUserInfo);
                break;
            case R.id.ll_our_fans_btn:  // 关注我的
                mAssist.jumpToFans(mContext, mUserInfo);
                break;
            case R.id.tv_coupon:  //我的优惠卷
                // A non-null discount page from the boot config is used even when empty; only null
                // falls back to the fixed page resolved through ServerUrlData.point.
                com.talrevia.data.workbean.UrlBean bootBean = BootManager.getBootManager().getUrlBean();
                String html = bootBean.getDiscountHtml();
                if (html != null) {
                    PrintActivity.open(mContext, html);
                } else {
                    PrintActivity.open(mContext, ServerUrlData.point("http://app.example/u/product?discount"));
                }
                break;
            case R.id.tv_order:  // 我的订单
                mAssist.gotoMyOrder();
                break;
            case R.id.tv_recycle:  // 回收站
                mAssist.jumpToDraft();
                break;
            case R.id.tv_print_book:
                // The funnel event is logged before the home screen opens with argument 1.
                FunnelUtils.event(mContext, "belnelix_print_start");
                HomeActivity.open(mContext, 1);
                break;
            case R.id.tv_open_vip_container:
            case R.id.tv_open_vip_container_2:
                // Both VIP buttons share this path, logging the same event with the "uhome" source
                // before opening the VIP center.
                FunnelUtils.event(mContext, "belnelix_vip_center", "uhome");
                mAssist.jumpToVipCenter();
        }
    }

    /**
     * Public so callers can refresh the counts; it shows the last stored relation stats and leaves
     * both text views unchanged when none are stored.
     */
    public void updateSocialInfo(){
        if(mRelation != null){
            String attention = String.valueOf(mRelation.getSubscription());
            if (!attention.isEmpty()) {
                mTvFollowSize.setText(attention);
            }
            String agreement = String.valueOf(mRelation.getFan());
            if (!agreement.isEmpty()) {
                mTvFansSize.setText(agreement);
            }
        }
    }
}
