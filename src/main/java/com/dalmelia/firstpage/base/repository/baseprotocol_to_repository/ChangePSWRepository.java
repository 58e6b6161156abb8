/*
 * Sets or changes the user's password with one POST. It builds a JSON body, sends it with signed
 * headers, reads only the response envelope and returns whether the code means success.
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
 * 更改用户密码的仓库
 */
public class ChangePSWRepository extends BaseRepository {

    public boolean changePassword(String oldPassword, String newPassword) {
        /************************************** 构建Json *****************************************/

        String uri = FirstPageConstants.UriUser.CHANGE_PASSWORD;

        // The JSON keys are fixed: "NewPassword" is always sent, and "OldPassword" only when it is
        // non-empty.
        JSONObject jsonObject = new JSONObject();

        try {
            // 如果为空表示设置密码，若不为空表示修改密码
            if (!TextUtils.isEmpty(oldPassword)) {
                // A null or empty old password leaves this key out, and the request then sets a
                // password instead of changing it.
                jsonObject.accumulate("OldPassword", oldPassword);
            }
            jsonObject.accumulate("NewPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /************************************** 提交请求 *****************************************/

        String json = jsonObject.toString();
        String method = POST;

        String url = NetworkUtil.addQuery(uri);
        // The headers are built from the final URL, method and body, so the body must not change
        // after this line.
        Map<String, String> headers = NetworkUtil.initHeader(url, method, json);

        String response;
        try {
            response = getHttpOperater().post(url, headers, json);
        } catch (IOException e) {
            // A network failure becomes a code-999 body, so the parse below still runs and
            // checkCodeSuccess decides the result.
            response = packException(e);
        }

        /************************************** 解析结果 *****************************************/
        BaseDomain baseDomain = fromBooleanJson(response);

        return baseDomain.checkCodeSuccess();
    }

}
