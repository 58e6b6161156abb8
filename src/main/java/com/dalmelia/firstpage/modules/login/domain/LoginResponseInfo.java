/*
 * Carries a login reply: a numeric id, a token string, and nested profile, social and VIP objects.
 * Each setter stores its argument as given and each getter returns that same reference, with no
 * checks on null or empty values.
 */
package com.dalmelia.firstpage.modules.login.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.common.UserVipInfo;
import com.dalmelia.firstpage.social.domain.user.BirthAndLocation;

/**
 * desc: user login response json info.
 */
public class LoginResponseInfo extends BaseDomain {

	/** user id */
	private int Id;
	/** user birth and location */
	private BirthAndLocation Profile;
	/** user token */
	private String Token;
	/** user social info */
	private UserSocial User;
	/** user vip info */
	private UserVipInfo VipModel;

	public int getId() {
		return Id;
	}

	public BirthAndLocation getProfile() {
		return Profile;
	}

	public String getToken() {
		return Token;
	}

	public UserSocial getUser() {
		return User;
	}

	public UserVipInfo getVipModel() {
		return VipModel;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setProfile(BirthAndLocation profile) {
		Profile = profile;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setUser(UserSocial user) {
		User = user;
	}

	public void setVipModel(UserVipInfo vipModel) {
		VipModel = vipModel;
	}

	/**
	 * Prints Id, Token, User, Profile and VipModel in that order, not declaration order; Token is
	 * quoted, nested objects print through their own toString, and a null field prints as null.
	 */
	@Override
	public String toString() {
		return "LoginResponseInfo{" +
				"Id=" + Id +
				", Token='" + Token + '\'' +
				", User=" + User +
				", Profile=" + Profile +
				", VipModel=" + VipModel +
				'}';
	}
}
