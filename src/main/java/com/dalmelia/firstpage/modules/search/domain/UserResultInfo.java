package com.dalmelia.firstpage.modules.search.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/**
 * The users found for a keyword.
 */
public class UserResultInfo extends BaseDomain
{
    private List<UserModel> data;

    public List<UserModel> getData()
    {
        return data;
    }

    public void setData(List<UserModel> data)
    {
        this.data = data;
    }
}
