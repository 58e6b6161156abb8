/*
 * Serializable description of an official account: user id, avatar address, nickname, description
 * and whether it is already subscribed. Its fields are private, unlike those of the neighbouring
 * models, so every read and write goes through the accessors. FPDiscoveryInfo keeps one of these.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo;

import java.io.Serializable;

/**
 * 官方用户模型
 */
public class OfficialUser implements Serializable
{
	
	/**
	 * 用户ID
	 */
	private int UserId;
	
	/**
	 * 头像图片地址
	 */
	private String HeadPhotoUrl;
	
	/**
	 * 官方用户昵称
	 */
	private String Nickname;
	
	/**
	 * 官方用户描述
	 */
	private String Description;
	
	/**
	 * 是否已经订阅官方
	 */
	private boolean IsSubscribed;
	
	/**
	 * The subscription flag starts false and the strings start null.
	 */
	public OfficialUser()
	{
	
	}
	
	public OfficialUser(int userId, String headPhotoUrl, String nickname, String description, boolean isSubscribed)
	{
		UserId = userId;
		HeadPhotoUrl = headPhotoUrl;
		Nickname = nickname;
		Description = description;
		IsSubscribed = isSubscribed;
	}
	
	public int getUserId()
	{
		return UserId;
	}
	
	public void setUserId(int userId)
	{
		UserId = userId;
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
	
	public String getDescription()
	{
		return Description;
	}
	
	public void setDescription(String description)
	{
		Description = description;
	}
	
	/**
	 * The flag's accessors use the isX/setX form, so IsSubscribed is read with isSubscribed and
	 * written with setSubscribed, not getIsSubscribed.
	 */
	public boolean isSubscribed()
	{
		return IsSubscribed;
	}
	
	public void setSubscribed(boolean subscribed)
	{
		IsSubscribed = subscribed;
	}
	
	@Override
	public String toString()
	{
		return "OfficialUser{" +
				"UserId=" + UserId +
				", HeadPhotoUrl='" + HeadPhotoUrl + '\'' +
				", Nickname='" + Nickname + '\'' +
				", Description='" + Description + '\'' +
				", IsSubscribed=" + IsSubscribed +
				'}';
	}
}
