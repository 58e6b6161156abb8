/*
 * Holds a list of LayoutTag objects in one data field, which is read and replaced whole through
 * its accessors.
 */
package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.template.LayoutTag;

import java.util.List;

public class TemplateTagListInfo extends BaseDomain {

    private List<LayoutTag> data;

    public List<LayoutTag> getData() {
        return data;
    }

    public void setData(List<LayoutTag> data) {
        this.data = data;
    }
}
