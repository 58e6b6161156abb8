package com.dalmelia.firstpage.social.domain.topic;

/**
 * Entry of a subscribed topic list; only the numeric Id is carried.
 */
public class TopicRSSItem {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
