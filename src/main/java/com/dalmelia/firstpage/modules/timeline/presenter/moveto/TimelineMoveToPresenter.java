/*
 * Backs the move-to screen. It holds a destination timeline that starts as the one passed in and
 * changes when the user picks another. It also loads the list of timelines to choose from, either
 * fresh for a work id or once from cache, and reads back the prepare list that
 * ManaMenuAssistant.gotoMoveToPage saved. isSelected marks the current destination in that list,
 * resetPrepareListAtCache clears the saved list by storing null, and close taps are forwarded to
 * the registered listener.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.moveto;

import android.content.Context;

import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;

import java.util.List;

/**
 * Describe: 移动到之前的Presenter 处理 选择相册
 */
public class TimelineMoveToPresenter extends TimelineBasePresenter {

    // 目标时间轴信息
    private TimelineInfo mDestTimelineInfo;
    // 目标时间轴类别
    private int mDestTimelineType;
    // 目标时间轴id
    private int mDestTimelineId;


    private OnCloseClickListener mOnCloseClickListener;

    /**
     * timelineInfo must be non-null, since its type and id are read right away to seed the
     * destination.
     */
    public TimelineMoveToPresenter(Context context, TimelineInfo timelineInfo) {
        super(context, timelineInfo);
        mDestTimelineInfo = timelineInfo;
        this.mDestTimelineType = timelineInfo.getIsDefault();
        this.mDestTimelineId = timelineInfo.getId();
    }

    /**
     * Same one-shot cache rule as the manage presenter: the cached list is served once and the
     * flag cleared, so the next call asks the repository again.
     */
    public List<TimelineInfo> doLoadTimelinesList(String workId) {
        List<TimelineInfo> response;
        if (!useCache) {
            //新请求
            response = mTimeRepository.doLoadTimelinesList(workId);
        } else {
            //复用上次请求数据
            response = mTimeRepository.doLoadTimelinesListByCache();
            //数据复用后标志位为false
            useCache = false;
        }
        return response;
    }

    public int getDestTimelineId() {
        return mDestTimelineId;
    }

    public List<TimelinePageInfo> getPrepareListFromCache(){
        return mTimeRepository.getPrepareListFromCache();
    }

    /**
     * Uses the timeline the screen opened with, not the destination, and updateDestTimelineInfo
     * does not touch it, so the title stays the same after a new pick.
     */
    public String getTimelineTittle() {
        if (mTimelineInfo == null) {
            return "未分类";
        }
        String title = mTimelineInfo.getTitle();
        return (title == null || title.isEmpty()) ? "未分类" : title;
    }

    public int getmDestTimelineType() {
        return mDestTimelineType;
    }

    /**
     * Compares against the destination id, so after picking timeline 7 only isSelected(7) is true.
     */
    public boolean isSelected(int timelineId) {
        return mDestTimelineInfo.getId() == timelineId;
    }

    public void gotoCreate() {

    }

    /**
     * pop 页面选择之后的回调 更新目标Timeline信息
     */
    public void updateDestTimelineInfo(TimelineInfo timelineInfo) {
        // A null pick keeps the previous destination. Otherwise the info, type and id are all
        // replaced together so they stay in agreement.
        if(timelineInfo == null){
            return;
        }
        //更新目标数据
        mDestTimelineInfo = timelineInfo;
        mDestTimelineType = timelineInfo.getIsDefault();
        mDestTimelineId = timelineInfo.getId();
    }

    public void onClosePressed() {
        if (mOnCloseClickListener != null) {
            mOnCloseClickListener.onCloseClick();
        }
    }

    /**
     * Clears the list that gotoMoveToPage stored by saving null in its place.
     */
    public void resetPrepareListAtCache() {
        mTimeRepository.savePrepareListToCache(null);
    }

    /**
     * Despite its name, this registers the close listener that onClosePressed calls; null is
     * ignored.
     */
    public void setOnBackClickListener(OnCloseClickListener l) {
        if (l != null) {
            mOnCloseClickListener = l;
        }
    }



    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
