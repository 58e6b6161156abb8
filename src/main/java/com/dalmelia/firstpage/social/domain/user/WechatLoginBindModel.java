/*
 * Wraps a WXUsersInfo under the single field Wechat, which the constructor sets from its argument
 * and the setter may replace. toString embeds the wrapped object's own string form.
 */
package com.dalmelia.firstpage.social.domain.user;

import com.dalmelia.firstpage.modules.login.domain.WXUsersInfo;

import java.io.Serializable;

public class WechatLoginBindModel implements Serializable {
	private static final long serialVersionUID = 851520224699448853L;
	private WXUsersInfo Wechat;

	public WechatLoginBindModel(WXUsersInfo usersInfo) {
		this.Wechat = usersInfo;
	}

	public WXUsersInfo getWechat() {
		return Wechat;
	}

	public void setWechat(WXUsersInfo wechat) {
		Wechat = wechat;
	}

	@Override
	public String toString() {
		return "WechatLoginBindModel [Wechat=" + Wechat + "]";
	}

}
