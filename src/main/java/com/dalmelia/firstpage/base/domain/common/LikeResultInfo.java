/*
 * Holds one like record: the record id, the id of the related item, the user who liked, and the
 * creation time as a string, with plain getters and setters.
 */
package com.dalmelia.firstpage.base.domain.common;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;

/**
 * 点赞等处理，返回点赞用户的结果信息
 */
public class LikeResultInfo extends BaseDomain {

    private int Id;
    private int RelateId;
    private User user;
    private String CreateAt;

    public LikeResultInfo() {
    }

    public LikeResultInfo(int id, int relateId, User user, String createAt) {
        Id = id;
        RelateId = relateId;
        this.user = user;
        CreateAt = createAt;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public int getId() {
        return Id;
    }

    public int getRelateId() {
        return RelateId;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns true only when every field is filled: both ids non-zero and both user and CreateAt
     * non-null. An instance from the no-arg constructor returns false, and so does one with Id 5,
     * RelateId 8, a user and a null CreateAt.
     */
    public boolean isEmpty() {

        return Id != 0 && RelateId != 0 && user != null && CreateAt != null;
    }

    public void setCreateAt(String createAt) {
        CreateAt = createAt;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRelateId(int relateId) {
        RelateId = relateId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "LikeResultInfo{" +
                "Id=" + Id +
                ", RelateId=" + RelateId +
                ", user=" + user +
                ", CreateAt='" + CreateAt + '\'' +
                '}';
    }
}
