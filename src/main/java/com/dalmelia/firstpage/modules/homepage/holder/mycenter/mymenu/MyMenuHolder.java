/*
 * Shows the user-center header (avatar, name with ID, and a balance) and a menu of rows. Each menu
 * row is routed to a MyMenuAssistant action. initView binds the widgets and click listeners, and
 * init creates the assistant that those row clicks use. refreshView reads the current IUser from
 * HPUserEditorPresenter to fill the header, then reads the balance cached under ticket_avaible.
 * The two underlined links open pages in PrintActivity instead of going through the assistant.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.mymenu;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserEditorPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.mymenu.MyMenuAssistant;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.social.domain.user.IUser;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * 我的 -> 菜单 -> 基本信息
 */
public class MyMenuHolder extends HomepageBaseHolder<UserInfo> implements View.OnClickListener {
    private ImageView mIvUserPhoto;
    private TextView mTvUsersName;
    private TextView mTvIdentitys;
    private MyMenuAssistant mItemAssist;
    private HPUserEditorPresenter mPresenter;
    private TextView mTvIncome;
    /**
     * Copy of the user taken at the last refreshView. It stays null until a refresh finds a user.
     */
    private IUser user;
    /**
     * Marker on the income row, hidden the first time that row is tapped.
     */
    private View mRedTip;

    private TextView hintlink;
    private TextView hintPrivacy;

    public MyMenuHolder(Context context, HPUserEditorPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void init() {
        mItemAssist = new MyMenuAssistant(context);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.x2_holder_usercenter_menu_user_info, null);
        initPhotosInfo(view);
        initDetailInfo(view);
        return view;
    }

    /**
     * 第一段区域：画像
     */
    private void initPhotosInfo(View view) {
        mIvUserPhoto = (ImageView) view.findViewById(R.id.iv_user_head_photo);
        mTvUsersName = (TextView) view.findViewById(R.id.tv_user_name);
        mTvIdentitys = (TextView) view.findViewById(R.id.tv_user_id);

    }

    /**
     * 第二段区域：Menu列表
     */
    private void initDetailInfo(View view) {
        mTvIncome = (TextView) view.findViewById(R.id.tv_ticket_count);
        mRedTip = view.findViewById(R.id.view_first_click);

        hintlink = (TextView) view.findViewById(R.id.hint_service);
        hintPrivacy = (TextView) view.findViewById(R.id.hint_privacy);

        // setFlags replaces every paint flag with the underline flag. setAntiAlias must come after
        // it, or the anti-alias bit would be wiped.
        hintlink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hintlink.getPaint().setAntiAlias(true);

        hintPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hintPrivacy.getPaint().setAntiAlias(true);

        view.findViewById(R.id.rl_head_view).setOnClickListener(this);
        view.findViewById(R.id.rl_my_follow).setOnClickListener(this);
        view.findViewById(R.id.rl_my_interaction).setOnClickListener(this);
        view.findViewById(R.id.rl_my_income).setOnClickListener(this);
        view.findViewById(R.id.rl_share_page).setOnClickListener(this);
        view.findViewById(R.id.rl_setting).setOnClickListener(this);
        view.findViewById(R.id.rl_help).setOnClickListener(this);
        view.findViewById(R.id.rl_my_order).setOnClickListener(this);
        view.findViewById(R.id.rl_my_favorite).setOnClickListener(this);
        view.findViewById(R.id.rl_my_time).setOnClickListener(this);

        hintPrivacy.setOnClickListener(this);
        hintlink.setOnClickListener(this);
    }

    @Override
    public void refreshView() {

        user = mPresenter.getMyselfInfo();
        // With no user, the method returns before any widget is touched, so the header keeps
        // whatever it showed before.
        if (user == null) return;
        loadImageInfo();
        loadUsersInfo();
        refreshTicket();
    }

    /**
     * 加载头像
     */
    private void loadImageInfo() {
        String userHeadImagePath = user.getUserHeadImage();
        // No head image path leaves the current avatar unchanged.
        if (userHeadImagePath == null || userHeadImagePath.isEmpty()) {
            return;
        }
        ImageLoader.loadCircleImage(context, userHeadImagePath, mIvUserPhoto);
    }

    private void loadUsersInfo() {
        mTvUsersName.setText(user.getUserName());
        // The numeric user ID is shown after a fixed prefix label.
        mTvIdentitys.setText("初页ID：" + String.valueOf(user.getUserId()));
    }

    private void refreshTicket() {
        // A balance of 0 or below hides the income text. A balance of 12 shows "(12页币)". The text
        // is written in both cases.
        if (SPCacheUtil.getInt("ticket_avaible", 0) <= 0) {
            CommonUtils.updateVisibility(mTvIncome, View.INVISIBLE);
        }
        mTvIncome.setText("(" + SPCacheUtil.getInt("ticket_avaible", 0) + "页币)");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head_view:
                mItemAssist.gotoEditUserInfo();
                break;
            case R.id.rl_my_follow:
                mItemAssist.gotoMyForward();
                break;
            case R.id.rl_my_interaction:
                mItemAssist.gotoMyJoinIns();
                break;
            case R.id.rl_my_income:
                mItemAssist.gotoMyIncome();
                // The red marker is cleared only after navigating to income, so it disappears on
                // the first visit.
                CommonUtils.updateVisibility(mRedTip, View.GONE);
                break;
            case R.id.rl_share_page:
                // Sharing asks the presenter for the user again rather than using the user field
                // from the last refresh.
                mItemAssist.doShare(mPresenter.getMyselfInfo());
                break;
            case R.id.rl_setting:
                mItemAssist.gotoMySetting();
                break;
            case R.id.rl_help:
                mItemAssist.gotoMyHelpers();
                break;
            case R.id.rl_my_order:
                mItemAssist.gotoMyOrder();
                break;
            case R.id.rl_my_favorite:
                mItemAssist.jumpToCollection();
                break;
            case R.id.rl_my_time:
                mItemAssist.time();
                break;
            case R.id.hint_service:
                // The terms and privacy links each pass a fixed page through ServerUrlData.point
                // before opening it in PrintActivity.
                PrintActivity.open(context, ServerUrlData.point("https://app-img.example/statics/agreement.html"));
                break;
            case R.id.hint_privacy:
                PrintActivity.open(context, ServerUrlData.point("https://app-img.example/statics/privacypolicy.html"));
                break;
        }
    }
}
