package com.example.jiaojiejia.googlephoto.bean;

/**
 * An uploaded photo: its local path and the url it was uploaded to.
 */
public class PhotoModule {

    private Long id;

    private String path;

    private String url;

    public PhotoModule() {
    }

    public PhotoModule(Long id, String path, String url) {
        this.id = id;
        this.path = path;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
