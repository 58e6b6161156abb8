/*
 * Serializable channel record of id, name and owner id, reachable through public fields or the
 * getters and setters; FPDiscoveryInfo holds a list of these.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.recsinfo;

import java.io.Serializable;

/**
 * 频道模型
 */
public class Channel implements Serializable
{
	
	/**
	 * 频道ID
	 */
	public int Id;
	
	/**
	 * 频道名称
	 */
	public String Name;
	
	/**
	 * 所有者ID
	 */
	public int OwnerId;
	
	public Channel()
	{
	}

	public Channel(int id, String name, int ownerId)
	{
		Id = id;
		Name = name;
		OwnerId = ownerId;
	}

	public int getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public String getName()
	{
		return Name;
	}

	public void setName(String name)
	{
		Name = name;
	}

	public int getOwnerId()
	{
		return OwnerId;
	}

	public void setOwnerId(int ownerId)
	{
		OwnerId = ownerId;
	}

	@Override
	public String toString()
	{
		// Name sits inside single quotes, so a null name prints as 'null'.
		return "Channel{" +
				"Id=" + Id +
				", Name='" + Name + '\'' +
				", OwnerId=" + OwnerId +
				'}';
	}
}
