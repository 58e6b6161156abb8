package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;

import java.util.List;

/**
 * The server's list of suit template categories.
 */
public class TemplateTypeList extends BaseDomain {

    private List<TemplateType> data;

    public List<TemplateType> getList() {
        return data;
    }

    public void setData(List<TemplateType> data) {
        this.data = data;
    }
}
