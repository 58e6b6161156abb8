/*
 * Carries one public Title string, also reachable through a getter and setter that apply no
 * checks.
 */
package com.dalmelia.firstpage.social.domain.topic;

import java.io.Serializable;

public class TopicWork implements Serializable {
    public String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
