/*
 * Handles taps on one row of the management list. A select tap flips the item's chosen flag in
 * place and reports the changed item to the registered listener, and a thumbnail tap opens the
 * browse screen for the work id. Without a listener, a toggle changes only the item itself.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.manager.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;

/**
 * Describe: 管理界面 列表元素 辅助类
 */
public class ManaItemAssistant extends CommonBaseAssistant {

    public OnUpdateCacheListener mOnUpdateCacheListener;

    public ManaItemAssistant(Context context) {
        super(context);
    }

    /**
     * 点击了选中，预备，动作
     */
    public void doChooseMoment(TimelinePageInfo chooseInfo) {
        // The flag is flipped before doUpdate, so the listener receives the item already in its
        // new state, which is the state recordChooseMoment reads when choosing between add and
        // remove.
        chooseInfo.setChoosed(!chooseInfo.isChoosed());

        doUpdate(chooseInfo);
    }

    /**
     * 用户点击了作品缩略图,跳转到浏览界面
     */
    public void doPlayPages(String workId) {
        BrowseWorkActivity.open(context, workId);
    }

    public void doUpdate(TimelinePageInfo data) {
        if (mOnUpdateCacheListener != null) {
            mOnUpdateCacheListener.onDataChange(data);
        }
    }

    /**
     * 提供更新数据接口回调
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener listener) {
        // Null is ignored, keeping any earlier listener.
        if (listener != null) {
            mOnUpdateCacheListener = listener;
        }
    }

    public interface OnUpdateCacheListener {
        void onDataChange(TimelinePageInfo cacdheInfo);
    }

}
