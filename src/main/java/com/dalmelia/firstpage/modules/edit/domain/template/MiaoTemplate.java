/*
 * A SuitTemplate with an added MiaoCount and a UserSearch user, inheriting every SuitTemplate
 * field.
 */
package com.dalmelia.firstpage.modules.edit.domain.template;

import com.dalmelia.firstpage.social.domain.user.UserSearch;

import java.io.Serializable;

/**
 * 文件描述：秒赞模板
 */
public class MiaoTemplate extends SuitTemplate implements Serializable {

    private int MiaoCount;

    /**
     * Serializing this object also writes User, so a UserSearch that is not Serializable makes
     * writing fail with NotSerializableException.
     */
    private UserSearch User;

    public int getMiaoCount() {
        return MiaoCount;
    }

    public UserSearch getUser() {
        return User;
    }

    public void setMiaoCount(int miaoCount) {
        MiaoCount = miaoCount;
    }

    public void setUser(UserSearch user) {
        User = user;
    }
}
