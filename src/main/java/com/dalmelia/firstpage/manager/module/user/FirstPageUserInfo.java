/*
 * Serializable holder that splits one user's data into a basic UserInfo part and a UserWorkInfo
 * part. Both start null until their setters are called, and userInfo is also public, so it can be
 * read or replaced without the accessors.
 */
package com.dalmelia.firstpage.manager.module.user;

import com.dalmelia.firstpage.social.domain.user.UserInfo;

import java.io.Serializable;

/**
 * 对用户信息进行划分管理，第一块是基本信息，第二块是作品信息
 */
public class FirstPageUserInfo implements Serializable {

    //个人基本信息
    public UserInfo userInfo;

    //个人作品集相关
    private UserWorkInfo userWorkInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserWorkInfo getUserWorkInfo() {
        return userWorkInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserWorkInfo(UserWorkInfo userWorkInfo) {
        this.userWorkInfo = userWorkInfo;
    }
}
