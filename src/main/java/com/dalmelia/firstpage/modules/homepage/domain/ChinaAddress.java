package com.dalmelia.firstpage.modules.homepage.domain;

import com.dalmelia.firstpage.modules.homepage.domain.net.Province;

import java.io.Serializable;
import java.util.List;

/**
 * 省市列表，由 assets 中的 address.json 解析而来
 */
public class ChinaAddress implements Serializable
{
	private List<Province> data;

	public List<Province> getData()
	{
		return data;
	}

	public void setData(List<Province> data)
	{
		this.data = data;
	}
}
