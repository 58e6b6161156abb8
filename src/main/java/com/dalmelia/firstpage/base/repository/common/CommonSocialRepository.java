/*
 * Social actions (blacklist, follow, profile and user lookup) built on CommonBaseRepository's
 * request helpers. Each method builds a URL or JSON body from its ids and sends it through
 * parseSampFromNet, or through parseJsonFromNet in getUserInfo. It then reduces the reply to a
 * boolean or returns the parsed object. A null from the helpers, meaning no network or an I/O
 * error, becomes false or null here.
 */
package com.dalmelia.firstpage.base.repository.common;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.common.UserSocialList;
import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.social.domain.user.MyPersonalInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.google.gson.Gson;

/**
 * <p>广场用的Repository</p>
 */
public class CommonSocialRepository extends CommonBaseRepository {

    /**
     * Ids are joined with commas into a JSON array: ids 3 and 7 give {"blackUserIds":[3,7]}. With
     * no ids the array is empty and the request is still sent.
     */
    public boolean addBlackList(int... userIds) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userIds.length; i++) {
            sb.append(userIds[i]);
            if (i < userIds.length - 1) {
                sb.append(",");
            }
        }

        String json = "{\"blackUserIds\":[" + sb.toString() + "]}";

        BaseStringResult dataString = parseSampFromNet(FirstPageConstants.UriUser.BLACK_LIST, POST, json,
                BaseStringResult.class);
        boolean add = false;
        // getData is read as an integer string; a null or non-numeric value
        // counts as a failure here.
        if (dataString != null && isOne(dataString.getData()))
            add = true;
        return add;
    }

    /**
     * 功能描述：更改用户的个人信息
     */
    public BaseBooleanResult changeUserProfile(MyPersonalInfo myPersonalInfo) {
        // The whole profile object is serialised with a fresh Gson instance to form the request
        // body.
        String requestJson = new Gson().toJson(myPersonalInfo);
        return parseSampFromNet(FirstPageConstants.UriUser.PERSONALIZE, POST, requestJson, BaseBooleanResult.class);
    }

    /**
     * 关注某人
     */
    public boolean follow(int userId) {
        if (userId <= 0)
            return false;
        String json = "{\"userId\":" + userId + "}";
        BaseBooleanResult baseBooleanResult = parseSampFromNet(FirstPageConstants.UriSocial.FOLLOW_ADD, POST, json,
                BaseBooleanResult.class);
        boolean follow = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            follow = true;
        return follow;
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo(int userId) {
        if (userId <= 0)
            return null;
        String gUri = FirstPageConstants.UriUser.GET_USERINFO;
        // The id is appended straight to the GET_USERINFO constant. This call uses
        // parseJsonFromNet, so there is no network pre-check.
        UserInfo userInfo = parseJsonFromNet(gUri + userId, GET, "", UserInfo.class);
        if (userInfo != null)
            userInfo.setId(userId);
        return userInfo;
    }

    /**
     * 获取用户信息列表
     *
     * @param shortInfo 是否只获取简略信息
     */
    public UserSocialList getUserList(boolean shortInfo, int... userIds) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userIds.length; i++) {
            sb.append(userIds[i]);
            if (i < userIds.length - 1) {
                sb.append(",");
            }
        }
        String url = FirstPageConstants.UriUser.USERINFO_GROUP_GET;
        url = Uri.parse(url).buildUpon()
                .appendQueryParameter("list", sb.toString())
                .build().toString();
        // The short flag is added after building as a bare parameter behind list, so the URL ends
        // with "list=...&short".
        url += shortInfo ? "&short" : "";

        return parseSampFromNet(url, GET, "", UserSocialList.class);
    }

    /**
     * 移除黑名单列表
     */
    public boolean removeBlackList(int userId) {
        if (userId <= 0)
            return false;

        // Removal passes the single id as the list query parameter of the same BLACK_LIST URL and
        // sends DELETE with an empty body.
        String url = Uri.parse(FirstPageConstants.UriUser.BLACK_LIST).buildUpon()
                .appendQueryParameter("list", userId + "")
                .build().toString();

        BaseStringResult dataString = parseSampFromNet(url, DELETE, "", BaseStringResult.class);
        boolean remove = false;
        // Same integer parse as addBlackList; a non-numeric data value counts as a failure.
        if (dataString != null && isOne(dataString.getData()))
            remove = true;
        return remove;
    }

    /**
     * 取消关注某人
     */
    public boolean unFollow(int userId) {
        if (userId <= 0)
            return false;
        String unFollowUri = FirstPageConstants.UriSocial.FOLLOW_CANCEL;
        // The id is appended to the FOLLOW_CANCEL path.
        BaseBooleanResult baseBooleanResult = parseSampFromNet(unFollowUri + userId, DELETE, "",
                BaseBooleanResult.class);
        boolean unFollow = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            unFollow = true;
        return unFollow;
    }

    /**
     * Parses data as a decimal int: "1" and "01" give true, while null, "2", " 1" or "abc" give
     * false.
     */
    private static boolean isOne(String data) {
        try {
            return data != null && Integer.parseInt(data) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
