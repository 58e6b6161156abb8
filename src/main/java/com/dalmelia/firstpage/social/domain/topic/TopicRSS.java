/*
 * Holds a topic feed as plain data: a list of TopicRSSItem entries, a list of thumbnail strings,
 * an integer Timespan and one TopicWork. The fields are public and are also reachable through
 * getters and setters, which read or replace the stored references with no checks and no copying.
 */
package com.dalmelia.firstpage.social.domain.topic;

import java.io.Serializable;
import java.util.List;

public class TopicRSS implements Serializable {
    public List<TopicRSSItem> SubscribeTopics;

    public List<String> Thumbnails;

    public int Timespan;
    public TopicWork TopicWork;

    public List<TopicRSSItem> getSubscribeTopics() {
        return SubscribeTopics;
    }

    public List<String> getThumbnails() {
        return Thumbnails;
    }

    public int getTimespan() {
        return Timespan;
    }

    public TopicWork getTopicWork() {
        return TopicWork;
    }

    public void setSubscribeTopics(List<TopicRSSItem> subscribeTopics) {
        SubscribeTopics = subscribeTopics;
    }

    public void setThumbnails(List<String> thumbnails) {
        Thumbnails = thumbnails;
    }

    public void setTimespan(int timespan) {
        Timespan = timespan;
    }

    public void setTopicWork(TopicWork topicWork) {
        TopicWork = topicWork;
    }

}
