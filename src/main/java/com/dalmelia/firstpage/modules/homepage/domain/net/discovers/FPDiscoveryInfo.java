/*
 * Response model for the discovery page, extending BaseDomain, that holds an official account,
 * channels, banners, button modules, a list of recommended works and a LastId string. Setters
 * replace the lists, and getters return the stored reference rather than a copy, so a caller
 * changing a returned list changes this object.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.discovers;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.homepage.domain.RecModule;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Banner;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.Channel;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo.OfficialUser;

import java.util.List;

/**
 * 发现模型
 */
public class FPDiscoveryInfo extends BaseDomain
{
	
	/**
	 * 官方用户
	 */
	private OfficialUser OfficialUser;
	
	/**
	 * 频道列表
	 */
	private List<Channel> Channels;
	
	/**
	 * 广告模块
	 */
	private List<Banner> Banners;

	/**
	 * 按钮模块
	 */
	private List<RecModule> Buttons;
	
	/**
	 * 作品列表
	 */
	private List<NormalWorkInfo> Recommends;
	
	/**
	 * 列表最后ID
	 */
	private String LastId;
	
	public FPDiscoveryInfo()
	{
	
	}
	
	/**
	 * This constructor has no buttons parameter, so Buttons stays null until setButtons is called.
	 */
	public FPDiscoveryInfo(
			OfficialUser officialUser,
			List<Channel> channels,
			List<Banner> banners,
			List<NormalWorkInfo> recommends,
			String lastId)
	{
		OfficialUser = officialUser;
		Channels = channels;
		Banners = banners;
		Recommends = recommends;
		LastId = lastId;
	}
	
	public OfficialUser getOfficialUser()
	{
		return OfficialUser;
	}
	
	public void setOfficialUser(OfficialUser officialUser)
	{
		OfficialUser = officialUser;
	}
	
	public List<Channel> getChannels()
	{
		return Channels;
	}
	
	public void setChannels(List<Channel> channels)
	{
		Channels = channels;
	}
	
	public List<Banner> getBanners()
	{
		return Banners;
	}
	
	public void setBanners(List<Banner> banners)
	{
		Banners = banners;
	}

	public List<RecModule> getButtons()
	{
		return Buttons;
	}

	public void setButtons(List<RecModule> buttons)
	{
		Buttons = buttons;
	}
	
	public List<NormalWorkInfo> getRecommends()
	{
		return Recommends;
	}
	
	public void setRecommends(List<NormalWorkInfo> recommends)
	{
		Recommends = recommends;
	}
	
	/**
	 * Returns the stored last-id string as it is; it is null when neither the constructor nor
	 * setLastId filled it.
	 */
	public String getLastId()
	{
		return LastId;
	}
	
	public void setLastId(String lastId)
	{
		LastId = lastId;
	}
	
	@Override
	public String toString()
	{
		// The string covers the official account, channels, banners, recommends and LastId;
		// Buttons is not part of it.
		return "FPDiscoveryInfo{" +
				"OfficialUser=" + OfficialUser +
				", Channels=" + Channels +
				", Banners=" + Banners +
				", Recommends=" + Recommends +
				", LastId='" + LastId + '\'' +
				'}';
	}
}
