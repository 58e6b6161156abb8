/*
 * Handles sign-in and sign-out against the app's server and WeChat's OAuth API. The email, Weibo
 * and WeChat logins each serialize a different bind model with Gson and post it to the same LOGIN
 * endpoint through parseJsonFromNet. WeChat login needs three calls in order: getWechatToken
 * trades an authorization code for a token, getWeChatUserInfo uses that token's access token and
 * openid, and loginByWechat posts the resulting user info. Logout builds its request by hand and
 * reduces the parsed reply to a boolean.
 */
package com.dalmelia.firstpage.modules.login.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.login.domain.LoginResponseInfo;
import com.dalmelia.firstpage.modules.login.domain.WXTokenInfo;
import com.dalmelia.firstpage.modules.login.domain.WXUsersInfo;
import com.dalmelia.firstpage.social.domain.user.BelnelixLoginBindModel;
import com.dalmelia.firstpage.social.domain.user.WechatLoginBindModel;
import com.dalmelia.firstpage.social.domain.user.WeiboLoginBindModel;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;
import com.sina.weibo.sdk.openapi.models.User;

import java.io.IOException;
import java.util.Map;

public class LoginRepository extends CommonBaseRepository {

	/**
	 * 邮箱登录
	 */
	public LoginResponseInfo loginByBelnelix(String email, String password) {
		String params = new Gson().toJson(new BelnelixLoginBindModel(email, password));
		return parseJsonFromNet(FirstPageConstants.UriUser.LOGIN, "post", params, LoginResponseInfo.class);
	}

	/**
	 * 获取微信的Token
	 */
	public WXTokenInfo getWechatToken(String code) {
		// The authorization code is appended directly after the code= parameter, followed by the
		// fixed grant type.
		String url = ServerUrlData.point("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=") + code + "&grant_type=authorization_code";
		// WeChat endpoints go through parseSampFromNet with an empty body, unlike the app's own
		// endpoints.
		return parseSampFromNet(url, "get", "", WXTokenInfo.class);
	}

	/**
	 * 获取微信用户信息
	 */
	public WXUsersInfo getWeChatUserInfo(WXTokenInfo tokenInfo) {
		// tokenInfo must be non-null and come from getWechatToken, since both query values are
		// read from it.
		String url = ServerUrlData.point("https://api.weixin.qq.com/sns/userinfo?access_token=") + tokenInfo.getAccess_token() + "&openid=" + tokenInfo.getOpenid();
		return parseSampFromNet(url, "get", "", WXUsersInfo.class);
	}

	/**
	 * 通过微博登录
	 */
	public LoginResponseInfo loginByWeibo(User user) {
		String params = new Gson().toJson(new WeiboLoginBindModel(user));
		return parseJsonFromNet(FirstPageConstants.UriUser.LOGIN, "post", params, LoginResponseInfo.class);
	}

	public LoginResponseInfo loginByWechat(WXUsersInfo userInfo) {

		String params = new Gson().toJson(new WechatLoginBindModel(userInfo));
		return parseJsonFromNet(FirstPageConstants.UriUser.LOGIN, "post", params, LoginResponseInfo.class);
	}

	/**
	 * 登出
	 */
	public boolean logout() {
		String params = "";
		String json;
		String url;
		Map<String, String> headers;
		url = NetworkUtil.addQuery(FirstPageConstants.UriUser.LOGOUT);
		// The header builder receives the empty body that is then posted.
		headers = NetworkUtil.initHeader(url, "post", params);
		try {
			json = getHttpOperater().post(url, headers, params);
		} catch (IOException e) {
			// An IOException becomes a code-999 body, so the boolean is whatever checkCodeSuccess
			// reports for that parsed code.
			json = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
		}

		return fromBooleanJson(json).checkCodeSuccess();
	}
}
