/*
 * Loads a page of topics for the topic list. doLoadTopicList asks RecthemeRepository for the page
 * after lastId and returns the items of the response, and TopicListHolder calls it as its data
 * source.
 */
package com.dalmelia.firstpage.modules.topicpage.presenter;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicInfo;
import com.dalmelia.firstpage.modules.topicpage.domain.TopicListInfo;
import com.dalmelia.firstpage.modules.topicpage.repository.RecthemeRepository;

import java.util.List;

/**
 * 主题数据与界面交互类
 */
public class TopicPresenter extends CommonBasePresenter{

    /**
     * 构造方法
     * @param context 上下文对象
     */
    public TopicPresenter(Context context) {
        super(context);
    }

    /** 数据仓库 */
    private final RecthemeRepository mDataRepository = new RecthemeRepository();

    /**
     * 加载主题列表的数据
     * @param lastId 最后一条记录的id
     * @return 主题列表（可能为null）
     */
    public List<TopicInfo> doLoadTopicList(String lastId) {
        TopicListInfo rectheme = mDataRepository.getTopics(lastId);
        // A null response gives null. Otherwise the response's item list is returned as it stands.
        if (rectheme == null) return null;
        return rectheme.getItems();
    }


}
