/*
 * Serializable record of one recommended user: a numeric RID, the user's social profile, and a
 * list of that user's works.
 */
package com.dalmelia.firstpage.modules.topuserpage.domain;

import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.social.domain.work.HotworkInNewList;

import java.io.Serializable;
import java.util.List;

public class RecUserInfo implements Serializable {

    /**
     * UsersListHolder uses the RID of the last loaded entry as the cursor for the next page.
     */
    private int RID;
    private UserSocial User;
    private List<HotworkInNewList> Works;

    public RecUserInfo() {
    }

    public RecUserInfo(int rid, UserSocial user, List<HotworkInNewList> works) {
        RID = rid;
        User = user;
        Works = works;
    }

    public int getRID() {
        return RID;
    }

    public UserSocial getUser() {
        return User;
    }

    public List<HotworkInNewList> getWorks() {
        return Works;
    }

    public void setRID(int RID) {
        this.RID = RID;
    }

    public void setUser(UserSocial User) {
        this.User = User;
    }

    public void setWorks(List<HotworkInNewList> Works) {
        this.Works = Works;
    }

    /**
     * The output is built from the toString of the User and of each work in the list.
     */
    @Override
    public String toString() {
        return "RecUserInfo{" +
                "RID=" + RID +
                ", User=" + User +
                ", Works=" + Works +
                '}';
    }
}
