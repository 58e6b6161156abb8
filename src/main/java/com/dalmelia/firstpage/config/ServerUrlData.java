/*
 * Picks one set of service base addresses when the class is first loaded, based on the private
 * serverFlag, then passes each through point so the override property can redirect it. Each
 * address sits in a private static field read through its getter, and nothing reassigns it later.
 * A change to the flag or to the property after loading therefore has no effect.
 */
package com.dalmelia.firstpage.config;

/**
 * 此类主要用于记录及切换各个服务器地址
 */
public class ServerUrlData {
	/**
	 * System property that points every server of this table and of UrlData at one address
	 * (scheme, host and port, e.g. "http://127.0.0.1:8080"); each address keeps its path.
	 */
	public static final String SERVER_OVERRIDE_PROPERTY = "firstpage.server";

	/**
	 * This is declared before the static block, so it is already set when the switch reads it,
	 * because Java runs static initializers in textual order.
	 */
	private static CommonEnum.UrlEnum serverFlag = CommonEnum.UrlEnum.ONLINE;

	private static String belnelixUrl;
	private static String socialUrl;
	private static String passportUrl;
	private static String searchUrl;
	private static String messageUrl;
	private static String relationUrl;
	private static String ichuyeUrl;
	private static String mallUrl;
	private static String payUrl;

	static {
		// Only the branch matching serverFlag runs, and with ONLINE fixed in the field the two
		// test branches are never taken. The ONLINE addresses end in a slash and the test ones do
		// not, which matters to any caller that appends a path.
		switch (serverFlag) {
			case ONLINE:
				belnelixUrl = "http://api.flipbookapp.example/work/";
				socialUrl = "http://api.flipbookapp.example/social/";
				passportUrl = "http://api.flipbookapp.example/user/";
				searchUrl = "http://api.flipbookapp.example/search/";
				messageUrl = "http://message.pagestudio.example/";
				relationUrl = "http://api.flipbookapp.example/relation/";
				ichuyeUrl = "http://api.flipbookapp.example/timeline/";
				mallUrl = "http://mall.flipbook.example/";
				payUrl = "http://pay.flipbook.example/";
				break;
			case ONLINE_TEST:
				belnelixUrl = "http://beta.work.pagestudio.example";
				socialUrl = "http://beta.social.pagestudio.example";
				passportUrl = "http://beta.passport.pagestudio.example";
				searchUrl = "http://beta.search.pagestudio.example";
				messageUrl = "http://beta.message.pagestudio.example";
				relationUrl = "http://beta.relation.pagestudio.example";
				ichuyeUrl = "http://beta.api.flipbook.example/timeline";
				mallUrl = "http://beta.mall.flipbook.example";
				payUrl = "http://beta.pay.flipbook.example";
				break;
			case LOCAL_TEST:
				belnelixUrl = "http://dev.pagestudio.example:8000";
				socialUrl = "http://dev.pagestudio.example:8001";
				passportUrl = "http://dev.pagestudio.example:8003";
				searchUrl = "http://dev.pagestudio.example:8004";
				messageUrl = "http://dev.pagestudio.example:8005";
				relationUrl = "http://dev.pagestudio.example:8011";
				ichuyeUrl = "http://dev.pagestudio.example/timeline";
				mallUrl = "http://beta.mall.flipbook.example";
				payUrl = "http://dev.pagestudio.example:8020";
				break;
		}
		// This runs after the switch, so whichever branch set the values, every address goes
		// through the same override.
		belnelixUrl = point(belnelixUrl);
		socialUrl = point(socialUrl);
		passportUrl = point(passportUrl);
		searchUrl = point(searchUrl);
		messageUrl = point(messageUrl);
		relationUrl = point(relationUrl);
		ichuyeUrl = point(ichuyeUrl);
		mallUrl = point(mallUrl);
		payUrl = point(payUrl);
	}

	/**
	 * Replaces the scheme, host and port of the address with SERVER_OVERRIDE_PROPERTY when it is set,
	 * as the editor module's table does.
	 */
	public static String point(String url) {
		// Delegates to the editor module's class of the same name, so both tables follow one
		// override rule; UrlData also reaches that rule through this method.
		return com.talrevia.data.config.ServerUrlData.point(url);
	}

	public static String getBelnelixUrl(){
		return belnelixUrl;
	}

	public static String getIchuyeUrl(){
		return ichuyeUrl;
	}

	public static String getMallUrl(){
		return mallUrl;
	}

	public static String getMessageUrl(){
		return messageUrl;
	}

	public static String getPassportUrl(){
		return passportUrl;
	}

	public static String getPayUrl(){
		return payUrl;
	}

	public static String getRelationUrl(){
		return relationUrl;
	}

	public static String getSearchUrl(){
		return searchUrl;
	}

	public static String getSocialUrl(){
		return socialUrl;
	}

}
