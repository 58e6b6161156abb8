package com.dalmelia.firstpage.modules.print.domain;

/**
 * What a web page hands to the share bridge: link, title, description and picture.
 */
public class TopicShareInfo {

    private String url;

    private String title;

    private String desc;

    private String picture;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }
}
