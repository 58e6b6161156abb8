/*
 * Reports a work with one POST. The body holds the work id, the work type and the report category,
 * plus the remark when one is given. The method returns whether the response code means success.
 */
package com.dalmelia.firstpage.base.repository.baseprotocol_to_repository;

import android.text.TextUtils;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报
 */
public class ReportRepository extends BaseRepository {

    /**
     * 举报作品
     *
     * @param workId
     * @param remark 可为空
     */
    public boolean report(String workId, int workCategory, int reportCategory, String remark) {
        /************************************** 构建Json *****************************************/

        String uri = FirstPageConstants.DataLoadUrl.REPORT;

        JSONObject jsonObject = new JSONObject();

        try {
            // The JSON keys are fixed: "WorkID", "Type", "Category", and "Content" only for a
            // non-empty remark.
            jsonObject.accumulate("WorkID", workId);
            jsonObject.accumulate("Type", workCategory);
            jsonObject.accumulate("Category", reportCategory);
            // A null or empty remark leaves out the "Content" key instead of sending an empty
            // string.
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.accumulate("Content", remark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /************************************** 提交请求 *****************************************/

        String json = jsonObject.toString();
        String method = POST;

        String url = NetworkUtil.addQuery(uri);
        // The headers are signed over this exact body, so the body must be built before this line.
        Map<String, String> headers = NetworkUtil.initHeader(url, method, json);

        String response;
        try {
            response = getHttpOperater().post(url, headers, json);
        } catch (IOException e) {
            // A network failure becomes a code-999 body, and checkCodeSuccess then decides the
            // result.
            response = packException(e);
        }

        BaseDomain baseDomain = fromBooleanJson(response);
        return baseDomain.checkCodeSuccess();
    }

}
