/*
 * Holds three independent boolean flags, Black, Focus and Friend, each false until its setter
 * runs. Unlike RelationInfo, this class is not Serializable.
 */
package com.dalmelia.firstpage.social.domain.user;

public class FromOthersAimSelf {
    private boolean IsBlack;
    private boolean IsFocus;
    private boolean IsFriend;

    public boolean isBlack() {
        return IsBlack;
    }

    public boolean isFocus() {
        return IsFocus;
    }

    public boolean isFriend() {
        return IsFriend;
    }

    public void setIsBlack(boolean isBlack) {
        IsBlack = isBlack;
    }

    public void setIsFocus(boolean isFocus) {
        IsFocus = isFocus;
    }

    public void setIsFriend(boolean isFriend) {
        IsFriend = isFriend;
    }
}
