package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;

/**
 * 话题 (topic event) a work can be published to; Id 0 stands for "no topic".
 */
public class WorkEvent implements Serializable {

    private int Id;

    private String Title;

    private String Description;

    private String Summary;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    @Override
    public String toString() {
        return "WorkEvent [Id=" + Id + ", Title=" + Title + "]";
    }
}
