/*
 * Routes the detail screen's menu actions to other screens: editing the timeline, managing its
 * moments, and sharing it.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineEditorActivity;
import com.dalmelia.firstpage.modules.timeline.activity.TimelineManageActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

/**
 * 时间轴详情 MenuBar Presenter 助手类
 */
public class MyMenuBarAssistant extends CommonBaseAssistant {

    public MyMenuBarAssistant(Context context) {
        super(context);
    }

    /**
     * 跳转时间轴编辑界面
     */
    public void gotoDirectTimeline(TimelineInfo timelineInfo) {
        // Opens the editor in update mode with the existing timeline, not in create mode.
        TimelineEditorActivity.startEditorActivity(context, TimelineEditorActivity.TIMELINE_UPDATE_FRAGMENT, timelineInfo);
    }

    /**
     * 跳转时刻管理界面
     * @param timelineInfo
     */
    public void gotoMomentsManager(TimelineInfo timelineInfo) {
        TimelineManageActivity.startManageActivity(context, timelineInfo);
    }

    /**
     * 进行分享
     */
    public void doShare(TimelineInfo timelineInfo) {
        // Wraps the timeline in a ShareInfo so that the share screen receives one object built
        // from it.
        ShareInfo shareInfo = new ShareInfo(timelineInfo);
        ShareActivity.open(context, shareInfo);
    }
}
