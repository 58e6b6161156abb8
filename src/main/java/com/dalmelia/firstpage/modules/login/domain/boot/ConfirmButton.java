package com.dalmelia.firstpage.modules.login.domain.boot;

import java.io.Serializable;

/**
 * A button of the boot confirm dialog: its title, its type ("link", "logout"...) and the link it opens.
 */
public class ConfirmButton implements Serializable {

    private String title;
    private String type;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
