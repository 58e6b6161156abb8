/*
 * Hosts the screen for moving pages from one folder to another: a title-bar holder and a content
 * holder are built around one shared TimelineMoveToPresenter. init builds the presenter from the
 * TimelineInfo carried in the launching Intent. initView then inflates the layout and attaches
 * both holders, so init must run first or the holders receive a null presenter. onResume calls
 * refreshContent on every visit. It loads fresh data only the first time and afterwards redraws
 * from the presenter's cache. Leaving through the back key or the presenter's close callback
 * always resets the presenter's prepared-list cache before finishing.
 */
package com.dalmelia.firstpage.modules.timeline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.moveto.MoveToContentHolder;
import com.dalmelia.firstpage.modules.timeline.holder.moveto.MoveToTittlesHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;
import com.google.gson.Gson;

/**
 * <p/>
 * 操作 将文件夹中的书页移动到另外一个文件夹中的入口
 */
public class TimelineMoveToActivity extends BaseActivity {

    private RelativeLayout mRlTittlesContainer;
    private RelativeLayout mRlContentContainer;
    private TimelineMoveToPresenter mPresenter;
    private MoveToContentHolder mContentHolder;
    private MoveToTittlesHolder mTittlesHolder;

    /**
     * Reads back the JSON that startMoveToActivity stored under the same "TimelineInfo" key. A
     * change to the key or to the serializer on one side must be matched on the other.
     */
    private TimelineInfo getTimelineInfo() {
        Intent intent = getIntent();
        String timelineInfoJson = intent.getStringExtra("TimelineInfo");
        Gson gson = new Gson();
        return gson.fromJson(timelineInfoJson, TimelineInfo.class);
    }


    /**
     * Needs mPresenter to exist already, because the content holder is given the presenter when it
     * is constructed.
     */
    private void initMomentList() {
        mRlContentContainer = (RelativeLayout) findViewById(R.id.rl_content_container);
        mContentHolder = new MoveToContentHolder(this, mPresenter);

        View pageRootView = mContentHolder.getRootView();
        mRlContentContainer.addView(pageRootView);

    }

    private void initPresenter(TimelineInfo timelineInfo) {
        mPresenter = new TimelineMoveToPresenter(this, timelineInfo);
        mPresenter.setOnBackClickListener(new TimelineMoveToPresenter.OnCloseClickListener() {
            @Override
            public void onCloseClick() {
                onBackPressed();
            }

        });
        // This listener is registered in init, before initView has created the content holder, so
        // a cache change can arrive while mContentHolder is still null. The guard below covers
        // that case.
        mPresenter.setOnUpdateCacheListener(new TimelineBasePresenter.OnUpdateCacheListener() {
            @Override
            public void onDataChange() {
                if (mContentHolder == null) {
                    return;
                }

                mContentHolder.notifyDataSetChanged();

            }
        });
    }

    private void initTittleBar() {
        mRlTittlesContainer = (RelativeLayout) findViewById(R.id.rl_tittles_container);

        mTittlesHolder = new MoveToTittlesHolder(this, mPresenter);

        View tittleBarRootView = mTittlesHolder.getRootView();
        mRlTittlesContainer.addView(tittleBarRootView);
    }

    /**
     * Does nothing until initView has built the content holder.
     */
    private void refreshContent() {
        if (mContentHolder == null) {
            return;
        }
        //如果是第一次进入或者更新之前的池作用了,取消池的作用,则加载的新的数据
        if (mPresenter.isFirstOpen()) {
            //初次初始化
            mPresenter.setFirstOpen(false);
            mContentHolder.firstInitData();
        } else {
            // On later resumes the cache flag is switched on before refreshView, so the redraw
            // reads locally cached data instead of reloading.
            mPresenter.setUseCache(true);
            //使用本地缓存数据
            mContentHolder.refreshView();
        }
    }

    /**
     * Sends the whole TimelineInfo as a JSON string extra rather than as a Serializable.
     */
    public static void startMoveToActivity(Context context, TimelineInfo timelineInfo) {
        Intent intent = new Intent(context, TimelineMoveToActivity.class);
        Gson gson = new Gson();
        String timelineInfoJson = gson.toJson(timelineInfo);
        intent.putExtra("TimelineInfo", timelineInfoJson);
        context.startActivity(intent);

    }


    @Override
    public void init() {
        TimelineInfo timelineInfo = getTimelineInfo();
        /**
         * 初始化
         */
        initPresenter(timelineInfo);


    }

    @Override
    public void initView() {
        setContentView(R.layout.x2_holder_firstpage_layout);

        /**
         * 初始化tittles bar
         */
        initTittleBar();
        /**
         * 初始化momentlist
         */
        initMomentList();
    }

    @Override
    public void onBackPressed() {
        // Clears the prepared list before finishing, so a later move screen does not start with a
        // stale selection.
        mPresenter.resetPrepareListAtCache();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshContent();

    }


}
