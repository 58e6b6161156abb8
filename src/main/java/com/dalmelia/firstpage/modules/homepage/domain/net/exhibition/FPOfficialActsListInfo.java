/*
 * Response extending BaseDomain that wraps the activity list; getInfos returns and setData
 * replaces that same list reference.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.exhibition;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/***
 * 官方活动列表 模型
 */
public class FPOfficialActsListInfo extends BaseDomain{

	private List<FPOfficalActsInfo> Activities;

	public List<FPOfficalActsInfo> getInfos()
	{
		return Activities;
	}

	public void setData(List<FPOfficalActsInfo> activities)
	{
		Activities = activities;
	}
}
