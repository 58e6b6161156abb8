package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo;

import java.io.Serializable;

/**
 * 作品所属的话题
 */
public class Topic implements Serializable
{
	private int Id;

	private String Title;

	public int getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public String getTitle()
	{
		return Title;
	}

	public void setTitle(String title)
	{
		Title = title;
	}
}
