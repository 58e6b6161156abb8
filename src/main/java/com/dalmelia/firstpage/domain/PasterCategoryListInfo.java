/*
 * Holds a list of PasterCategory objects in one data field, which is read and replaced whole
 * through its getter and setter.
 */
package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;

import java.util.List;

public class PasterCategoryListInfo extends BaseDomain {

    private List<PasterCategory> data;

    public List<PasterCategory> getData() {
        return data;
    }

    public void setData(List<PasterCategory> data) {
        this.data = data;
    }
}
