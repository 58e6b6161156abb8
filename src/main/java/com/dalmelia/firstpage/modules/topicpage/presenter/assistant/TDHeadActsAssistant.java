/*
 * Opens screens for actions on a topic. browseUrl shows an address in BrowseWorkActivity, and
 * doShare wraps a TopicInfo in a ShareInfo and opens ShareActivity with it. The class also holds
 * an OnUpdateCacheListener that callers register to receive a UserInfo.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.sharepage.activity.ShareActivity;
import com.dalmelia.firstpage.modules.sharepage.domain.ShareInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

public class TDHeadActsAssistant extends CommonBaseAssistant {

    /** 更新缓存的监听类 */
    public OnUpdateCacheListener mOnUpdateCacheListener;

    /**
     * 构造方法
     * @param context 上下文环境
     */
    public TDHeadActsAssistant(Context context) {
        super(context);
    }

    /**
     * 浏览网址
     * @param url 网址
     */
    public void browseUrl(String url) {
        //打开浏览器活动界面
        BrowseWorkActivity.open(context, url);
    }

    /**
     * 分享主题
     * @param topicInfo 主题
     */
    public void doShare(TopicInfo topicInfo) {
        //构造分享信息
        ShareInfo shareInfo = new ShareInfo(topicInfo);
        //打开分享活动界面
        ShareActivity.open(context, shareInfo);
    }

    /**
     * 设置更新缓存的监听
     * @param l 更新缓存的监听
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener l) {
        // Null is ignored, so this setter can replace the listener but not clear it.
        if (l != null)
            mOnUpdateCacheListener = l;
    }

    /**
     * 更新缓存的监听
     */
    public interface OnUpdateCacheListener{
        /**
         * Receives the user whose cached data changed.
         */
        void onDataChange(UserInfo userInfo);
    }
}
