/*
 * Pairs a base URL string with a map of string parameters, held in public fields with no
 * accessors.
 */
package com.dalmelia.firstpage.v4.bean;

import java.util.Map;

public class UrlEntity {

    public String baseUrl;
    public Map<String, String> params;

}
