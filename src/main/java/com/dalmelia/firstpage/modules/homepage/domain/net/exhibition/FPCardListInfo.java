/*
 * Paged list response extending BaseDomain. Entities holds the card entries and LastId holds the
 * string marking the end of this list, and both are stored and returned by reference.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.exhibition;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;

import java.util.List;

/**
 * 作品卡片模型
 */
public class FPCardListInfo extends BaseDomain
{
	
	/**
	 * 列表最后ID
	 */
	private String LastId;
	
	/**
	 * 卡片信息
	 */
	private List<FPCardInfo> Entities;
	
	/**
	 * Both fields start null here, so readers of Entities must handle null as well as an empty
	 * list.
	 */
	public FPCardListInfo()
	{
	
	}
	
	public FPCardListInfo(
			String lastId,
			List<FPCardInfo> entities)
	{
		LastId = lastId;
		Entities = entities;
	}
	
	public String getLastId()
	{
		return LastId;
	}
	
	public void setLastId(String lastId)
	{
		LastId = lastId;
	}
	
	public List<FPCardInfo> getEntities()
	{
		return Entities;
	}
	
	public void setEntities(List<FPCardInfo> entities)
	{
		Entities = entities;
	}
	
	@Override
	public String toString()
	{
		return "FPCardListInfo{" +
				"LastId='" + LastId + '\'' +
				", Entities=" + Entities +
				'}';
	}
}
