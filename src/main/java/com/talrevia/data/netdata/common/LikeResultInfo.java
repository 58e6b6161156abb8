/*
 * Data holder for one like record: its own id, the id it relates to, the liking User and a
 * creation time kept as text. It also has a check that reports the record as empty when any of
 * those four is missing.
 */
package com.talrevia.data.netdata.common;

public class LikeResultInfo extends BaseDomain {

    private int Id;
    private int RelateId;
    private User user;
    private String CreateAt;

    public LikeResultInfo() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getRelateId() {
        return RelateId;
    }

    public void setRelateId(int relateId) {
        RelateId = relateId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(String createAt) {
        CreateAt = createAt;
    }

    /**
     * Empty unless all four are set: a zero Id or RelateId, a null user or a null CreateAt each
     * makes it empty. An empty CreateAt string still counts as set.
     */
    public boolean isEmpty() {
        return !(Id != 0 && RelateId != 0 && user != null && CreateAt != null);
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

    public LikeResultInfo(int id, int relateId, User user, String createAt) {
        Id = id;
        RelateId = relateId;
        this.user = user;
        CreateAt = createAt;
    }
}
