package com.talrevia.data.netdata.okgo.upload;

/**
 * Upload signature of the Tencent cloud and the time it stays valid.
 */
public class TencentCloudInfo extends BaseDomain {
    /**
     * Relative lifetime as the server sends it, then the absolute deadline in milliseconds once
     * UploadLogic has set it.
     */
    private long Expire;
    private String Sign;

    public long getExpire() {
        return Expire;
    }

    public void setExpire(long expire) {
        Expire = expire;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }
}
