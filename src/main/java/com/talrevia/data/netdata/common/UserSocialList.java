/*
 * Wrapper holding a list of UserSocial in the field data, which is read back through getUserList.
 */
package com.talrevia.data.netdata.common;

import java.util.List;

public class UserSocialList extends BaseDomain {
    private List<UserSocial> data;

    public UserSocialList() {
    }

    public List<UserSocial> getUserList() {
        return data;
    }

    public void setData(List<UserSocial> data) {
        this.data = data;
    }
}
