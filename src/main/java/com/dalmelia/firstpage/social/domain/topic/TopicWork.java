package com.dalmelia.firstpage.social.domain.topic;

/**
 * Carries only the Title of a topic work.
 */
public class TopicWork {
    public String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
