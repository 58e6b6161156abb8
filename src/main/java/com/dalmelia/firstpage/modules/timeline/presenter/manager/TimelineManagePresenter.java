/*
 * Serves the timeline detail screen and the unclassified screen. It picks the repository source by
 * the inherited timeline type and loads moments either fresh for a work id or once from cache. The
 * flat list then goes to TLManageLogic.initDoubInfo, which returns it as a list of lists shaped by
 * the current management-mode flag. Selection lives in the repository's prepare list, which
 * recordChooseMoment grows or shrinks as items are toggled. Back and manage taps are forwarded to
 * listeners the view registers, and switchManaMode flips the mode flag before calling the
 * inherited doUpdateContent.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.manager;

import android.content.Context;

import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.logic.TLManageLogic;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;

import java.util.List;

/**
 * Describe: 时间轴管理Presenter，处理时间轴明细页面（包含未分类）
 */
public class TimelineManagePresenter extends TimelineBasePresenter{

    // 是否处于管理模式
    private boolean inManaMode = false;

    /**
     * Both listeners stay null until set, and the press handlers do nothing while they are null.
     */
    private OnBackClickListener mOnBackClickListener;
    private OnManaClickListener mOnManaClickListener;;

    /**
     * Created once per presenter; it turns each flat moment list into the nested list the view
     * shows.
     */
    public TLManageLogic mManalLogic;


    public TimelineManagePresenter(Context context, TimelineInfo timelineInfo) {
        super(context, timelineInfo);
        mManalLogic = new TLManageLogic();
    }

    /**
     * Uses the cache at most once. When useCache is set, it reads the cached detail moments for
     * mTimelineId and clears the flag, so the following call goes back to the workId-based load.
     * Either way the result passes through initDoubInfo with the current inManaMode.
     */
    public List<List<TimelinePageInfo>> doLoadDetailsMoments(String workId) {
        List<TimelinePageInfo> loadDetailsMoments;
        if (!useCache){
            loadDetailsMoments = mTimeRepository.doLoadDetailsMoments(mTimelineId, workId);
        }else {
            loadDetailsMoments = mTimeRepository.doLoadDetailsMomentsByCache(mTimelineId);
            useCache = false;
        }
        return mManalLogic.initDoubInfo(loadDetailsMoments,inManaMode);
    }

    /**
     * Dispatches on mTimelineType: TIMELINE_DEFAULT goes to the unclassified load and
     * TIMELINE_NORMALS to the detail load. Any other type returns null, which callers must handle.
     */
    public List<List<TimelinePageInfo>> doLoadMomentsAuto(String workId){
        switch (mTimelineType) {
            case TIMELINE_DEFAULT: // 未分类
                List<List<TimelinePageInfo>> unclassMoments = doLoadUnclassMoments(workId);
                return unclassMoments;
            case TIMELINE_NORMALS: // 时间轴明细
                List<List<TimelinePageInfo>> detailsMoments = doLoadDetailsMoments(workId);
                return detailsMoments;
            default:
                break;
        }
        return null;
    }

    /**
     * Same one-shot cache rule as doLoadDetailsMoments, but the unclassified list is not keyed by
     * a timeline id.
     */
    public List<List<TimelinePageInfo>> doLoadUnclassMoments(String workId) {
        List<TimelinePageInfo> response;
        if (!useCache){
            response = mTimeRepository.doLoadUnclassMoments(workId);
        }else {
            response = mTimeRepository.doLoadUnclassMomentsByCache();
            useCache = false;
        }
        return mManalLogic.initDoubInfo(response,inManaMode);
    }

    /**
     * Follows the same type switch as doLoadMomentsAuto, and an unknown type reports 0.
     */
    public int getMomentsSize() {
        int size = 0;
        switch (mTimelineType) {
            case TIMELINE_DEFAULT: // 未分类
                size = mTimeRepository.myUnclassMomentsSize();
                break;
            case TIMELINE_NORMALS: // 时间轴明细
                size = mTimeRepository.myDetailsMomentsSize(mTimelineId);
                break;
            default:
                break;
        }
        return size;
    }

    public List<TimelinePageInfo> getPrepareList() {
        return mTimeRepository.getPrepareList();
    }

    /**
     * Falls back to the unclassified label when there is no timeline info or its title is null or
     * empty, so a timeline with an empty title shows the same heading as the unclassified screen.
     */
    public String getTimelineTittle() {
        if (mTimelineInfo == null) {
            return "未分类";
        }
        String title = mTimelineInfo.getTitle();
        return (title == null || title.isEmpty()) ? "未分类" : title;
    }

    public boolean isInManaMode() {
        return inManaMode;
    }

    public void onBackPressed() {
        if (mOnBackClickListener != null) {
            mOnBackClickListener.onBackClick();
        }
    }

    public void onManaPressed() {
        if (mOnManaClickListener != null) {
            mOnManaClickListener.onManaClick();
        }
    }

    /**
     * Reads the flag the item already carries, so the caller must toggle isChoosed before calling.
     * A chosen item is added to the prepare list and an unchosen one is removed.
     */
    public void recordChooseMoment(TimelinePageInfo chooseInfo) {
        if (chooseInfo.isChoosed()){
            mTimeRepository.addItToPrepareList(chooseInfo);
        }else {
            mTimeRepository.delFromPrepareList(chooseInfo);
        }
    }

    public void resetPrepareList() {
        mTimeRepository.resetPrepareList();
    }

    /**
     * Null is ignored, so a listener once set cannot be cleared through this setter.
     */
    public void setOnBackClickListener(OnBackClickListener l) {
        if (l != null) {
            mOnBackClickListener = l;
        }
    }

    public void setOnManaClickListener(OnManaClickListener l) {
        if (l != null) {
            mOnManaClickListener = l;
        }
    }

    /**
     * The flag flips first, so any load that doUpdateContent triggers passes the new mode to
     * initDoubInfo.
     */
    public void switchManaMode() {
        inManaMode = !inManaMode;
        doUpdateContent();
    }


    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnManaClickListener {
        void onManaClick();
    }
}
