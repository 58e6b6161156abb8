/*
 * Response wrapper whose data field carries a LayoutsResourceModel with the cursor, categorised
 * layouts and tags.
 */
package com.dalmelia.firstpage.modules.layout.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * 模版标签的布局列表
 */
public class TagsLayoutsListInfo extends BaseDomain {


    private LayoutsResourceModel data;

    public LayoutsResourceModel getData ( ) {
        return data;
    }

    public void setData ( LayoutsResourceModel data ) {
        this.data = data;
    }
}
