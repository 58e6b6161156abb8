/*
 * Sends delete and recycle requests for a work to the server and reports whether the reply carries
 * a success code. Both methods follow the same path: reject non-positive IDs locally, build a JSON
 * body, add the query and headers through NetworkUtil, post, then parse the reply with
 * fromBooleanJson.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

public class CloseOrDeleteWorkRepository extends BaseRepository {

    /**
     * 删除作品
     * @param workId 作品ID
     */
    public boolean deleteWork(int workId) {
        // IDs of zero or below never reach the network, and the caller gets false.
        if (workId <= 0) {
            return false;
        }
        String url = FirstPageConstants.UriWork.WORK_DELETE;
        String params = "{\"workId\":" + workId + "}";
        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "post", params);
        String result;
        try {
            result = getHttpOperater().post(url, header, params);
        } catch (IOException e) {
            // A failed post becomes a code 999 reply, so the same parse and code check below
            // handle it instead of an exception.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        BaseDomain booleanResult = fromBooleanJson(result);
        return booleanResult.checkCodeSuccess();
    }

    /**
     * 回收作品
     * @param workId 作品ID
     */
    public boolean recycleWork(int workId) {
        if (workId <= 0) {
            return false;
        }

        String url  = FirstPageConstants.UriWork.WORK_RECYCLE;
        String params = "{\"workId\":" + workId + "}";
        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "post", params);
        String result;
        try {
            result = getHttpOperater().post(url, header, params);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        BaseDomain booleanResult = fromBooleanJson(result);
        return booleanResult.checkCodeSuccess();
    }

}
