package com.example.jiaojiejia.googlephoto.bean;

/**
 * One cached object of the gallery module: the object as JSON under its key.
 */
public class BaseModule {

    private Long id;

    private String key;

    private String content;

    private long time;

    public BaseModule() {
    }

    public BaseModule(Long id, String key, String content, long time) {
        this.id = id;
        this.key = key;
        this.content = content;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
