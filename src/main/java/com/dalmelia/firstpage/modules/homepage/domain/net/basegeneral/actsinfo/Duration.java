package com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.actsinfo;

import java.io.Serializable;

/**
 * 活动时间段：开始和结束日期
 */
public class Duration implements Serializable
{
	public String Start;

	public String End;

	public String getStart()
	{
		return Start;
	}

	public String getEnd()
	{
		return End;
	}
}
