/*
 * Pairs a URL with the local path and original path of one upload. The constructor sets all three
 * together, and setters can replace each of them later.
 */
package com.upyun.library.bean;

public class UploadRes {
    private String url;
    private String localPath;
    private String originPath;
    public UploadRes(String url, String localPath, String originPath) {
        this.url = url;
        this.localPath = localPath;
        this.originPath = originPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getUrl() {
        return url;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
