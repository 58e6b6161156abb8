package com.dalmelia.firstpage.v4.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.TimeLineListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.talrevia.base.base.BaseActivity;
import com.talrevia.base.view.DrawableTextView;

import java.util.List;

/**
 * Hosts the timeline list by adding the holder's view into the activity layout and starting its
 * first load. This screen has no listeners of its own.
 */
public class TimeActivity extends BaseActivity {


    @Override
    public void customTitle(DrawableTextView ivLeft, DrawableTextView tvTitle, DrawableTextView tvRight) {
        super.customTitle(ivLeft, tvTitle, tvRight);
        // Calls super first so the base title bar is set up, then overrides only its text.
        tvTitle.setText("我的时光轴");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_time;
    }

    @Override
    public void initView() {
        // The holder and its presenter are created once per initView. Its root view must not
        // already have a parent before it is added to the frame.
        TimeLineListHolder baseHolder = new TimeLineListHolder(this, new HPUserCenterPresenter(this));
        ((FrameLayout)findViewById(R.id.time_root_layout)).addView(baseHolder.getRootView());
        // Starts the first load, as the user center's pager does when it adds the same holder.
        baseHolder.firstInitData();
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Intent intent) {

    }
}
