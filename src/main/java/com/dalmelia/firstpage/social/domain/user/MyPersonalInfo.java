/*
 * Holds a user's editable profile: nickname, introduction, head photo, sex as a string code, and a
 * BirthAndLocation object. The four-argument constructor fills the four text fields only, so
 * BirthAndLocation stays null until setBirthAndLocation is called.
 */
package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

public class MyPersonalInfo implements Serializable {
	/**
	 * 男
	 */
	public static final String SEX_MALE = "1";
	/**
	 * 女
	 */
	public static final String SEX_FEMALE = "2";
	private static final long serialVersionUID = -6009434883654819230L;
	private String Nickname;
	private String Introduction;
	private String HeadPhoto;
	/**
	 * Kept as text, so compare it with SEX_MALE and SEX_FEMALE rather than with the int codes in
	 * IUser.
	 */
	private String Sex;
	private BirthAndLocation BirthAndLocation;
	
	public BirthAndLocation getBirthAndLocation() {
		return BirthAndLocation;
	}
	public String getHeadPhoto() {
		return HeadPhoto;
	}
	public String getIntroduction() {
		return Introduction;
	}
	public String getNickname() {
		return Nickname;
	}
	public String getSex() {
		return Sex;
	}
	public void setBirthAndLocation(BirthAndLocation birthAndLocation) {
		BirthAndLocation = birthAndLocation;
	}
	public void setHeadPhoto(String headPhoto) {
		HeadPhoto = headPhoto;
	}
	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}
	public void setNickname(String nickname) {
		Nickname = nickname;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	@Override
	public String toString() {
		// BirthAndLocation is left out of the printed form.
		return "MyPersonalInfo [Nickname=" + Nickname + ", Introduction=" + Introduction + ", HeadPhoto=" + HeadPhoto
				+ ", Sex=" + Sex + "]";
	}
	

	/**
	 * Leaves every field null until a setter runs.
	 */
	public MyPersonalInfo() {
	}
	public MyPersonalInfo(String nickname, String introduction, String headPhoto, String sex) {
		this.Nickname = nickname;
		this.Introduction = introduction;
		this.HeadPhoto = headPhoto;
		this.Sex = sex;
	}
	
	
}
