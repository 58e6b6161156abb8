/*
 * Carries a page of topics and a count. The count is stored separately and is not derived from the
 * list, so the two can differ.
 */
package com.dalmelia.firstpage.modules.topicpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class TopicListInfo extends BaseDomain {

    private int Count;
    private List<TopicInfo> data;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    /**
     * Backed by the field named data, not by a field named items.
     */
    public List<TopicInfo> getItems() {
        return data;
    }

    public void setItems(List<TopicInfo> items) {
        this.data = items;
    }

    public TopicListInfo(int count, List<TopicInfo> items) {
        Count = count;
        this.data = items;
    }
}
