/*
 * Stores a user's id, nickname, introduction, head photo, sex and type, and exposes them through
 * IUser. Each IUser getter forwards to the matching plain getter, so both views always report the
 * same values.
 */
package com.dalmelia.firstpage.social.domain.user;

public class InteractionUserInfo implements IUser, Cloneable {
    private int Id;
    private String Nickname;
    private String Introduction;
    private String HeadPhoto;
    /**
     * Defaults to 1, the IUser.SEX_MALE code, so an object whose sex was never set reports male
     * through getSex and getUserSex.
     */
    private int Sex = 1;
    /**
     * Type is stored and printed by toString, but no IUser method exposes it.
     */
    private int Type;
    private static final long serialVersionUID = -6974406389599154441L;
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

    public int getSex() {
        return Sex;
    }
    
    public int getType() {
		return Type;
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

    public void setSex(int sex) {
        Sex = sex;
    }
    
    public void setType(int type) {
		Type = type;
	}

	@Override
    public String toString() {
        return "UserSearch{" +
                "Id=" + Id +
                ", Nickname='" + Nickname + '\'' +
                ", Introduction='" + Introduction + '\'' +
                ", HeadPhoto='" + HeadPhoto + '\'' +
                ", Sex=" + Sex +
                ", Type=" + Type +
                '}';
    }

	/**
	 * The IUser methods call the plain getters rather than reading the fields, so a subclass that
	 * overrides getId, getNickname and the others also changes what IUser callers see.
	 */
	@Override
	public int getUserId() {
		return getId();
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
	public String getUserHeadImage() {
		return getHeadPhoto();
	}

	@Override
	public int getUserSex() {
		return getSex();
	}
	
}
