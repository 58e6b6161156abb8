/*
 * Holds the result of a search as two lists, user entries as strings and works as
 * HotworkInNewList, plus an integer RID. The lists are stored and returned as given, so either one
 * may be null or empty without the other being so.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.util.List;

/**
 * 查找作品的结果，可能没有查找到用户，但可以查找到作品
 */
public class FindUserWorkResult {

    private int RID;

    /**
     * 搜索结果：用户信息
     */
    private List<String> users;

    /**
     * 搜索结果：作品信息
     */
    private List<HotworkInNewList> works;

    public int getRID() {
        return this.RID;
    }

    public List<String> getUsers() {
        return this.users;
    }

    public List<HotworkInNewList> getWorks() {
        return this.works;
    }

    public void setRID(int RID) {
        this.RID = RID;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setWorks(List<HotworkInNewList> works) {
        this.works = works;
    }
}
