/*
 * Holds a list of Paster objects in one data field, which is read and replaced whole through its
 * accessors.
 */
package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;

import java.util.List;

public class PasterListInfo extends BaseDomain {

    private List<Paster> data;

    public List<Paster> getData() {
        return data;
    }

    public void setData(List<Paster> data) {
        this.data = data;
    }
}
