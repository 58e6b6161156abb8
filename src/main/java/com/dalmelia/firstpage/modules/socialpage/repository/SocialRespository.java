/*
 * Fetches one page of fans, followings or praising users over the network. Each private method
 * appends an owner id and lastId as query parameters to a base address, sends a GET and parses the
 * reply into RelationshipListInfo. Each public method hands back the parsed data list only when a
 * reply exists and its code is 200, and null otherwise.
 */
package com.dalmelia.firstpage.modules.socialpage.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.socialpage.domain.RelationshipListInfo;
import com.dalmelia.firstpage.social.domain.social.Relationship;

import java.util.List;

public class SocialRespository extends CommonBaseRepository {

    private static final String MY_FANS_LIST = "my_fans_list";
    private static final String MY_FOLLOW_LIST = "my_follow_list";


    //获取粉丝列表。 实现分页打开获取新数据的目的。  因此需要入参 用来查询的开始索引
    private RelationshipListInfo getFnasListByNet(String userId, String lastId) {
        String easyUri = FirstPageConstants.UriSocial.FOLLOWER_LIST;
        // appendQueryParameter encodes the values; userId "12" and lastId "40" append
        // userId=12&lastId=40 to the base address. A null userId goes through
        // String.valueOf(Object) and is sent as the text "null".
        Uri uri = Uri.parse(easyUri).buildUpon()
                .appendQueryParameter("userId", String.valueOf(userId))
                .appendQueryParameter("lastId", lastId)
                .build();
        // Sent as a GET with an empty body string; the parsed reply may be null, which callers
        // check for.
        RelationshipListInfo info = parseSampFromNet(uri.toString(), "get", "", RelationshipListInfo.class);

        return info;
    }

    //获取关注列表。 实现分页打开获取新数据的目的。  因此需要入参 用来查询的开始索引
    private RelationshipListInfo getFollowingListByNet(String userId, String lastId) {
        String easyUri = FirstPageConstants.UriSocial.FOLLOWING_LIST;
        // Built the same way as the fans request, using the FOLLOWING_LIST base address.
        Uri uri = Uri.parse(easyUri).buildUpon()
                .appendQueryParameter("userId", String.valueOf(userId))
                .appendQueryParameter("lastId", lastId)
                .build();
        RelationshipListInfo info = parseSampFromNet(uri.toString(), "get", "", RelationshipListInfo.class);

        return info;
    }

    //获取点赞列表。 实现分页打开获取新数据的目的。  因此需要入参 用来查询的开始索引
    private RelationshipListInfo getPraisesListByNet(String relateId, String lastId) {
        String easyUri = FirstPageConstants.UriSocial.PRAISES_LIST;
        // The praise list is keyed by relateId, the id of the praised item, not by a user id.
        Uri uri = Uri.parse(easyUri).buildUpon()
                .appendQueryParameter("relateId", String.valueOf(relateId))
                .appendQueryParameter("lastId", lastId)
                .build();
        RelationshipListInfo info = parseSampFromNet(uri.toString(), "get", "", RelationshipListInfo.class);

        return info;
    }

    /**
     * 获取粉丝列表
     */
    public List<Relationship> doLoadFansList(String userId, String lastDataId) {
        //从网络获取
        RelationshipListInfo info = getFnasListByNet(userId, lastDataId);
        // A missing reply or any code other than 200 gives null. On success the data list is
        // returned as parsed, so it may still be null or empty.
        if (info != null && info.getCode() == 200) {
            return info.getData();
        }
        return null;
    }

    /**
     * 获取关注列表
     */
    public List<Relationship> doLoadFollowerList(String userId, String lastDataId) {
        //从网络获取
        RelationshipListInfo info = getFollowingListByNet(userId, lastDataId);
        // Same rule as the fans list: data only on code 200, null otherwise.
        if (info != null && info.getCode() == 200) {
            return info.getData();
        }
        return null;
    }

    /**
     * 获取点赞列表
     */
    public List<Relationship> doLoadPraisesList(String relateId, String lastDataId) {
        //从网络获取
        RelationshipListInfo info = getPraisesListByNet(relateId, lastDataId);
        // Same rule again for praises: null on a missing reply or a non-200 code.
        if (info != null && info.getCode() == 200) {
            return info.getData();
        }
        return null;
    }
}
