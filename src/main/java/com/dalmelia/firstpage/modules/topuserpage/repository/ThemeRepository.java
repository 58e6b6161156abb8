/*
 * Fetches one page of recommended users from the network and unwraps it. The public method asks
 * the private one for the parsed RecUserListInfo and returns its user list only when the response
 * code is 200.
 */
package com.dalmelia.firstpage.modules.topuserpage.repository;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserInfo;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserListInfo;

import java.util.List;

public class ThemeRepository extends CommonBaseRepository {

    private RecUserListInfo getRecommendPeoplesByNet(String from) {
        // The paging value is appended as-is. For example, "42" gives GET_RECOMMEND_USERS +
        // "?lastId=42", and a null from gives the literal text "?lastId=null".
        String uri = FirstPageConstants.UriHotwork.GET_RECOMMEND_USERS + "?lastId=" + from;
        RecUserListInfo pageListInfo = (RecUserListInfo) parseSampFromNet(uri, "get", "", RecUserListInfo.class);
        return pageListInfo;
    }

    public List<RecUserInfo> getRecommendPeoples(String from) {
        RecUserListInfo resultInfo = getRecommendPeoplesByNet(from);
        // A null parse result and any code other than 200 are handled the same way, so callers
        // cannot tell a failed request from a rejected one.
        if (resultInfo != null && resultInfo.getCode() == 200) {
            return resultInfo.getRecUsers();
        } else {
            return null;
        }
    }
}
