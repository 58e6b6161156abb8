/*
 * Screen for managing one timeline's contents. init builds the presenter from the Serializable
 * timeline and wires its back, manage and data-change callbacks, and initView adds a title bar and
 * a content holder that share it. refreshContent does a full load the first time and redraws from
 * the cache after that. It runs on every resume and on every presenter data change.
 */
package com.dalmelia.firstpage.modules.timeline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.manage.ManageContentHolder;
import com.dalmelia.firstpage.modules.timeline.holder.manage.ManageTittlesHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;

public class TimelineManageActivity extends BaseActivity {


    private TimelineManagePresenter mPresenter;
    private ManageContentHolder mContentHolder;
    private ManageTittlesHolder mTittlesHolder;

    private RelativeLayout mRlTittlesContainer;
    private RelativeLayout mRlContentContainer;


    /**
     * 开启管理我的时间线的Activity
     * @param context
     */
    public static void startManageActivity(Context context, TimelineInfo timelineInfo) {
        // A null timeline skips the launch; the timeline is passed as a Serializable extra under
        // "TimelineInfo".
        if (timelineInfo == null) {
            return;
        }

        Intent intent = new Intent(context, TimelineManageActivity.class);
        intent.putExtra("TimelineInfo", timelineInfo);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        TimelineInfo timeline = getTimelineInfo();
        initPresenter(timeline);
    }

    private TimelineInfo getTimelineInfo() {
        return (TimelineInfo) getIntent().getSerializableExtra("TimelineInfo");
    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);
        //初始化标题栏
        initTittleBar();
        //初始化内容
        initMomentList();
    }

    private void initPresenter(TimelineInfo timeline) {
        mPresenter = new TimelineManagePresenter(this, timeline);
        mPresenter.setOnBackClickListener(new TimelineManagePresenter.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // The presenter's back event is routed to this activity's normal back handling.
                onBackPressed();
            }
        });
        //管理点击
        mPresenter.setOnManaClickListener(new TimelineManagePresenter.OnManaClickListener() {
            @Override
            public void onManaClick() {
                // Manage clicks only flip the presenter's mode; the redraw that follows comes
                // through the data-change callback.
                mPresenter.switchManaMode();
            }
        });
        //更新UI
        mPresenter.setOnUpdateCacheListener(new TimelineBasePresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange() {
                // Any presenter data change goes through the same first-open or cache decision
                // that resume uses.
                refreshContent();
            }
        });
    }



    private void initTittleBar() {
        //添加标题
        mRlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);
        mTittlesHolder = new ManageTittlesHolder(this, mPresenter);
        //装载
        mRlTittlesContainer.addView(mTittlesHolder.getRootView());
    }

    /**
     * 初始化内容
     */
    private void initMomentList() {
        mRlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mContentHolder = new ManageContentHolder(this, mPresenter);
        // No data is loaded here; the first full load happens in refreshContent.
        mRlContentContainer.addView(mContentHolder.getRootView());
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置防重复点击的
        mPresenter.resetPrepareList();
        // Runs on every resume, after the presenter's duplicate-click guard has been reset.
        refreshContent();
    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // Callbacks or a resume that arrive before initView has built the content are ignored.
        if (mContentHolder == null) {
            return;
        }

        if (mPresenter.isFirstOpen()) {
            // The flag is cleared before loading, so every later refresh takes the cache branch.
            mPresenter.setFirstOpen(false);
            mContentHolder.firstInitData();
        } else {
            // Turns on cache use in the presenter before the holder redraws.
            mPresenter.setUseCache(true);
            mContentHolder.refreshView();
        }
    }

    @Override
    public boolean isTranslucent() {
        // Always reports this screen as translucent to BaseActivity.
        return true;
    }
}
