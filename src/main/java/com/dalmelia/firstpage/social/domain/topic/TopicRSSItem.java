/*
 * Carries one integer Id for a feed entry, read and written unchecked.
 */
package com.dalmelia.firstpage.social.domain.topic;

import java.io.Serializable;

public class TopicRSSItem implements Serializable {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
