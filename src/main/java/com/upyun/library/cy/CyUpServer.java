package com.upyun.library.cy;

/**
 * The upyun buckets files go to (see UpFileConfig for their paths and hosts), each with the form
 * API key its uploads are signed with.
 * The keys are not part of this source tree: set them here before uploading through CyUpManager.
 */
public enum CyUpServer {
    VIDEO("clips", ""),
    DEBUGFILE("testing", ""),
    POSTER("images", "");

    private final String bucketName;
    private final String key;

    CyUpServer(String bucketName, String key) {
        this.bucketName = bucketName;
        this.key = key;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }
}
