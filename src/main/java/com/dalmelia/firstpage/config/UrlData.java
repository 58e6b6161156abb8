/*
 * Holds a second table of service addresses as a lazily created singleton. getInstance builds the
 * only instance on its first call, always for ONLINE, and every later call returns that instance.
 * The private constructor fills the fields for the chosen environment and then runs each one
 * through ServerUrlData.point, so the override property is applied here too, but it is read only
 * once, at construction. The getters just return the stored strings.
 */
package com.dalmelia.firstpage.config;

/**
 * 此类主要用于记录及切换各个服务器地址
 */
public class UrlData {
	private static UrlData urlData;

	private String locationUrl;
	private String messagesUrl;
	private String paycheckUrl;
	private String paymentsUrl;
	private String passportUrl;
	private String apiServerUrl;
	private String searcherUrl;
	private String eventflowsUrl;
	private String exhibitsUrl;
	private String serverUrl;
	private String discoverUrl;
	private String timelineUrl;
	private String relationUrl;
	private String socialUrl;

	/**
	 * The environment comes only from the argument. getInstance is the only caller and always
	 * passes ONLINE, so the LOCAL_TEST and ONLINE_TEST branches are never taken as the class
	 * stands.
	 */
	private UrlData(CommonEnum.UrlEnum ue) {
		switch (ue) {
			// LOCAL_TEST assigns neither apiServerUrl nor eventflowsUrl, so both of them reach
			// point as null.
			case LOCAL_TEST:
				serverUrl = "http://dev.pagestudio.example:8000";
				socialUrl = "http://dev.pagestudio.example:8001";
				passportUrl = "http://dev.pagestudio.example:8003";
				searcherUrl = "http://dev.pagestudio.example:8004";
				messagesUrl = "http://dev.pagestudio.example:8005";
				relationUrl = "http://dev.pagestudio.example:8011";
				locationUrl = "http://dev.pagestudio.example:8009";
				timelineUrl = "http://dev.pagestudio.example/timeline";
				exhibitsUrl = "http://dev.pagestudio.example/cards";
				discoverUrl = "http://dev.pagestudio.example/protal";
				paymentsUrl = "http://beta.mall.flipbook.example";
				paycheckUrl = "http://dev.pagestudio.example:8020";
				break;
			case ONLINE_TEST:
				serverUrl = "http://beta.work.pagestudio.example";
				socialUrl = "http://beta.social.pagestudio.example";
				passportUrl = "http://beta.passport.pagestudio.example";
				searcherUrl = "http://beta.search.pagestudio.example";
				messagesUrl = "http://beta.message.pagestudio.example";
				relationUrl = "http://beta.relation.pagestudio.example";
				// locationUrl and timelineUrl get the same address here and under ONLINE, and
				// ONLINE_TEST uses the same eventflows address as ONLINE.
				locationUrl = "http://beta.api.flipbook.example/timeline";
				timelineUrl = "http://beta.api.flipbook.example/timeline";
				exhibitsUrl = "http://beta.api.flipbook.example/cards";
				discoverUrl = "http://beta.api.flipbook.example/protal";
				apiServerUrl = "http://beta.api.flipbook.example/";
				paymentsUrl = "http://beta.mall.flipbook.example";
				paycheckUrl = "http://beta.pay.flipbook.example";
				eventflowsUrl = "http://api.flipbookapp.example/eventflows/api/eventflows";
				break;
			case ONLINE:
				serverUrl = "http://api.flipbookapp.example/work";
				socialUrl = "http://api.flipbookapp.example/social";
				passportUrl = "http://api.flipbookapp.example/user";
				searcherUrl = "http://api.flipbookapp.example/search";
				messagesUrl = "http://message.pagestudio.example";
				relationUrl = "http://api.flipbookapp.example/relation";
				locationUrl = "http://api.flipbookapp.example/timeline";
				timelineUrl = "http://api.flipbookapp.example/timeline";
				exhibitsUrl = "http://api.flipbookapp.example/cards";
				discoverUrl = "http://api.flipbookapp.example/protal";
				paymentsUrl = "http://api.flipbookapp.example/mall";
				paycheckUrl = "http://api.flipbookapp.example/pay";
				eventflowsUrl = "http://api.flipbookapp.example/eventflows/api/eventflows";
				apiServerUrl = "http://api.flipbookapp.example/";
				break;
		}
		// This runs after the switch, so every field set by the branch, and any left null, passes
		// through the override before a getter can return it.
		locationUrl = ServerUrlData.point(locationUrl);
		messagesUrl = ServerUrlData.point(messagesUrl);
		paycheckUrl = ServerUrlData.point(paycheckUrl);
		paymentsUrl = ServerUrlData.point(paymentsUrl);
		passportUrl = ServerUrlData.point(passportUrl);
		apiServerUrl = ServerUrlData.point(apiServerUrl);
		searcherUrl = ServerUrlData.point(searcherUrl);
		eventflowsUrl = ServerUrlData.point(eventflowsUrl);
		exhibitsUrl = ServerUrlData.point(exhibitsUrl);
		serverUrl = ServerUrlData.point(serverUrl);
		discoverUrl = ServerUrlData.point(discoverUrl);
		timelineUrl = ServerUrlData.point(timelineUrl);
		relationUrl = ServerUrlData.point(relationUrl);
		socialUrl = ServerUrlData.point(socialUrl);
	}

	public static UrlData getInstance() {
		if (urlData == null) {
			// The null check is repeated inside the lock, so two threads that both saw null
			// outside it still build only one instance.
			synchronized (UrlData.class) {
				if (urlData == null) {
					urlData = new UrlData(CommonEnum.UrlEnum.ONLINE);
				}
			}
		}
		return urlData;
	}

	/**
	 * This is assigned only under ONLINE and ONLINE_TEST; under LOCAL_TEST it holds whatever point
	 * returned for null.
	 */
	public String getApiServerUrl() {
		return apiServerUrl;
	}

	public String getDiscoverUrl() {
		return discoverUrl;
	}

	public String getEventflowsUrl() {
		return eventflowsUrl;
	}

	public String getExhibitsUrl() {
		return exhibitsUrl;
	}

	public String getLocationUrl() {
		return locationUrl;
	}

	public String getMessagesUrl() {
		return messagesUrl;
	}

	public String getPassportUrl() {
		return passportUrl;
	}

	public String getPaycheckUrl() {
		return paycheckUrl;
	}

	public String getPaymentsUrl() {
		return paymentsUrl;
	}

	public String getRelationUrl() {
		return relationUrl;
	}

	public String getSearcherUrl() {
		return searcherUrl;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getSocialUrl() {
		return socialUrl;
	}

	public String getTimelineUrl() {
		return timelineUrl;
	}
}
