package com.dalmelia.firstpage.domain.upload;

import com.dalmelia.firstpage.base.domain.BaseDomain;

/**
 * The Tencent cloud upload signature's validity; UploadLogic turns Expire into a time in
 * milliseconds when it caches it.
 */
public class TencentCloudInfo extends BaseDomain {
    private long Expire;

    public long getExpire() {
        return Expire;
    }

    public void setExpire(long expire) {
        Expire = expire;
    }
}
