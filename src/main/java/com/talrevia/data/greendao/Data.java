package com.talrevia.data.greendao;

/**
 * Entity of table "DATA": a JSON text cached under a unique key (written by DataDao in the order
 * id, key, json).
 */
public class Data {
    private Long id;
    private String key;
    private String json;

    public Data(Long id, String key, String json) {
        this.id = id;
        this.key = key;
        this.json = json;
    }

    public Data() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJson() {
        return this.json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
