package com.dalmelia.firstpage.base.domain.temp_to_deprecate;

/**
 * Body of a search request: what to search (type) and the words (key).
 */
public class SearchModule {
    private String type;
    private String key;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
