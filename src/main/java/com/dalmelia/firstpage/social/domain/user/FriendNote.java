/*
 * Records an alias for a friend: the Id of the owning user, the friend's user Id and the alias
 * text, each set and read through plain accessors.
 */
package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

public class FriendNote implements Serializable {
    /**
     * 备注所在ChuyeUser的Id
     */
    private int Id;
    /**
     * 好友Id
     */
    private int FriendUserId;
    /**
     * 为好友设置备注时，填写的内容
     */
    private String FriendUserAlias;

    public String getFriendUserAlias() {
        return FriendUserAlias;
    }

    public int getFriendUserId() {
        return FriendUserId;
    }

    public int getId() {
        return Id;
    }

    public void setFriendUserAlias(String friendUserAlias) {
        FriendUserAlias = friendUserAlias;
    }

    /**
     * No check ties FriendUserId to Id, and either stays 0 if never set, since int fields default
     * to 0.
     */
    public void setFriendUserId(int friendUserId) {
        FriendUserId = friendUserId;
    }

    public void setId(int id) {
        Id = id;
    }
}
