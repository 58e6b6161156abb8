package com.talrevia.data.netdata.okgo;

/**
 * One query parameter of an OkGoClient request.
 */
public class QueryParameter {
    private final String key;
    private final String value;

    public QueryParameter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
