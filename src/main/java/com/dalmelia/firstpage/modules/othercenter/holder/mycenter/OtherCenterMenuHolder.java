/*
 * Builds the slide-in "more" menu on a user's profile page, with a share button and two button
 * groups, only one of which is shown. refreshView needs non-null data; it builds an
 * OCMenuActsAssistant and then uses isMyself to pick a group. Another user's page gets block and
 * report buttons, and your own page gets settings and help. Each click hands the action to the
 * assistant and then closes the menu. Opening and closing slide the container along X between the
 * screen edge and the screen width minus the menu width, and isOpen records the last requested
 * state.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.othercenter.holder.OtherCenterBaseHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.assistant.OCMenuActsAssistant;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.UIUtils;

public class OtherCenterMenuHolder extends OtherCenterBaseHolder<UserInfo> implements View.OnClickListener {

    private RelativeLayout mIvSharesBtn;
    private View mRlMoreMenuContainer;
    private View mGroup1;
    private View mGroup2;
    private RelativeLayout mAddBlackBtn;
    private RelativeLayout mRlReportBtn;
    private RelativeLayout mRlSetingBtn;
    private RelativeLayout mRlInHelpBtn;
    private TextView mTvShareTitle;
    private TextView mTvBlackTitle;
    private ObjectAnimator mShowAnim;
    private ObjectAnimator mColseAnim;
    private OCMenuActsAssistant mMenuAssist;
    /**
     * Written by showMenu; toggleShowMenu and backCheckMenuOpen read it to decide which way to
     * animate.
     */
    private boolean isOpen;
    /**
     * Pixel slide distance, read in init; the animators capture it when they are first created.
     */
    private int mMenuWidth;
    /**
     * Set only by the assistant's onBlackChecks callback and passed to doBlack on click; it stays
     * false until that callback runs.
     */
    private boolean mIsInBlack;

    public OtherCenterMenuHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    /**
     * 初始化按钮组(通过请求的数据data)
     * */
    private void checkBtnGroups() {
        // Only the other-user branch asks for the block status, which arrives later through
        // onBlackChecks and updates mTvBlackTitle.
        if (! mMenuAssist.isMyself()) {
            mGroup1.setVisibility(View.VISIBLE);
            mGroup2.setVisibility(View.GONE);
            mTvShareTitle.setText("分享");
            mMenuAssist.checkBlackStatus();
        } else {
            mGroup1.setVisibility(View.GONE);
            mGroup2.setVisibility(View.VISIBLE);
            mTvShareTitle.setText("分享主页");
        }
    }

    private void initBaseBtn(View view) {
        mRlMoreMenuContainer = view.findViewById(R.id.rl_more_menu_container);
        mTvShareTitle = (TextView) view.findViewById(R.id.tv_share_title);
        mIvSharesBtn = (RelativeLayout) view.findViewById(R.id.rl_share_btn);
        mIvSharesBtn.setOnClickListener(this);
        isOpen = false;
    }

    private void initGroup1s(View view) {
        mGroup1 = view.findViewById(R.id.ll_group_1);
        mTvBlackTitle = (TextView) view.findViewById(R.id.tv_black_title);
        mAddBlackBtn = (RelativeLayout) view.findViewById(R.id.rl_black_btn);
        mRlReportBtn = (RelativeLayout) view.findViewById(R.id.rl_report_btn);
        mAddBlackBtn.setOnClickListener(this);
        mRlReportBtn.setOnClickListener(this);
    }

    private void initGroup2s(View view) {
        mGroup2 = view.findViewById(R.id.ll_group_2);
        mRlSetingBtn = (RelativeLayout) view.findViewById(R.id.rl_setting_btn);
        mRlInHelpBtn = (RelativeLayout) view.findViewById(R.id.rl_help_btn);
        mRlSetingBtn.setOnClickListener(this);
        mRlInHelpBtn.setOnClickListener(this);
    }

    private void initMenuAssist() {
        // A fresh assistant is built with the current data on every refresh, replacing the
        // previous one and its listener.
        mMenuAssist = new OCMenuActsAssistant(context, data);
        mMenuAssist.setOnActFinishListener(new OCMenuActsAssistant.OnActFinishListener() {
            @Override
            public void onBlackChecks(boolean isInBlack) {
                mIsInBlack = isInBlack;
                if(isInBlack) {
                    mTvBlackTitle.setText("取消黑名单");
                } else {
                    mTvBlackTitle.setText("加入黑名单");
                }
            }
        });
    }

    /**
     * Cancelling both animators first keeps an opening and a closing animation from driving X at
     * the same time.
     */
    private void showAinm(boolean flag) {
        if (mShowAnim != null) {
            mShowAnim.cancel();
        }
        if (mColseAnim != null) {
            mColseAnim.cancel();
        }
        if (flag) {
            // Opening makes the container visible, but closing never hides it again; it only
            // slides off screen to X equal to the screen width.
            if (mRlMoreMenuContainer.getVisibility() != View.VISIBLE) {
                mRlMoreMenuContainer.setVisibility(View.VISIBLE);
            }
            if (mShowAnim == null) {
                // Example: with a screen width of 1080 and mMenuWidth of 400, X runs from 1080 to
                // 680 over 300 ms. The animator is built once and reused, so later changes to the
                // width are not picked up.
                mShowAnim = ObjectAnimator.ofFloat(mRlMoreMenuContainer, "X",
                        UIUtils.getScreenWidth(), UIUtils.getScreenWidth() - mMenuWidth);
                mShowAnim.setDuration(300);
            }
            mShowAnim.start();
        } else {
            if (mColseAnim == null) {
                mColseAnim = ObjectAnimator.ofFloat(mRlMoreMenuContainer, "X",
                        UIUtils.getScreenWidth() - mMenuWidth, UIUtils.getScreenWidth());
                mColseAnim.setDuration(300);
            }
            mColseAnim.start();
        }
    }

    /**
     * Closes the menu only when its view exists and it is currently open; otherwise it does
     * nothing.
     */
    public void backCheckMenuOpen() {
        if (mRlMoreMenuContainer != null && isOpen) {
            showMenu(false);
        }
    }

    @Override
    public void init() {
        mMenuWidth = UIUtils.getDimens(R.dimen.edit_page_more_menu_width);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.x2_holder_usercenter_more_menu, null);
        initBaseBtn(view);
        initGroup1s(view);
        initGroup2s(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_share_btn:
                mMenuAssist.doShare();
                break;
            case R.id.rl_black_btn:
                mMenuAssist.doBlack(mIsInBlack);
                break;
            case R.id.rl_report_btn:
                mMenuAssist.gotoReport();
                break;
            case R.id.rl_setting_btn:
                mMenuAssist.gotoSetting();
                break;
            case R.id.rl_help_btn:
                mMenuAssist.gotoHelp();
                break;
        }
        // Every click, including an id not listed above, closes the menu after the action.
        showMenu(false);
    }

    @Override
    public void refreshView() {
        // With no data, no assistant is built and no button group is chosen.
        if (data == null) {
            return;
        }
        initMenuAssist();
        checkBtnGroups();
    }

    public void showMenu(boolean isOpen) {
        if (mRlMoreMenuContainer == null) {
            return;
        }
        // The state is stored before the animation starts, so a toggle during the animation
        // reverses it.
        this.isOpen = isOpen;
        showAinm(isOpen);
    }

    public void toggleShowMenu() {
        if (mRlMoreMenuContainer == null) {
            return;
        }
        // Picks the direction from the last requested state rather than from where the animation
        // currently is.
        if (! isOpen) {
            showMenu(true);
            isOpen = true;
        } else {
            showMenu(false);
            isOpen = false;
        }
    }
}
