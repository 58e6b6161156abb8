package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * The splash advertisement of the boot: its picture, the link it opens, how many seconds it stays, and whether it is shown at all; field names follow the server's JSON keys.
 */
public class Advertisement extends BaseDomain {

    private boolean Available;
    private String Thumbnail;
    private String Url;
    private int Waiting;

    public boolean isAvailable() {
        return Available;
    }

    public void setAvailable(boolean Available) {
        this.Available = Available;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getWaiting() {
        return Waiting;
    }

    public void setWaiting(int Waiting) {
        this.Waiting = Waiting;
    }
}
