/*
 * Read-only user view of id, name, introduction, head image and sex, where sex is coded 1 for male
 * and 2 for female.
 */
package com.dalmelia.firstpage.social.domain.user;

import java.io.Serializable;

public interface IUser extends Serializable {
	
	public int SEX_MALE = 1;
	public int SEX_FEMALE = 2;
	
	public int getUserId();
	public String getUserName();
	public String getUserIntroduction();
	public String getUserHeadImage();
	public int getUserSex();
}
