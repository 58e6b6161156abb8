/*
 * Holds one topic together with the works submitted to it and a button label. The two-argument
 * constructor sets only list and topic and leaves ButtonTxt null; toString prints list and topic.
 */
package com.dalmelia.firstpage.modules.topicpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.topicpage.domain.iteminfo.TopicWorkInfo;

import java.util.List;

/**
 * 投稿作品列表和话题
 */

public class TopicDetailInfo extends BaseDomain {

    private TopicInfo topic;
    private List<TopicWorkInfo> list;
    /**
     * Capitalised field name; its accessors expose it as buttonTxt.
     */
    private String ButtonTxt;

    public String getButtonTxt() {
        return ButtonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.ButtonTxt = buttonTxt;
    }

    public List<TopicWorkInfo> getList() {
        return list;
    }

    public void setList(List<TopicWorkInfo> list) {
        this.list = list;
    }

    public TopicInfo getTopic() {
        return topic;
    }

    public void setTopic(TopicInfo topic) {
        this.topic = topic;
    }

    @Override
    public String toString() {
        return "TopicDetailInfo{" +
                "list=" + list +
                ", topic=" + topic +
                '}';
    }

    public TopicDetailInfo() {
    }

    public TopicDetailInfo(List<TopicWorkInfo> list, TopicInfo topic) {
        this.list = list;
        this.topic = topic;
    }
}
