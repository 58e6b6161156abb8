package com.dalmelia.firstpage.modules.homepage.domain.net;

import java.io.Serializable;
import java.util.List;

/**
 * 一个省及其城市：p 为省名，c 为城市名列表
 */
public class Province implements Serializable
{
	private String p;
	private List<String> c;

	public String getP()
	{
		return p;
	}

	public List<String> getC()
	{
		return c;
	}
}
