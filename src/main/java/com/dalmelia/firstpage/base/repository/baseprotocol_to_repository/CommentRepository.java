/*
 * Loads, posts and deletes comments on a target. Each method builds a URL with
 * NetworkUtil.addQuery and headers from initHeader, and turns an IOException into an error body.
 * Posting and deleting return the success flag from the response envelope. Loading goes through
 * getCommentsByNet, which parses the response with fastjson directly, so loading skips checkJson
 * and ensureAuthorized.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.temp_to_deprecate.CommentListInfo;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布评论对象的数据解析
 */
public class CommentRepository extends BaseRepository {


    /**
     * 根据targetId和lastId从网络加载评论列表
     *
     * @param targetId
     * @param lastId   上一次加载的id
     */
    private CommentListInfo getCommentsByNet(int targetId, String lastId) {

        Uri.Builder builder = Uri.parse(FirstPageConstants.UriSocial.COMMENT_LIST).buildUpon();
        // The request has the form relateId=<id>[&lastId=<id>]&needMore=true; lastId is left out
        // on the first page, when it is empty or null.
        builder.appendQueryParameter("relateId", String.valueOf(targetId));
        if (!TextUtils.isEmpty(lastId)) {
            builder.appendQueryParameter("lastId", lastId);
        }
        builder.appendQueryParameter("needMore", "true");

        String method = GET;

        String uri = builder.build().toString();
        String url = NetworkUtil.addQuery(uri);
        Map<String, String> headers = NetworkUtil.initHeader(url, method, "");

        String response;
        try {
            response = getHttpOperater().get(url, headers);
        } catch (IOException e) {
            response = packException(e);
        }
        CommentListInfo info = null;
        // 先按对象解析data字段，失败时按评论数组解析
        try {
            // The server's "data" can be either an object or a bare array; any failure here,
            // including a missing or non-object data value, leads to the array case.
            String data = JSON.parseObject(response).getJSONObject("data").toJSONString();

            info = JSON.parseObject(data, CommentListInfo.class);
        }catch (Exception e){
            String data = JSON.parseObject(response).getString("data");
            // The array is wrapped in a new CommentListInfo, so both response shapes give the
            // caller the same type; anything thrown in this fallback reaches the caller.
            List<Comment> comments = JSON.parseArray(data, Comment.class);
            info = new CommentListInfo();
            info.setItems(comments);

        }



        return info;
    }

    /**
     * 提交新产生的评论
     *
     * @param targetId
     * @param content
     */
    public boolean comment(int targetId, String content, int infoIsoProfileUserId) {
        String uri = FirstPageConstants.UriSocial.URI_COMMENT_ADD;

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.accumulate("relateId", targetId);
            // replyUserId is sent only when it is positive, so 0 or a negative id posts a
            // top-level comment.
            if (infoIsoProfileUserId > 0) {
                jsonObject.accumulate("replyUserId", infoIsoProfileUserId);
            }
            jsonObject.accumulate("content", content);
            // The type is always sent as 0.
            jsonObject.accumulate("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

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

        BaseDomain baseDomain = fromBooleanJson(response);
        return baseDomain.checkCodeSuccess();
    }

    public boolean deleteComment(String idStr) {
        String uri = FirstPageConstants.UriSocial.URI_COMMENT_DELETE;

        JSONObject jsonObject = new JSONObject();

        try {
            // The id is sent under the key "Id" as the string it was given.
            jsonObject.accumulate("Id", idStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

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

        BaseDomain baseDomain = fromBooleanJson(response);
        return baseDomain.checkCodeSuccess();
    }

    /**
     *
     * @param workId
     * @param startId 上次加载的位置
     * @return comment列表 如果没有加载到则返回null
     */
    public List<Comment> getComments(int workId, String startId) {

        CommentListInfo info = getCommentsByNet(workId, startId);
        // null from getCommentsByNet is passed on as null, not as an empty list.
        return info != null ? info.getItems() : null;
    }


    /**
     * 获取评论列表信息
     * @param workId
     * @param startId
     */
    public CommentListInfo getListInfo(int workId, String startId) {
        CommentListInfo info = getCommentsByNet(workId, startId);

        return info;
    }

}
