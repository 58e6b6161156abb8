/*
 * Gathers what one signed upload needs: date and signature, bucket, host and remote path, plus the
 * local file's MD5, media type, length and original path. Fields are private and are set through
 * the ten-argument constructor or through setters, none of which checks its value.
 */
package com.upyun.library.bean;

public class SignatureUploadInfo {
    private String date;
    private String signature;
    private String bucket;
    private String md5;
    private String localPath;
    /**
     * The field and its public accessors share the mixed-case spelling mediaTYpe, so renaming the
     * field also means renaming getMediaTYpe and setMediaTYpe.
     */
    private String mediaTYpe;
    private String path;
    private String host;
    private long fileLength;
    private String originPath;

    /**
     * Parameter order differs from field order: signature is followed by md5, localPath and
     * mediaTYpe, and only then by bucket, path and host. Because these adjacent parameters are all
     * Strings, passing them in the wrong order still compiles, so callers must match the positions
     * exactly.
     */
    public SignatureUploadInfo(String date, String signature, String md5, String localPath, String mediaTYpe,
                               String bucket, String path, String host, long fileLength, String originPath) {
        this.date = date;
        this.signature = signature;
        this.md5 = md5;
        this.localPath = localPath;
        this.mediaTYpe = mediaTYpe;
        this.bucket = bucket;
        this.path = path;
        this.host = host;
        this.fileLength = fileLength;
        this.originPath = originPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDate() {
        return date;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getHost() {
        return host;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public String getMediaTYpe() {
        return mediaTYpe;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getSignature() {
        return signature;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMediaTYpe(String mediaTYpe) {
        this.mediaTYpe = mediaTYpe;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
