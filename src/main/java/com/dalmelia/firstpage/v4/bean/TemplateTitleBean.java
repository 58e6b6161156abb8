package com.dalmelia.firstpage.v4.bean;

/**
 * A tab of the template channel: its tag id and title.
 */
public class TemplateTitleBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
