/*
 * Holds three booleans for one direction of a relation between two users: black, friend and
 * subscribed. UserInfo keeps one of these per direction and reads IsSubscribed to derive its
 * follow type.
 */
package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

public class RelationInfo implements Serializable {
    private boolean IsBlack;
    private boolean IsFriend;
    private boolean IsSubscribed;

    public boolean isBlack() {
        return IsBlack;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public boolean isSubscribed() {
        return IsSubscribed;
    }

    public void setIsBlack(boolean isBlack) {
        IsBlack = isBlack;
    }

    public void setIsFriend(boolean isFriend) {
        IsFriend = isFriend;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        IsSubscribed = isSubscribed;
    }
}
