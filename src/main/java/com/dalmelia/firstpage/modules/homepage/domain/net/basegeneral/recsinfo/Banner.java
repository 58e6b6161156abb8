package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo;

import java.io.Serializable;

/**
 * 发现页顶部的广告条目：图片地址、点击后打开的链接和类型（0、2 打开链接）
 */
public class Banner implements Serializable
{
	private int Type;
	private String ThumbnailUrl;
	private String Url;

	public int getType()
	{
		return Type;
	}

	public void setType(int type)
	{
		Type = type;
	}

	public String getThumbnailUrl()
	{
		return ThumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl)
	{
		ThumbnailUrl = thumbnailUrl;
	}

	public String getUrl()
	{
		return Url;
	}

	public void setUrl(String url)
	{
		Url = url;
	}
}
