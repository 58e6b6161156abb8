/*
 * Holds a long Expire value and a String Provider on top of BaseDomain, with a getter and setter
 * for each. The class adds no logic of its own.
 */
package com.dalmelia.firstpage.domain.upload;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class UploadServerInfo extends BaseDomain
{
    private long Expire;
    private String Provider;

    public UploadServerInfo()
    {
        super();
    }

    public long getExpire()
    {
        return Expire;
    }

    public String getProvider()
    {
        return Provider;
    }

    public void setExpire(long expire)
    {
        Expire = expire;
    }

    public void setProvider(String provider)
    {
        Provider = provider;
    }


}
