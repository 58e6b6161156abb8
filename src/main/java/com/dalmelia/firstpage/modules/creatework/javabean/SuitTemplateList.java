/*
 * A BaseDomain whose SuitTemplate list lives in data; setData stores it and getSuitList returns
 * that same list.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.template.SuitTemplate;

import java.util.List;

public class SuitTemplateList extends BaseDomain {

    private List<SuitTemplate> data;
    public List<SuitTemplate> getSuitList() {
        return data;
    }
    public void setData(List<SuitTemplate> data) {
        this.data = data;
    }
}
