/*
 * Opens other screens for a page section: browseUrl shows the given address in BrowseWorkActivity,
 * using the assistant's context.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter.assistant;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.assistant.CommonBaseAssistant;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;

public class TDFootActsAssistant extends CommonBaseAssistant {

    /**
     * 构造方法
     *
     * @param context 上下文环境
     */
    public TDFootActsAssistant(Context context) {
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
     * Has an empty body, so calls have no effect.
     */
    public void showCreatePannel() {
    }
}
