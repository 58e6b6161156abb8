/*
 * Wraps a list of LayoutExtra entries in a BaseDomain subclass under the data field.
 */
package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class LayoutExtrasInfo extends BaseDomain {

    private List<LayoutExtra> data;

    public List<LayoutExtra> getData() {
        return data;
    }

    public void setData(List<LayoutExtra> data) {
        this.data = data;
    }
}
