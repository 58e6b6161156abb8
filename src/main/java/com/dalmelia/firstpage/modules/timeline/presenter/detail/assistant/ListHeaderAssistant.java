/*
 * Opens the capture screen or the work viewer for a given timeline from the detail list header.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.detail.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.fusion.activity.GalleryTodayActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;

/**
 * 时间轴详情列表头 Presenter 助手类
 */
public class ListHeaderAssistant extends CommonBaseAssistant {

    public ListHeaderAssistant(Context context) {
        super(context);
    }

    /**
     * 打开拍照
     */
    public void doTakePhoto(TimelineInfo timelineInfo) {
        GalleryTodayActivity.openGalleryToday(context, timelineInfo);
    }

    /**
     * 播放作品
     */
    public void doPlayPages(TimelineInfo timelineInfo) {
        // The timeline's URI is read here, so timelineInfo must be non-null.
        BrowseWorkActivity.open(context, timelineInfo.getUri()); // 播放作品
    }
}
