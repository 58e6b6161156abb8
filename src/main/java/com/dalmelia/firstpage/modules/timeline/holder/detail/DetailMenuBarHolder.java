/*
 * Top menu bar of the timeline detail screen, with a title, a back button, a more button and a
 * drop-down menu piece. initView builds the views and attaches a DetailMenuHolder. firstInitData
 * then takes the TimelineInfo from the presenter, and refreshView shows its title and hands it to
 * the menu. setParallaxParams takes a fraction that fades the title and background, and it swaps
 * the icons and the divider once the fraction reaches 1.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.TimelineBaseHolder;
import com.dalmelia.firstpage.modules.timeline.holder.detail.menu.DetailMenuHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.TimelineDetailPresenter;

/**
 * 功能：展示最上面的 一条菜单
 */

public class DetailMenuBarHolder extends TimelineBaseHolder<TimelineInfo> implements View.OnClickListener{


    private TextView mTvTittleName;
    private ImageView mIvBackButton;
    private ImageView mIvMenuButton;
    private RelativeLayout mRlTittleCont;
    private FrameLayout mRlMyMenuCont;
    private DetailMenuHolder mMyMenuHolder;
    private View mShaderGround; // 背景
    private View mSplit; // 分隔, 当标题完全不透明的时候, 显示出来

    /**
     * Stored before initWhenConstruct is called; firstInitData reads it.
     */
    private TimelineDetailPresenter mPresenter;
    public DetailMenuBarHolder(Context context,TimelineDetailPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }
    /**
     * Needs the views from initView first, since refreshView writes to mTvTittleName and
     * mMyMenuHolder without null checks.
     */
    public void firstInitData() {
        data = mPresenter.getTimelineInfo();
        refreshView();
    }

    /**
     * 强制关闭更多菜单栏
     */
    public void forceCloseMenu() {
        // Does nothing if initView has not yet created the menu holder.
        if(mMyMenuHolder != null) {
            mMyMenuHolder.backCheckMenuOpen();
        }
    }

    @Override
    public View initView() {
        View contView = View.inflate(context, R.layout.x2_holder_timeline_detail_menu_bar, null);
        //底部横线
        mSplit = contView.findViewById(R.id.split);
        // 菜单栏的背景
        mShaderGround = contView.findViewById(R.id.shader);

        // 菜单栏标题
        mTvTittleName = (TextView) contView.findViewById(R.id.tv_tittle);
        mRlTittleCont = (RelativeLayout) contView.findViewById(R.id.rl_title_container);
        // 返回按钮
        mIvBackButton = (ImageView) contView.findViewById(R.id.iv_back_btn);
        // 菜单按钮
        mIvMenuButton = (ImageView) contView.findViewById(R.id.iv_menu_btn);

        mIvBackButton.setOnClickListener(this);
        mIvMenuButton.setOnClickListener(this);


        // menu 的区域

        mRlMyMenuCont = (FrameLayout) contView.findViewById(R.id.rl_menu_container);

        mMyMenuHolder = new DetailMenuHolder(context);
        mRlMyMenuCont.addView(mMyMenuHolder.getRootView());

        return contView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back_btn:
                ((Activity)context).finish();
                break;
            case R.id.iv_menu_btn:

                mMyMenuHolder.toggleShowMenu();
                break;
        }
    }

    @Override
    public void refreshView() {
        // Null data leaves the previous title and menu data in place.
        if (data == null) {
            return;
        }

        mTvTittleName.setText(data.getTitle());
        mMyMenuHolder.setData(data);
    }

    /**
     * 功能：设置动画
     */
    public void setParallaxParams(float percent) {
        // Returns early when initView has not run yet, so calls made before the views exist are
        // dropped.
        if (mTvTittleName == null || mShaderGround == null)
            return;

        // Title and background share one alpha, so 0.5 makes both half transparent.
        mTvTittleName.setAlpha(percent); // 标题的 综合透明度
        mShaderGround.setAlpha(percent);  // 标题背景
        // Only a value of 1 or more counts as opaque, showing the divider and the normal icons;
        // 0.99 still hides the divider and uses the white icons.
        if (percent >= 1) { // 当滑动的百分比到一
            mSplit.setVisibility(View.VISIBLE);
            mIvBackButton.setImageResource(R.drawable.x2_back_btn_normal);
            mIvMenuButton.setImageResource(R.drawable.x3_more_btn);
        }else {
            mSplit.setVisibility(View.INVISIBLE);
            mIvBackButton.setImageResource(R.drawable.x3_back_white_btn);
            mIvMenuButton.setImageResource(R.drawable.x3_timeline_work_more_btn);
        }

    }

}
