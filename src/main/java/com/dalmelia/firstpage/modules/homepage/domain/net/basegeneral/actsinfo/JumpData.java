/*
 * Serializable holder for the target of a jump: a work id and work link, a web address, a topic id
 * and a layout id, each as a public field with a matching getter and setter. FPOfficalActsInfo
 * carries one of these next to a JumpType string that names which kind of target is meant.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo;

import java.io.Serializable;

/**
 * 跳转数据模型
 */
public class JumpData implements Serializable
{
	
	/**
	 * 作品ID
	 */
	public int WorkId;
	
	/**
	 * 作品链接地址
	 */
	public String WorkUrl;
	
	/**
	 * 跳转网址地址
	 */
	public String Url;
	
	/**
	 * 专题ID
	 */
	public int TopicId;
	
	/**
	 * 设计模板ID
	 */
	public int LayoutId;
	
	/**
	 * The ints start at 0 and the strings at null, so fields that are never set read as 0 or null.
	 */
	public JumpData()
	{
	
	}
	
	public JumpData(int workId, String workUrl, String url, int topicId, int layoutId)
	{
		WorkId = workId;
		WorkUrl = workUrl;
		Url = url;
		TopicId = topicId;
		LayoutId = layoutId;
	}
	
	public int getWorkId()
	{
		return WorkId;
	}
	
	public void setWorkId(int workId)
	{
		WorkId = workId;
	}
	
	public String getWorkUrl()
	{
		return WorkUrl;
	}
	
	public void setWorkUrl(String workUrl)
	{
		WorkUrl = workUrl;
	}
	
	public String getUrl()
	{
		return Url;
	}
	
	public void setUrl(String url)
	{
		Url = url;
	}
	
	public int getTopicId()
	{
		return TopicId;
	}
	
	public void setTopicId(int topicId)
	{
		TopicId = topicId;
	}
	
	public int getLayoutId()
	{
		return LayoutId;
	}
	
	public void setLayoutId(int layoutId)
	{
		LayoutId = layoutId;
	}
	
	@Override
	public String toString()
	{
		return "JumpData{" +
				"WorkId=" + WorkId +
				", WorkUrl='" + WorkUrl + '\'' +
				", Url='" + Url + '\'' +
				", TopicId=" + TopicId +
				", LayoutId=" + LayoutId +
				'}';
	}
}
