package com.dalmelia.firstpage.social.domain.social;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

import java.io.Serializable;

/**
 * One entry of a fans / following / praise list: the record id (used as the paging cursor) and
 * the user on the other side.
 */
public class Relationship implements Serializable {

    private String Id;

    private UserSocial User;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public UserSocial getUser() {
        return User;
    }

    public void setUser(UserSocial user) {
        User = user;
    }
}
