/*
 * Wraps a Weibo SDK User under the single field Weibo, which the constructor sets and the setter
 * may replace. toString embeds the user's own string form.
 */
package com.dalmelia.firstpage.social.domain.user;

import com.sina.weibo.sdk.openapi.models.User;

import java.io.Serializable;

public class WeiboLoginBindModel implements Serializable {

	private static final long serialVersionUID = -2872918631287384392L;
	private User Weibo;

	public WeiboLoginBindModel(User user) {
		this.Weibo = user;
	}

	public User getWeibo() {
		return Weibo;
	}

	public void setWeibo(User weibo) {
		Weibo = weibo;
	}

	@Override
	public String toString() {
		return "WeiboLoginBindModel [Weibo=" + Weibo + "]";
	}
}
