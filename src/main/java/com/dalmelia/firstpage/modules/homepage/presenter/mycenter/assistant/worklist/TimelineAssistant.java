/*
 * Routes taps on the timeline page to screens. It creates a timeline through GalleryTodayActivity,
 * browses one by its Uri, and opens the privacy, unclassified-management and detail screens,
 * handing the TimelineInfo straight through.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist;

import android.content.Context;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.fusion.activity.GalleryTodayActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineDetailActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineManageActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelinePrivacyActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

/**
 * Description: 时间轴界面的Presenter对象
 */

public class TimelineAssistant extends UserCenterBaseAssistant{

    public TimelineAssistant(Context context) {
        super(context);
    }

    public void createTimeline(){
        GalleryTodayActivity.openGalleryToday(context);
    }

    /**
     * 浏览时间轴
     */
    public void browseTime(WorkInfo item) {
        // Only the item's Uri reaches BrowseWorkActivity, as in NormalsAssistant.browseWork, and
        // item must not be null.
        String uri = item.getUri();
        BrowseWorkActivity.open(context, uri);
    }

    /**
     * 设置时间轴可见性
     */
    public void gotoSetVis(TimelineInfo timelineInfo) {
        // 跳转到timeline的隐私界面
        TimelinePrivacyActivity.startPrivacyActivity(context, true, timelineInfo);
    }

    /**
     * 转到未分类的界面
     */
    public void gotoUnclassify(TimelineInfo timelineInfo) {
        // 跳转到timeline 未分类
        TimelineManageActivity.startManageActivity(context, timelineInfo);
    }

    /**
     * 跳转到详情
     */
    public void gotoDetail(TimelineInfo timelineInfo) {
        // 跳转到TimelineDetail界面
        TimelineDetailActivity.startDetailActivity(context, timelineInfo);
    }
}
