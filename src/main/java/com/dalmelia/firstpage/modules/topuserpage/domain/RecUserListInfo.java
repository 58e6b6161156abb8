/*
 * Wraps a page of recommended users as the data list of a BaseDomain response.
 */
package com.dalmelia.firstpage.modules.topuserpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class RecUserListInfo extends BaseDomain {

    private List<RecUserInfo> data;

    /**
     * Returns the data field, which setData fills.
     */
    public List<RecUserInfo> getRecUsers() { return data; }

    public void setData(List<RecUserInfo> data) {
        this.data = data;
    }

}
