/*
 * Lazily builds one shared instance holding twelve service base addresses for the ONLINE
 * environment, each rewritten through ServerUrlData.point at creation. Addresses are fixed once
 * the instance exists: the override property is read only during that first construction, and the
 * getters just return the stored strings. Unlike ServerUrlData, this table also holds location,
 * timeline, exhibits and discover addresses, and its ONLINE entries carry no trailing slash.
 */
package com.talrevia.data.config;

/**
 * 各服务地址（单例）
 */
public class UrlData {

    /**
     * Holds the instance after the first getInstance call; it is never reset here, so the
     * environment cannot change during the process.
     */
    private static UrlData urlData;

    private String serverUrl;
    private String socialUrl;
    private String passportUrl;
    private String searcherUrl;
    private String messagesUrl;
    private String relationUrl;
    private String locationUrl;
    private String timelineUrl;
    private String exhibitsUrl;
    private String discoverUrl;
    private String paymentsUrl;
    private String paycheckUrl;

    public static UrlData getInstance() {
        // Checks before locking so later calls skip synchronisation, and checks again inside the
        // lock so two threads racing past the first test construct only one instance between them.
        if (urlData == null) {
            synchronized (UrlData.class) {
                if (urlData == null) {
                    // The environment is fixed to ONLINE here, so the other constructor branches
                    // do not run as written.
                    urlData = new UrlData(CommonEnum.UrlEnum.ONLINE);
                }
            }
        }
        return urlData;
    }

    private UrlData(CommonEnum.UrlEnum urlEnum) {
        // The switch has no default, but every UrlEnum constant has a case, so all twelve fields
        // are always set before the point calls below.
        switch (urlEnum) {
            case LOCAL_TEST:
                serverUrl = "http://dev.appserver.example:8000";
                socialUrl = "http://dev.appserver.example:8001";
                passportUrl = "http://dev.appserver.example:8003";
                searcherUrl = "http://dev.appserver.example:8004";
                messagesUrl = "http://dev.appserver.example:8005";
                relationUrl = "http://dev.appserver.example:8011";
                locationUrl = "http://dev.appserver.example:8009";
                timelineUrl = "http://dev.appserver.example/timeline";
                exhibitsUrl = "http://dev.appserver.example/cards";
                discoverUrl = "http://dev.appserver.example/protal";
                paymentsUrl = "http://beta.mall.shop.example";
                paycheckUrl = "http://dev.appserver.example:8020";
                break;
            case ONLINE_TEST:
                serverUrl = "http://beta.main.appserver.example";
                socialUrl = "http://beta.social.appserver.example";
                passportUrl = "http://beta.passport.appserver.example";
                searcherUrl = "http://beta.search.appserver.example";
                messagesUrl = "http://beta.message.appserver.example";
                relationUrl = "http://beta.relation.appserver.example";
                locationUrl = "http://beta.api.shop.example/timeline";
                timelineUrl = "http://beta.api.shop.example/timeline";
                exhibitsUrl = "http://beta.api.shop.example/cards";
                discoverUrl = "http://beta.api.shop.example/protal";
                paymentsUrl = "http://beta.mall.shop.example";
                paycheckUrl = "http://beta.pay.shop.example";
                break;
            case ONLINE:
                serverUrl = "http://main.appserver.example";
                socialUrl = "http://social.appserver.example";
                passportUrl = "http://passport.appserver.example";
                searcherUrl = "http://search.appserver.example";
                messagesUrl = "http://message.appserver.example";
                relationUrl = "http://relation.appserver.example";
                // In both online branches the location and timeline entries share one address,
                // while the local test branch gives location its own port.
                locationUrl = "http://api.shop.example/timeline";
                timelineUrl = "http://api.shop.example/timeline";
                exhibitsUrl = "http://api.shop.example/cards";
                discoverUrl = "http://api.shop.example/protal";
                paymentsUrl = "http://mall.shop.example";
                paycheckUrl = "http://pay.shop.example";
                break;
        }
        // Addresses without a path, such as serverUrl here, become exactly the override value;
        // those with a path segment, such as timelineUrl, keep it after the override's host.
        serverUrl = ServerUrlData.point(serverUrl);
        socialUrl = ServerUrlData.point(socialUrl);
        passportUrl = ServerUrlData.point(passportUrl);
        searcherUrl = ServerUrlData.point(searcherUrl);
        messagesUrl = ServerUrlData.point(messagesUrl);
        relationUrl = ServerUrlData.point(relationUrl);
        locationUrl = ServerUrlData.point(locationUrl);
        timelineUrl = ServerUrlData.point(timelineUrl);
        exhibitsUrl = ServerUrlData.point(exhibitsUrl);
        discoverUrl = ServerUrlData.point(discoverUrl);
        paymentsUrl = ServerUrlData.point(paymentsUrl);
        paycheckUrl = ServerUrlData.point(paycheckUrl);
    }

    public String getDiscoverUrl() {
        return discoverUrl;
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
