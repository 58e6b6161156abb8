package com.dalmelia.firstpage.http.okgo;

/**
 * One query parameter of an OkGoClient request; the value is kept as its string form.
 */
public class QueryParameter {
    private String key;
    private String value;

    public QueryParameter(String key, Object value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
