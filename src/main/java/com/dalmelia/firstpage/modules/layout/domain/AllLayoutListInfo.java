/*
 * Response wrapper on BaseDomain whose data field carries an AllLayoutsModel; the accessors only
 * get and set it.
 */
package com.dalmelia.firstpage.modules.layout.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * 所有版式的实体类
 */

public class AllLayoutListInfo extends BaseDomain {

    // Layout 参数列表
    private AllLayoutsModel data;

    public AllLayoutsModel getData() {
        return data;
    }

    public void setData(AllLayoutsModel data) {
        this.data = data;
    }
}
