/*
 * Pairs a UserSocial profile with a FriendNote alias record. Each stays null until its setter
 * runs, and the class is not Serializable.
 */
package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

public class SearchFirendResult {
    private FriendNote Alias;
    private UserSocial BelnelixUser;

    public FriendNote getAlias() {
        return Alias;
    }

    public UserSocial getBelnelixUser() {
        return BelnelixUser;
    }

    public void setAlias(FriendNote alias) {
        Alias = alias;
    }

    public void setBelnelixUser(UserSocial belnelixUser) {
        BelnelixUser = belnelixUser;
    }


}
