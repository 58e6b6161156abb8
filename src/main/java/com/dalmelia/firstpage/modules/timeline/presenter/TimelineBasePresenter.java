/*
 * Holds the shared state for the timeline screens: the current TimelineInfo, a TimelineRepository,
 * and the id and type copied from that info. The constructor and updateTimelineInfo both re-derive
 * the id and type from the info object, so those fields stay in step with it. A one-shot useCache
 * flag and a firstOpen flag are kept for subclasses to read. A single OnUpdateCacheListener can be
 * registered, and doUpdateContent calls it when one is set.
 */
package com.dalmelia.firstpage.modules.timeline.presenter;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.repository.TimelineRepository;

public class TimelineBasePresenter extends CommonBasePresenter {
    public static final int TIMELINE_DEFAULT = 0;       /*默认时间轴，即日常*/
    public static final int TIMELINE_NORMALS = 1;       /*普通时间轴*/
    /**
     * 时间轴信息
     */
    public TimelineInfo mTimelineInfo;

    public TimelineRepository mTimeRepository;

    public int mTimelineId;

    /**
     * Set from getIsDefault(), so isDefault() is true only when that value equals TIMELINE_DEFAULT
     * (0).
     */
    public int mTimelineType = TIMELINE_DEFAULT;

    /**
     * TimelineDetailPresenter reads this once and resets it to false, so each call to
     * setUseCache(true) affects a single load.
     */
    public boolean useCache = false;

    public boolean firstOpen= true;
    /**
     * timelineInfo is dereferenced here, so a null argument throws NullPointerException; unlike
     * updateTimelineInfo, this path has no null guard.
     */
    public TimelineBasePresenter(Context context, TimelineInfo timelineInfo) {
        super(context);
        mTimeRepository = new TimelineRepository();
        mTimelineInfo = timelineInfo;
        mTimelineType = mTimelineInfo.getIsDefault();
        mTimelineId = timelineInfo.getId();
    }

    /**
     * A null argument is ignored, so the previous info, id and type are kept.
     */
    public void updateTimelineInfo(TimelineInfo mTimelineInfo) {
        if (mTimelineInfo == null){
            return;
        }
        this.mTimelineInfo = mTimelineInfo;
        mTimelineType = mTimelineInfo.getIsDefault();
        mTimelineId = mTimelineInfo.getId();
    }

    public OnUpdateCacheListener mOnUpdateCacheListener;
    /**
     * A null argument is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        if (onUpdateCacheListener != null) {
            mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }

    public interface OnUpdateCacheListener{
        public void onDataChange();
    }

    public void doUpdateContent(){
          if(mOnUpdateCacheListener != null){
              mOnUpdateCacheListener.onDataChange();
          }
    }

    public boolean isDefault() {
        return mTimelineType == TIMELINE_DEFAULT;
    }

    public TimelineInfo getTimelineInfo() {
        return mTimelineInfo;
    }

    public int getTimelineId() {
        return mTimelineId;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setUseCache(Boolean isUsed) {
        useCache = isUsed;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }
}
