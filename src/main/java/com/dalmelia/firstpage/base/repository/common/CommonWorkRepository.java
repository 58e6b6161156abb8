/*
 * Work actions (favorites, forwards, deletion, recycling, likes and the miao check) built on
 * CommonBaseRepository. Each method formats a small JSON body or path from the work id and sends
 * it with parseSampFromNet, or with parseJsonFromNet for like. It then reduces the parsed reply to
 * a boolean. A null reply from no network or an I/O error yields false, or null from
 * verifyMiaoable. Most methods reject non-positive ids before any request; addFavorites,
 * forwardWork and like do not.
 */
package com.dalmelia.firstpage.base.repository.common;

import com.dalmelia.firstpage.base.domain.common.LikeResultInfo;
import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.domain.simple8.BaseIntListResult;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.config.FirstPageConstants;

/**
 * <p>作品用的Repository</p>
 */
public class CommonWorkRepository extends CommonBaseRepository {

    /**
     * 添加收藏
     */
    public boolean addFavorites(Integer[] workIds) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Ids are joined with commas: [4, 9] gives {"workId":[4,9]}. A null element is appended as
        // null, and an empty array sends [].
        for (Integer workId : workIds) {
            sb.append(workId);
            if (i < workIds.length - 1) {
                sb.append(",");
            }
            i++;
        }
        String workFavoritesAddUri = FirstPageConstants.WorkFavorites.WORK_FAVORITES_ADD_POST;
        String request = "{\"workId\":[" + sb.toString() + "]}";

        BaseIntListResult baseIntListResult = parseSampFromNet(workFavoritesAddUri, POST, request, BaseIntListResult
                .class);
        boolean addResult = false;
        // Success is judged by checkCodeSuccess alone; the returned id list is not inspected.
        if (baseIntListResult != null && baseIntListResult.checkCodeSuccess())
            addResult = true;
        return addResult;
    }

    /**
     * 取消收藏
     */
    public boolean cancelFavorite(int workId) {
        if (workId <= 0)
            return false;
        String workFavoritesCancelPost = FirstPageConstants.WorkFavorites.WORK_FAVORITES_CANCEL_POST;
        // A single id is still wrapped in an array, matching the addFavorites body.
        String request = "{\"workId\":[" + workId + "]}";
        BaseBooleanResult baseBooleanResult = parseSampFromNet(workFavoritesCancelPost,
                POST, request, BaseBooleanResult.class);
        boolean cancel = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            cancel = true;
        return cancel;
    }

    /**
     * 取消转发
     */
    public boolean cancelForward(int workId) {
        if (workId <= 0)
            return false;
        String workForwardCancelPost = FirstPageConstants.WorkForward.WORK_FORWARD_CANCEL_POST;
        // Unlike the favorites bodies, workId here is a plain number.
        String request = "{\"workId\":" + workId + "}";
        BaseBooleanResult baseBooleanResult = parseSampFromNet(workForwardCancelPost, POST, request,
                BaseBooleanResult.class);
        boolean cancel = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            cancel = true;
        return cancel;
    }

    /**
     * <p>功能描述：删除当前的作品item</p>
     */
    public boolean deleteInteractionWorkItem(int workId, int pid) {

        if (workId <= 0 || pid <= 0) {
            return false;
        }
        String workForwardCancelPost = FirstPageConstants.UriWork.POST_DELETE_INTERACTION_ITEM;
        // Same endpoint and body as WorkInteractRepository.deleteInteractionWorkItem, but sent
        // through parseSampFromNet, so with no network it returns false without making a request.
        String request = "{\"workId\":" + workId + ", \"pid\":" + pid + "}";

        BaseBooleanResult baseBooleanResult = parseSampFromNet(workForwardCancelPost, POST, request,
                BaseBooleanResult.class);
        boolean cancel = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess()) {
            cancel = true;
        }
        return cancel;
    }

    /**
     * <p>功能描述：删除作品</p>
     */
    public boolean deleteWork(int workId) {
        if (workId <= 0)
            return false;
        String workDeletePost = FirstPageConstants.UriWork.WORK_DELETE;
        String request = "{\"workId\":" + workId + "}";
        BaseBooleanResult baseBooleanResult = parseSampFromNet(workDeletePost, POST, request,
                BaseBooleanResult.class);
        boolean delete = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            delete = true;
        return delete;
    }

    /**
     * 转发作品
     *
     * @param workId 作品id
     * @param msg    转发消息
     */
    public boolean forwardWork(int workId, String msg) {
        String workForwardAddUri = FirstPageConstants.WorkForward.WORK_FORWARD_ADD_POST;
        // These keys are capitalised. msg goes through gson.toJson, so its quotes are escaped, and
        // a null msg becomes the JSON literal null.
        String params = "{\"WorkId\":" + workId + ", \"Message\":" + gson.toJson(msg) + "}";
        BaseStringResult baseBooleanResult = parseSampFromNet(workForwardAddUri, POST, params,
                BaseStringResult.class);
        boolean forward = false;
        // Needs both a success code and a result whose isEmpty() is false.
        if (baseBooleanResult != null && baseBooleanResult.checkCodeSuccess() && !baseBooleanResult.isEmpty())
            forward = true;
        return forward;
    }

    /**
     * 点赞某对象
     */
    public boolean like(int workId) {
        String uri = FirstPageConstants.UriSocial.URI_COMMENT_ADD;
        // type 1 is sent with relateId to the comment-add URI. Success means a non-null, non-empty
        // LikeResultInfo rather than a code check.
        String post = "{\"relateId\":" + workId + ",\"type\":1}";
        // parseJsonFromNet means this call has no network pre-check.
        LikeResultInfo likeResultInfo = parseJsonFromNet(uri, POST, post, LikeResultInfo.class);
        boolean like = false;
        if (likeResultInfo != null && !likeResultInfo.isEmpty())
            like = true;
        return like;
    }

    /**
     * 回收作品
     */
    public boolean recycleWork(int workId) {
        if (workId <= 0)
            return false;
        String uri = FirstPageConstants.UriWork.WORK_RECYCLE;
        String request = "{\"workId\":" + workId + "}";
        BaseBooleanResult baseBooleanResult = parseSampFromNet(uri, POST, request, BaseBooleanResult.class);
        boolean recycle = false;
        if (baseBooleanResult != null && baseBooleanResult.isSuccess())
            recycle = true;
        return recycle;
    }

    /**
     * 判断作品是否是秒作品
     */
    public BaseStringResult verifyMiaoable(int workId) {
        if (workId <= 0)
            return null;
        // The id sits inside the path: id 12 gives WORK_UPDATE_WHOLE_PAGE + "12/verifymiao".
        String uri = FirstPageConstants.UriWork.WORK_UPDATE_WHOLE_PAGE + workId + "/verifymiao";
        // The raw result is returned; null means an invalid id, no network or an I/O error.
        return parseSampFromNet(uri, GET, "", BaseStringResult.class);
    }

}
