/*
 * Response wrapper for a type-1 keyword search. Its UserSocial list is exposed through getUserList
 * after the code check.
 */
package com.dalmelia.firstpage.modules.searchpage.domain.words;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;

import java.util.List;

public class SearchResultUser extends BaseDomain {

    private List<UserSocial> data;


    public List<UserSocial> getUserList() {
        return data;
    }

    public void setData(List<UserSocial> data) {
        this.data = data;
    }

}
