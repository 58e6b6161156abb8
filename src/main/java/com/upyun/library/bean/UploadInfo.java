/*
 * Holds the business name and id, a token and a path for one upload. originPath and md5 are not
 * constructor parameters, so they stay null until their setters are called, and readers must allow
 * for that.
 */
package com.upyun.library.bean;

public class UploadInfo {
    private String business;
    private String businessId;
    private String token;
    private String path;


    private String originPath;
    private String md5;

    /**
     * Sets only the four identifying fields and stores each one as given, including nulls.
     */
    public UploadInfo(String business, String businessId, String token, String path) {
        this.business = business;
        this.businessId = businessId;
        this.token = token;
        this.path = path;
    }

    public String getBusiness() {
        return business;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getMd5() {
        return md5;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getToken() {
        return token;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
