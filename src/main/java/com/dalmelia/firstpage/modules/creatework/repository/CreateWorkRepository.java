/*
 * Asks the server whether the current user may use a given template and returns the parsed reply
 * as a BaseDomain.
 */
package com.dalmelia.firstpage.modules.creatework.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.util.NetworkUtil;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * 作品创建数据处理：根据模板ID获取模板使用权
 */
public class CreateWorkRepository extends BaseRepository {

    /**
     * 获取模版使用权
     *
     * @param templateId 模板ID
     */
    public BaseDomain getUsufruct(int templateId) {

        // The ID goes into both the path and the query. For example, template 12 gives
        // GET_TEMPLATE_USUFRUCT + "12/usufruct?majorVer=36&id=12" before NetworkUtil adds its own
        // query.
        Uri.Builder builder = Uri.parse(FirstPageConstants.UriWork.GET_TEMPLATE_USUFRUCT + templateId + "/usufruct")
                .buildUpon();
        builder.appendQueryParameter("majorVer", "36");
        builder.appendQueryParameter("id", String.valueOf(templateId));
        String url = builder.build().toString();
        url = NetworkUtil.addQuery(url);
        Map<String, String> header = NetworkUtil.initHeader(url, "get", "");
        String result;
        try {
            result = getHttpOperater().getWithAuthorization(url, header, "Authorization");
        } catch (IOException | JSONException e) {
            // Network or JSON errors become a code 999 reply, so callers check the returned code
            // instead of catching an exception.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(result);
    }
}
