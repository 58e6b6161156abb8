/*
 * Holds a list of OnlineLayout objects in one data field, which is read and replaced whole through
 * its getter and setter.
 */
package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.template.OnlineLayout;

import java.util.List;

public class TemplateOnlineListInfo extends BaseDomain {
    private List<OnlineLayout> data;

    public List<OnlineLayout> getData() {
        return data;
    }

    public void setData(List<OnlineLayout> data) {
        this.data = data;
    }
}
