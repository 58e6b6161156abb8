/*
 * Serializable set of four integer tallies for a work (praises, comments, views and shares),
 * readable through public fields or the getter and setter pairs.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo;

import java.io.Serializable;

/**
 * 计数器模型
 */
public class Counter implements Serializable
{
	public int Praises;
	public int Comments;
	public int Views;
	public int Shares;

	/**
	 * All four counts start at 0 with this constructor.
	 */
	public Counter()
	{
	}

	/**
	 * The argument order is praises, comments, views, shares; swapping two ints still compiles.
	 */
	public Counter(int praises, int comments, int views, int shares)
	{
		Praises = praises;
		Comments = comments;
		Views = views;
		Shares = shares;
	}

	public int getPraises()
	{
		return Praises;
	}

	public void setPraises(int praises)
	{
		Praises = praises;
	}

	public int getComments()
	{
		return Comments;
	}

	public void setComments(int comments)
	{
		Comments = comments;
	}

	public int getViews()
	{
		return Views;
	}

	public void setViews(int views)
	{
		Views = views;
	}

	public int getShares()
	{
		return Shares;
	}

	public void setShares(int shares)
	{
		Shares = shares;
	}

	@Override
	public String toString()
	{
		return "Counter{" +
				"Praises=" + Praises +
				", Comments=" + Comments +
				", Views=" + Views +
				", Shares=" + Shares +
				'}';
	}
}
