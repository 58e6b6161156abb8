package com.dalmelia.firstpage.modules.edit.domain.template;

import java.io.Serializable;

/**
 * A tag of the layout (template) list, as the server sends it.
 */
public class LayoutTag implements Serializable {

    private int Id;

    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
