/*
 * Picks the API host from the ONLINE flag, set to true.
 */
package com.belnelix.modulebase.data.http;

public class BaseUrl {
    private static boolean ONLINE = true;// 上线，测试环境参数

    public static String HOST = (ONLINE ? "http://api.example" :
            "http://192.168.30.88");
}
