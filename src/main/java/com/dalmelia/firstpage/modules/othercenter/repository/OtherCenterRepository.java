/*
 * Loads another user's published, forwarded and participated work lists from the server one page
 * at a time, and returns the WorkInfo items of each page. Each doLoad method calls its matching
 * get method, which builds a GET URL carrying the user id and the lastId paging cursor and hands
 * it to an inherited parse helper for the named response type. Only the published-list load also
 * records the user's three totals in fields, which the size getters then return.
 */
package com.dalmelia.firstpage.modules.othercenter.repository;

import android.net.Uri;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.ForwardInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.mycenter.WorksListInfo;
import com.dalmelia.firstpage.modules.othercenter.domain.OtherJoinInsInfo;

import java.util.List;

/**
 * 他的作品
 */
public class OtherCenterRepository extends OCBaseRespository {

    //发表
    private int myPublishSize;
    //转发
    private int myForwardSize;
    //参与发表
    private int myJoininsSize;

    /**
     * Returns null, not an empty list, when no response object comes back, so callers must tell
     * that apart from a page with no items.
     */
    public List<WorkInfo> doLoadMyForwardList(String uid, String last) {
        ForwardInfo netData = getForwardWorkList(uid, last);
        return (netData == null) ? null : netData.getItems();
    }

    public List<WorkInfo> doLoadMyJoininsList(String uid, String last) {
        OtherJoinInsInfo netData = getJoininsWorkList(uid, last);
        return (netData == null) ? null : netData.getItems();
    }

    public List<WorkInfo> doLoadMyPublishList(String uid, String last) {
        WorksListInfo netData = getPublishWorkList(uid, last);
        if (netData == null) {
            return null;
        }
        // The totals come from the published-list response only, so the size getters read 0 until
        // this method has succeeded once, and they keep the last totals when a later call returns
        // null.
        myPublishSize = netData.getPublishes();
        myForwardSize = netData.getForwards();
        myJoininsSize = netData.getSolitaires();
        return netData.getWorks();
    }

    /**
     * @return 他的转发作品
     */
    public ForwardInfo getForwardWorkList(String uid, String last) {
        Uri getForward = Uri.parse(FirstPageConstants.WorkForward.OTHERUSER_WORK_FORWARD_LIST_GET);
        String urlConnection = getForward.buildUpon()
                .appendQueryParameter("userId", uid)
                .appendQueryParameter("lastId", last)
                .build()
                .toString();
        return parseSampFromNet(urlConnection, "get", "", ForwardInfo.class);
    }

    /**
     * @return 他参与的作品
     */
    public OtherJoinInsInfo getJoininsWorkList(String uid, String last) {
        Uri getInteraction = Uri.parse(FirstPageConstants.UriWork.GET_USER_INTERACTION_WORK_LIST);
        String urlConnection = getInteraction.buildUpon()
                .appendQueryParameter("userId", uid)
                .appendQueryParameter("lastId", last)
                .build()
                .toString();
        return parseSampFromNet(urlConnection, "get", "", OtherJoinInsInfo.class);
    }


    /**
     * 获取作品列表
     */
    public WorksListInfo getPublishWorkList(String uid, String lastId) {
        Uri getWorkList = Uri.parse(FirstPageConstants.UriWork.WORK_LIST_USER);
        // This endpoint takes the user id as "uid", while the forward and participation endpoints
        // use "userId", and its response goes through parseJsonFromNet rather than
        // parseSampFromNet.
        String urlConnection = getWorkList.buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("lastId", lastId)
                .build()
                .toString();
        return parseJsonFromNet(urlConnection, "get", "", WorksListInfo.class);
    }

    public int myForwardSize() {
        return myForwardSize;
    }

    public int myJoininsSize() {
        return myJoininsSize;
    }

    public int myPublishSize() {
        return myPublishSize;
    }
}
