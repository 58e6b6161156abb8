package com.dalmelia.firstpage.modules.search.domain;

import com.dalmelia.firstpage.base.domain.common.UserVipInfo;

import java.io.Serializable;

/**
 * One user of the user search results. The id comes as a string.
 */
public class UserModel implements Serializable
{
    private String Id;
    private String Nickname;
    private String HeadPhoto;
    private UserVipInfo VipData;

    public String getId()
    {
        return Id;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public String getNickname()
    {
        return Nickname;
    }

    public void setNickname(String nickname)
    {
        Nickname = nickname;
    }

    public String getHeadPhoto()
    {
        return HeadPhoto;
    }

    public void setHeadPhoto(String headPhoto)
    {
        HeadPhoto = headPhoto;
    }

    public UserVipInfo getVipData()
    {
        return VipData;
    }

    public void setVipData(UserVipInfo vipData)
    {
        VipData = vipData;
    }
}
