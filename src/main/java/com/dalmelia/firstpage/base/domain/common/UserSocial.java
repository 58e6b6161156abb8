/*
 * A user profile record (id, nickname, introduction, head photo, sex, note, relation, type and VIP
 * data) that also acts as an IUser by passing the IUser getters to its own fields. It can be built
 * empty, from every field, or by copying the basic fields of another IUser. An Id of 0 marks the
 * record as empty.
 */
package com.dalmelia.firstpage.base.domain.common;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.social.domain.user.IUser;

public class UserSocial extends BaseDomain implements IUser, Cloneable {
    /** 关系：无 */
    public static final int RELATION_NONE = 0;
    /** 关系：朋友（已关） */
    public static final int RELATION_FRIEND = 1;

    private static final long serialVersionUID = -6974406389599154440L;

    private int Id;
    private String Nickname;
    private String Introduction;
    private String HeadPhoto;
    /**
     * Sex defaults to 1 unless a constructor or setSex sets it.
     */
    private int Sex = 1;
    private String note;
    /**
     * Starts as RELATION_NONE. RELATION_FRIEND marks a followed user.
     */
    private int relation = RELATION_NONE; // 好友关系
    private int Type;
    private UserVipInfo VipData;


    @Override
    public String toString() {
        // A null VipData prints as an empty string, not "null".
        return "UserSocial{" +
                "Id=" + Id +
                ", Nickname='" + Nickname + '\'' +
                ", Introduction='" + Introduction + '\'' +
                ", HeadPhoto='" + HeadPhoto + '\'' +
                ", Sex=" + Sex +
                ", note='" + note + '\'' +
                ", relation=" + relation +
                ", Type=" + Type +
                ", VipData=" + (VipData == null ? "" : VipData.toString()) +
                '}';
    }

    public UserSocial() {
    }

    public UserSocial(int id, String nickname, String introduction, String headPhoto, int sex, String note, int relation, int type, UserVipInfo vipData) {
        Id = id;
        Nickname = nickname;
        Introduction = introduction;
        HeadPhoto = headPhoto;
        Sex = sex;
        this.note = note;
        this.relation = relation;
        Type = type;
        VipData = vipData;
    }

    /**
     * Copies only id, name, introduction, head image and sex from the given IUser, which must not
     * be null. Note and VipData stay null, relation stays RELATION_NONE, and Type is set to -1.
     * The other constructors leave Type at 0 or take it from the caller.
     */
    public UserSocial(IUser user) {
        this.Id = user.getUserId();
        this.Nickname = user.getUserName();
        this.Introduction = user.getUserIntroduction();
        this.HeadPhoto = user.getUserHeadImage();
        this.Sex = user.getUserSex();
        this.Type = -1;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public int getId() {
        return Id;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getNickname() {
        return Nickname;
    }

    public String getNote() {
        return note;
    }

    public int getRelation() {
        return relation;
    }

    public int getSex() {
        return Sex;
    }

    public int getType() {
        return Type;
    }

    /**
     * The IUser methods call this class's own getters, so a subclass that overrides a getter
     * changes both views of the data.
     */
    @Override
    public String getUserHeadImage() {
        return getHeadPhoto();
    }

    @Override
    public int getUserId() {
        return getId();
    }

    @Override
    public String getUserIntroduction() {
        return getIntroduction();
    }

    @Override
    public String getUserName() {
        return getNickname();
    }


    @Override
    public int getUserSex() {
        return getSex();
    }

    public UserVipInfo getVipData() {
        return VipData;
    }

    /**
     * Only the id is checked: a user with Id 0 counts as empty even if a nickname is set.
     */
    public boolean isEmpty() {

        return this.Id == 0;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setVipData(UserVipInfo vipData) {
        VipData = vipData;
    }
}
