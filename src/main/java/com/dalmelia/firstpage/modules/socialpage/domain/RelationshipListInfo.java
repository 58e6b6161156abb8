/*
 * Wraps one page of relationship records from the server; callers check the inherited response
 * code before reading the data list.
 */
package com.dalmelia.firstpage.modules.socialpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.social.domain.social.Relationship;

import java.util.List;

/**
 * 关系用户信息列表
 */

public class RelationshipListInfo extends BaseDomain {
    private List<Relationship> data;

    public List<Relationship> getData() {
        return data;
    }

    public void setData(List<Relationship> data) {
        this.data = data;
    }
}
