/*
 * Slide-in menu with three buttons (direct, share, manage) that pass the bound TimelineInfo to a
 * MyMenuBarAssistant. The panel moves horizontally: it opens from the right screen edge to one
 * menu width plus 1 dp inside it. isOpen records the state that was last requested. Every button
 * click runs its action and then closes the menu.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail.menu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant.MyMenuBarAssistant;
import com.dalmelia.firstpage.util.UIUtils;

import com.nineoldandroids.animation.ObjectAnimator;

public class DetailMenuHolder extends TimelineBaseHolder<TimelineInfo>
        implements View.OnClickListener {
    private RelativeLayout mRlDirectBtn;
    private RelativeLayout mRlSharesBtn;
    private RelativeLayout mRlManageBtn;
    private View mRlMoreMenuContainer;

    /**
     * Reflects the last requested state, not the animation's progress; it is set before the
     * animation starts.
     */
    private boolean isOpen;
    /**
     * Each animator is built on first use and reused afterwards, so it keeps the screen width and
     * menu width from the moment it was built.
     */
    private ObjectAnimator mShowAnim;
    private ObjectAnimator mColseAnim;

    private int mMenuWidth;
    private MyMenuBarAssistant mItemAssist;
    private final int dip1 = UIUtils.dip2px(1);

    public DetailMenuHolder(Context context) {
        super(context);
        // The assistant is created before initWhenConstruct, so it already exists when click
        // listeners are attached.
        initItemAssist();
        initWhenConstruct();
    }


    @Override
    public void init() {
        mMenuWidth = UIUtils.getDimens(R.dimen.edit_page_more_menu_width);
    }

    /**
     * Description: 初始化菜单助手
     */
    private void initItemAssist() {
        mItemAssist = new MyMenuBarAssistant(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.x2_holder_timeline_detail_menu, null);
        isOpen = false;
        mRlMoreMenuContainer = view.findViewById(R.id.rl_more_menu_container);
        mRlDirectBtn = (RelativeLayout) view.findViewById(R.id.rl_direct_btn);
        mRlSharesBtn = (RelativeLayout) view.findViewById(R.id.rl_shares_btn);
        mRlManageBtn = (RelativeLayout) view.findViewById(R.id.rl_manage_btn);

        mRlDirectBtn.setOnClickListener(this);
        mRlSharesBtn.setOnClickListener(this);
        mRlManageBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void refreshView() {
    }

    /**
     * Guarded so that it does nothing before initView has found the panel.
     */
    public void toggleShowMenu() {
        if (mRlMoreMenuContainer == null) {
            return;
        }
        if (!isOpen) {
            showMenu(true);
            isOpen = true;
        } else {
            showMenu(false);
            isOpen = false;
        }
    }

    private void showAinm(boolean shouldToShow) {
        // Both animators are cancelled first, so a quick open then close does not leave two
        // animations fighting over X.
        if (mShowAnim != null) {
            mShowAnim.cancel();
        }

        if (mColseAnim != null) {
            mColseAnim.cancel();
        }

        if (shouldToShow) {
            if (mRlMoreMenuContainer.getVisibility() != View.VISIBLE) {
                mRlMoreMenuContainer.setVisibility(View.VISIBLE);
            }
            if (mShowAnim == null) {
                // Example: with a 1080 px screen, a 300 px menu width and 1 dp equal to 3 px, the
                // panel slides from X 1080 to 777.
                mShowAnim = ObjectAnimator.ofFloat(mRlMoreMenuContainer, "X",
                        UIUtils.getScreenWidth(), UIUtils.getScreenWidth() - mMenuWidth - dip1);
                mShowAnim.setDuration(300);
            }
            mShowAnim.start();
        } else {
            // Closing only slides the panel back to X equal to the screen width; it stays VISIBLE,
            // just off screen.
            if (mColseAnim == null) {
                mColseAnim = ObjectAnimator.ofFloat(mRlMoreMenuContainer, "X",
                        UIUtils.getScreenWidth() - mMenuWidth - dip1, UIUtils.getScreenWidth());
                mColseAnim.setDuration(300);
            }
            mColseAnim.start();
        }
    }

    public void showMenu(boolean shouldToShow) {
        if (mRlMoreMenuContainer == null) {
            return;
        }
        isOpen = shouldToShow;
        showAinm(shouldToShow);
    }

    /**
     * Closes the menu only if it is open; when it is already closed nothing happens.
     */
    public void backCheckMenuOpen() {
        if (mRlMoreMenuContainer == null || !isOpen) {
            return;
        }
        showMenu(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_direct_btn:
                mItemAssist.gotoDirectTimeline(data);
                break;
            case R.id.rl_shares_btn:
                mItemAssist.doShare(data);
                break;
            case R.id.rl_manage_btn:
                mItemAssist.gotoMomentsManager(data);
                break;
        }

        // Runs after every click on any of the three buttons, so the menu closes after each
        // action.
        showMenu(false);
    }

}
