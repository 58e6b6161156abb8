/*
 * User profile with social fields (a friend note, a relation code and a type) and VIP data,
 * exposed through IUser by forwarding each interface getter to its own field getter. It can be
 * built empty, filled field by field, or copied from any IUser. A zero id marks it as empty.
 */
package com.talrevia.data.netdata.common;

public class UserSocial extends BaseDomain implements IUser, Cloneable {
    private static final long serialVersionUID = -6974406389599154440L;

    private int Id;
    private String Nickname;
    private String Introduction;
    private String HeadPhoto;
    private String note;//好友的备注
    private int relation;//与自己的关系

    private int Sex;//用户性别 1： 男。 2：女

    /**
     * Set to -1 when copied from an IUser; other values come only from the setter or the full
     * constructor.
     */
    private int Type;

    public static final int RELATION_NONE = 0;
    public static final int RELATION_FRIEND = 1;
    private UserVipInfo VipData;

    /**
     * Defaults to male and no relation. Id stays 0, so isEmpty is true until an id is set.
     */
    public UserSocial() {
        Sex = 1;
        relation = RELATION_NONE;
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

    public UserVipInfo getVipData() {
        return VipData;
    }

    public void setVipData(UserVipInfo vipData) {
        VipData = vipData;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getId() {
        return Id;
    }

    /**
     * Copies only the five IUser values. Note, relation and VipData keep their Java defaults
     * (null, 0, null), so relation reads as RELATION_NONE.
     */
    public UserSocial(IUser user) {
        Id = user.getUserId();
        Nickname = user.getUserName();
        Introduction = user.getUserIntroduction();
        HeadPhoto = user.getUserHeadImage();
        Sex = user.getUserSex();
        Type = -1;
    }

    public String getHeadPhoto() {
        return HeadPhoto;
    }

    public int getSex() {
        return Sex;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setHeadPhoto(String headPhoto) {
        HeadPhoto = headPhoto;
    }

    public boolean isEmpty() {
        // Only the id decides emptiness: a profile with a name and photo but Id 0 is still empty.
        return Id == 0 ? true : false;
    }

    @Override
    public String toString() {
        // A null VipData prints as an empty value instead of "null".
        return "UserSocial{" +
                "Id=" + Id +
                ", Nickname='" + Nickname + '\'' +
                ", Introduction='" + Introduction + '\'' +
                ", HeadPhoto='" + HeadPhoto + '\'' +
                ", Sex=" + Sex +
                ", note='" + note + '\'' +
                ", relation=" + relation +
                ", Type=" + Type +
                ", VipData=" + (VipData==null?"":VipData.toString()) +
                '}';
    }

    /**
     * Each IUser getter below forwards to the matching field getter, so overriding getNickname,
     * for example, also changes getUserName.
     */
    @Override
    public int getUserId() {
        return getId();
    }

    @Override
    public String getUserHeadImage() {
        return getHeadPhoto();
    }

    @Override
    public String getUserName() {
        return getNickname();
    }

    @Override
    public String getUserIntroduction() {
        return getIntroduction();
    }

    @Override
    public int getUserSex() {
        return getSex();
    }
}
