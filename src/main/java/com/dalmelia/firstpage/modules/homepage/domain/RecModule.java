package com.dalmelia.firstpage.modules.homepage.domain;

import java.io.Serializable;

/**
 * 发现页的功能按钮：图标地址和点击后交给路由的链接
 */
public class RecModule implements Serializable
{
	private String Thumb;
	private String Url;

	public String getThumb()
	{
		return Thumb;
	}

	public void setThumb(String thumb)
	{
		Thumb = thumb;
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
