/*
 * Carries the data for one upload's signature request: business tag, file type, target path, MD5,
 * local path, media type, HTTP method and file length. Most fields are public and also have
 * getters and setters; originPath is private and is reachable only through its accessors.
 */
package com.upyun.library.bean;

public class SignatureReq {
    public String business;
    public String fileType;
    public String path;
    public String md5;
    public String localPath;
    public String mediaType;
    /**
     * The constructor does not set this, so it stays "PUT" unless setMethod replaces it.
     */
    public String method = "PUT";
    /**
     * The initializer runs first, and the constructor then always overwrites it with its argument.
     */
    public long fileLength = 0;
    private String originPath;

    /**
     * Assigns every field except method, in the order the parameters are declared; no argument is
     * checked, so nulls and negative lengths are stored as given.
     */
    public SignatureReq(String business, String fileType, String path, String md5, String localPath, String mediaType,
                        long fileLength, String originPath) {
        this.business = business;
        this.fileType = fileType;
        this.path = path;
        this.md5 = md5;
        this.localPath = localPath;
        this.mediaType = mediaType;
        this.fileLength = fileLength;
        this.originPath = originPath;
    }

    public String getBusiness() {
        return business;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileType() {
        return fileType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMethod() {
        return method;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
