/*
 * Serializable user whose avatar and id may each arrive in either of two fields. getHeadPhoto and
 * getId pick between each pair, and equals builds on getId.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.common.UserVipInfo;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable
{

	/**
	 * 用户头像
	 */
	public String HeadPhoto;

	/**
	 * 用户头像
	 */
	public String HeadPhotoUrl;
	/**
	 * 用户昵称
	 */
	public String Nickname;

	/**
	 * 用户ID
	 */
	public int Id;

	/**
	 * 用户Id
	 */
	public int UserId;

	/**
	 * 会员资料
	 */
	public UserVipInfo VipData;

	public User()
	{
	}

	public User(int id, String headPhoto, String headPhotoUrl, String nickname, UserVipInfo vipInfo)
	{
		Id = id;
		HeadPhoto = headPhoto;
		HeadPhotoUrl = headPhotoUrl;
		Nickname = nickname;
		VipData = vipInfo;
	}

	public boolean equals(User user)
	{
		if (user == null)
			return false;
		// Compares resolved ids, so Id=5 matches a user with Id=0 and UserId=5; null gives false.
		return getId() == user.getId();
	}

	public String getHeadPhoto()
	{
		// TextUtils.isEmpty treats null and "" alike, so HeadPhoto "" with HeadPhotoUrl "a.png"
		// returns "a.png".
		return TextUtils.isEmpty(HeadPhoto) ? HeadPhotoUrl : HeadPhoto;
	}

	public void setHeadPhoto(String headPhoto)
	{
		HeadPhoto = headPhoto;
	}

	public String getHeadPhotoUrl()
	{
		return HeadPhotoUrl;
	}

	public void setHeadPhotoUrl(String headPhotoUrl)
	{
		HeadPhotoUrl = headPhotoUrl;
	}

	public String getNickname()
	{
		return Nickname;
	}

	public void setNickname(String nickname)
	{
		Nickname = nickname;
	}

	public int getId()
	{
		// Id wins unless it is 0: Id=0 with UserId=42 gives 42, and Id=7 gives 7.
		return Id == 0 ? UserId : Id;
	}

	public void setId(int id)
	{
		Id = id;
		// Setting both fields keeps getId returning this value, whichever field was filled before.
		UserId = id;
	}

	public UserVipInfo getVipData()
	{
		return VipData;
	}

	public void setVipData(UserVipInfo vipData)
	{
		VipData = vipData;
	}

	/**
	 * 是否是vip用户
	 */
	public boolean isVip()
	{
		// A null VipData counts as not VIP.
		return VipData != null && VipData.isVip();
	}
}
