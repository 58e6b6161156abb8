/*
 * Creates, deletes and lists comments on a timeline page. All three URLs share the form
 * TIMELINE_RELATE_ACT + domainId + "/page/" + pageId + a suffix. The request and parse helpers are
 * inherited. Create and delete return the success flag from the envelope; listing returns the
 * comment items only on CODE_SUCCESS.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.temp_to_deprecate.TimelineCommentListInfo;
import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间线评论
 */
public class CommentTimelineRepository extends CommonBaseRepository {
    /**
     * 新建评论
     *
     * @param domainId
     * @param pageId
     * @param replayUserId
     * @param replyContetn
     * @return
     */
    public boolean createCommentAction(int domainId, int pageId, int replayUserId, String replyContetn) {
        try {
            // For domainId 12 and pageId 3, the path ends "12/page/3/reply"; the parse and build
            // round trip adds no parameters.
            String uri = Uri.parse(FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + domainId + "/page/" + pageId + "/reply")
                    .buildUpon()
                    .build().toString();

            /************************************** 构建Json *****************************************/

            JSONObject jsonObject = new JSONObject("{}");
            jsonObject.accumulate("PageId", pageId);
            // UserId is added only for a positive reply target; otherwise the reply is posted
            // without one.
            if (replayUserId > 0) {
                jsonObject.accumulate("UserId", replayUserId);
            }
            jsonObject.accumulate("Content", replyContetn);

            /************************************** 提交请求 *****************************************/

            String json = jsonObject.toString();
            String method = POST;

            String url = NetworkUtil.addQuery(uri);
            Map<String, String> headers = NetworkUtil.initHeader(url, method, json);

            String response;
            try {
                response = getHttpOperater().post(url, headers, json);
            } catch (IOException e) {
                response = packException(e);
            }

            /************************************** 解析结果 *****************************************/

            BaseDomain baseDomain = fromBooleanJson(response);
            return baseDomain.checkCodeSuccess();


        } catch (JSONException e) {
            // A JSONException while building the body is logged with tag 722 and gives false
            // without sending a request.
            LogUtil.saveLogToFile(722, e, "");
            return false;
        }

    }

    /**
     * 删除评论
     *
     * @param domainId
     * @param pageId
     * @param commentId
     * @return
     */
    public boolean deleteCommentAction(int domainId, int pageId, String commentId) {
        // The commentId string is appended to the path as it is.
        String uri = Uri.parse(FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + domainId + "/page/" + pageId + "/comment/" + commentId)
                .buildUpon()
                .build().toString();


        String method = DELETE;

        String url = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(url, method, "");

        String response;
        try {
            // DELETE carries an empty body, matching the empty body used for the headers.
            response = getHttpOperater().delete(url, headers, "");
        } catch (IOException e) {
            response = packException(e);
        }

        BaseDomain baseDomain = fromBooleanJson(response);
        return baseDomain.checkCodeSuccess();
    }

    /**
     * 获取评论列表
     *
     * @param domainId
     * @param pageId
     * @param lastId
     * @return
     */
    public List<Comment> getCommentAction(int domainId, int pageId, String lastId) {
        String uri = Uri.parse(FirstPageConstants.Timeline.TIMELINE_RELATE_ACT + domainId + "/page/" + pageId + "/comment/")
                .buildUpon()
                .appendQueryParameter("lastId", lastId == null ? "0" : lastId)
                .build().toString();


        String method = GET;

        String url = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(url, method, "");

        String response;
        try {
            response = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            response = packException(e);
        }

        // The whole response is mapped onto TimelineCommentListInfo, which models the full
        // envelope.
        TimelineCommentListInfo listInfo = (TimelineCommentListInfo) fromListJson(response, TimelineCommentListInfo.class);
        List<Comment> comments = null;
        // Any code other than CODE_SUCCESS, including 999 from a network failure, gives null
        // instead of an empty list.
        if (listInfo != null && listInfo.getCode() == BaseDomain.CODE_SUCCESS) {
            comments = listInfo.getData().getItems();
        }
        return comments;
    }
}
