/*
 * Sends two interaction-work requests through the inherited HTTP operator and parses the replies
 * with the base repository's helpers. Each call builds its headers from the URI returned by
 * NetworkUtil.addQuery, which is also the URI sent. A failed request becomes a synthetic JSON
 * reply with code 999 instead of an exception, so parsing decides the outcome.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.social.domain.work.InteractiveWorkInfo;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

/**
 * 互动稿件仓库
 **/
public class WorkInteractRepository extends BaseRepository {

    public boolean deleteInteractionWorkItem(int workId, int pid) {
        // Non-positive ids are rejected locally without any request.
        if (workId <= 0 || pid <= 0) {
            return false;
        }
        String uri = FirstPageConstants.UriWork.POST_DELETE_INTERACTION_ITEM;
        String jsonString = "{\"workId\":" + workId + ", \"pid\":" + pid + "}";
        uri = NetworkUtil.addQuery(uri);
        Map<String, String> head = NetworkUtil.initHeader(uri, "post", jsonString);
        String result;
        try {
            result = getHttpOperater().post(uri, head, jsonString);
        } catch (IOException e) {
            // The IOException message goes into the message field, so the failure still parses and
            // carries a non-success code.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // An I/O failure reaches this check as the code-999 reply, so it returns false.
        return fromBooleanJson(result).checkCodeSuccess();
    }

    /**
     * 获取互动作品用户列表
     *
     * @param lastId 集合的最后一个用户id
     */
    public InteractiveWorkInfo getInteractionWorkUserList(int workId, int lastId) {
        String uri = FirstPageConstants.UriWork.GET_INTERACTION_WORK_USER_LIST;
        // Both ids are added as query parameters before addQuery runs, so the header is built over
        // the full URI.
        uri = Uri.parse(uri).buildUpon()
                .appendQueryParameter("workId", String.valueOf(workId))
                .appendQueryParameter("lastId", String.valueOf(lastId))
                .build().toString();
        uri = NetworkUtil.addQuery(uri);
        Map<String, String> head = NetworkUtil.initHeader(uri, "get", "");
        String result;
        try {
            result = getHttpOperater().get(uri, head);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // There is no id guard here; zero or negative values are still sent.
        return (InteractiveWorkInfo) fromJson(result, InteractiveWorkInfo.class);
    }

}
