/*
 * Response wrapper that extends BaseDomain and carries a SortReult, with its lists of pending and
 * removed pages, as its data.
 */
package com.dalmelia.firstpage.modules.edit.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class SortResultInfo extends BaseDomain{

    private SortReult data;

    public SortReult getData() {
        return data;
    }

    public void setData(SortReult data) {
        this.data = data;
    }
}
