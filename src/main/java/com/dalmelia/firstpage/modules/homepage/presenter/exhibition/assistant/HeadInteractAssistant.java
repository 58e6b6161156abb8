/*
 * Maps head-view taps to screens. Works and link ads both open BrowseWorkActivity with the given
 * URL, and topics open TopicDetailActivity by topic id.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant;

import android.content.Context;

import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.homepage.presenter.HPBaseAssistent;
import com.dalmelia.firstpage.modules.topicpage.activity.TopicDetailActivity;

/**
 * Function:  headview的点击事件
 */

public class HeadInteractAssistant extends HPBaseAssistent {
    public HeadInteractAssistant(Context context) {
        super(context);
    }

    //跳转到作品浏览器
    public void browseWork(String url) {
        BrowseWorkActivity.open(context, url);
    }

    public void browseTemplate(int tid) {
    }

    //跳转到专题详情
    public void browseTopic(int topicId) {
        TopicDetailActivity.startTopicDetailActivity(context, topicId);
    }

    //跳转到链接类型的广告
    public void browseUrl(String webUrl) {
        // Takes the same route as browseWork, with the URL passed unchanged.
        BrowseWorkActivity.open(context, webUrl);
    }


}
