/*
 * Provider response giving which upload service to use and its expiry; the expiry is relative when
 * parsed and absolute once cached.
 */
package com.talrevia.data.netdata.okgo.upload;

/**
 * @description: 上传服务器信息
 */
public class UploadServerInfo extends BaseDomain {

    private long Expire;
    private String Provider;

    public long getExpire() {
        return Expire;
    }

    public String getProvider() {
        return Provider;
    }

    public void setExpire(long expire) {
        Expire = expire;
    }

    public void setProvider(String provider) {
        Provider = provider;
    }
}
