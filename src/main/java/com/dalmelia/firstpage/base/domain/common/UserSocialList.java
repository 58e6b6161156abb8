/*
 * Wraps a list of UserSocial in the field data. setData writes it and getUserList reads it, and it
 * stays null until it is set.
 */
package com.dalmelia.firstpage.base.domain.common;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class UserSocialList extends BaseDomain {

    private List<UserSocial> data;

    public List<UserSocial> getUserList() {
        return data;
    }

    public void setData(List<UserSocial> data) {
        this.data = data;
    }
}
