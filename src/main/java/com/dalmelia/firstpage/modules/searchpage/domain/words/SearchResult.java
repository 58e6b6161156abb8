/*
 * Combined keyword search result holding both user and work lists. It is returned by the type-0
 * search in the searchpage SearchRepository and can be serialized as a whole.
 */
package com.dalmelia.firstpage.modules.searchpage.domain.words;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.domain.WorkInfo;

import java.io.Serializable;
import java.util.List;

public class SearchResult extends BaseDomain implements Serializable {

    private List<UserSocial> Users;
    private List<WorkInfo> Works;

    public SearchResult() {}

    public SearchResult(List<UserSocial> users, List<WorkInfo> works) {
        Users = users;
        Works = works;
    }

    public List<UserSocial> getUsers() {
        return Users;
    }

    public List<WorkInfo> getWorks() {
        return Works;
    }

    /**
     * True only when both lists are null. Two empty but non-null lists count as not empty, so
     * callers that need to treat no hits as empty must also check sizes.
     */
    public boolean isEmpty() {
        return Users == null && Works == null;
    }

    public void setUsers(List<UserSocial> users) {
        Users = users;
    }

    public void setWorks(List<WorkInfo> works) {
        Works = works;
    }

    @Override
    public String toString() {
        return "SearchResult{" +
                "Users=" + Users +
                ", Works=" + Works +
                '}';
    }
}
