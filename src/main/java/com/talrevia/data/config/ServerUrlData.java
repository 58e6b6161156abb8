/*
 * Builds one set of service base addresses when the class is first loaded: the static block picks
 * the table for serverFlag, then passes every address through point so a single system property
 * can redirect them all while keeping each path. The getters only return these cached values, so
 * the property must be set before the class is first touched, and later changes have no effect
 * here. UrlData reuses point for its own table.
 */
package com.talrevia.data.config;

/**
 * 服务器地址
 */
public class ServerUrlData {

    /**
     * System property that points every server of this table, of UrlData and of Urls at one address
     * (scheme, host and port, e.g. "http://127.0.0.1:8080"); each address keeps its path.
     */
    public static final String SERVER_OVERRIDE_PROPERTY = "firstpage.server";

    /**
     * Must stay declared above the static block: static initialisers run in text order, and
     * switching on a still-null enum would throw NullPointerException. As written only the ONLINE
     * branch runs.
     */
    private static CommonEnum.UrlEnum serverFlag = CommonEnum.UrlEnum.ONLINE;

    private static String belnelixUrl;
    private static String ichuyeUrl;
    private static String socialUrl;
    private static String passportUrl;
    private static String mallUrl;
    private static String searchUrl;
    private static String messageUrl;
    private static String relationUrl;
    private static String payUrl;

    static {
        // Any case not listed leaves all nine fields null; point passes null through unchanged.
        switch (serverFlag) {
            case LOCAL_TEST:
                belnelixUrl = "http://dev.appserver.example:8000";
                socialUrl = "http://dev.appserver.example:8001";
                passportUrl = "http://dev.appserver.example:8003";
                searchUrl = "http://dev.appserver.example:8004";
                messageUrl = "http://dev.appserver.example:8005";
                relationUrl = "http://dev.appserver.example:8011";
                ichuyeUrl = "http://dev.appserver.example/timeline";
                mallUrl = "http://beta.mall.shop.example";
                payUrl = "http://dev.appserver.example:8020";
                break;
            case ONLINE_TEST:
                belnelixUrl = "http://beta.main.appserver.example";
                socialUrl = "http://beta.social.appserver.example";
                passportUrl = "http://beta.passport.appserver.example";
                searchUrl = "http://beta.search.appserver.example";
                messageUrl = "http://beta.message.appserver.example";
                relationUrl = "http://beta.relation.appserver.example";
                ichuyeUrl = "http://beta.api.shop.example/timeline";
                mallUrl = "http://beta.mall.shop.example";
                payUrl = "http://beta.pay.shop.example";
                break;
            case ONLINE:
                belnelixUrl = "http://main.appserver.example/";
                socialUrl = "http://social.appserver.example/";
                passportUrl = "http://passport.appserver.example/";
                searchUrl = "http://search.appserver.example/";
                messageUrl = "http://message.appserver.example/";
                relationUrl = "http://relation.appserver.example/";
                ichuyeUrl = "http://api.shop.example/timeline/";
                mallUrl = "http://mall.shop.example/";
                payUrl = "http://pay.shop.example/";
                break;
            default:
                break;
        }
        belnelixUrl = point(belnelixUrl);
        ichuyeUrl = point(ichuyeUrl);
        socialUrl = point(socialUrl);
        passportUrl = point(passportUrl);
        mallUrl = point(mallUrl);
        searchUrl = point(searchUrl);
        messageUrl = point(messageUrl);
        relationUrl = point(relationUrl);
        payUrl = point(payUrl);
    }

    /**
     * Replaces the scheme, host and port of the address with SERVER_OVERRIDE_PROPERTY when it is set.
     */
    public static String point(String url) {
        // Read on every call, so each caller sees the property's value at that moment.
        String server = System.getProperty(SERVER_OVERRIDE_PROPERTY);
        if (url == null || server == null || server.length() == 0) {
            return url;
        }
        // Example: with "://" at index 4, the search for the path's '/' starts at index 7,
        // skipping the double slash, and everything from that '/' on is the path. An address with
        // no "://", or no '/' after the host, yields an empty path, so the result is the override
        // alone.
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        // Dropping one trailing slash stops the join from doubling it, since a non-empty path
        // always starts with '/'; only a single slash is removed.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + path;
    }

    public static String getBelnelixUrl() {
        return belnelixUrl;
    }

    public static String getIchuyeUrl() {
        return ichuyeUrl;
    }

    public static String getMallUrl() {
        return mallUrl;
    }

    public static String getMessageUrl() {
        return messageUrl;
    }

    public static String getPassportUrl() {
        return passportUrl;
    }

    public static String getPayUrl() {
        return payUrl;
    }

    public static String getRelationUrl() {
        return relationUrl;
    }

    public static String getSearchUrl() {
        return searchUrl;
    }

    public static String getSocialUrl() {
        return socialUrl;
    }
}
