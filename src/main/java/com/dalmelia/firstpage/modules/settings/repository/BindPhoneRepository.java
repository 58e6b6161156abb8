/*
 * Wraps three requests to the same mobile-bind endpoint for the current user: POST sends a code,
 * PUT submits it, and GET reads the bind status. Each one appends the user id to MOBILE_BIND, adds
 * the query through NetworkUtil.addQuery, builds headers from that URL, the method name and the
 * body, sends through getHttpOperater and parses the reply with a base-class helper. An
 * IOException is turned into a JSON string with code 999 and the exception message, so callers
 * receive a parsed object instead of an exception.
 */
package com.dalmelia.firstpage.modules.settings.repository;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.login.domain.MobileBind;
import com.dalmelia.firstpage.modules.login.domain.MobileInfo;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

public class BindPhoneRepository extends BaseRepository {


    /**
     * 发送验证码
     * @param uuid 客户端唯一ID
     * @param phoneNum 手机号
     * @return  BaseDomain（code: 200）
     */
    public BaseDomain sendValidateCode(String uuid, String phoneNum) {
        String result = "";
        String urlString = FirstPageConstants.UriUser.MOBILE_BIND + UserInfoRepository.getUserId();
        MobileInfo mobileInfo = new MobileInfo();
        mobileInfo.setDeviceToken(uuid);
        mobileInfo.setMobile(phoneNum);

        // The body is Gson's serialization of the MobileInfo carrying the device token and the
        // prefixed number.
        String jsonString = new Gson().toJson(mobileInfo);
        String addQueryString = NetworkUtil.addQuery(urlString);
        // The headers are derived from the final URL with its query and from the exact body
        // string, so the same URL and body must be passed to post.
        Map<String, String> header = NetworkUtil.initHeader(addQueryString, "post", jsonString);
        try {
            result = getHttpOperater().post(addQueryString, header, jsonString);
        } catch (IOException e) {
            // The exception message is embedded in a code-999 reply and parsed by fromBooleanJson
            // like a server response.
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(result);
    }

    /**
     * 提交验证码
     * @param validateCode 验证码
     * @return BaseDomain（code: 200）
     */
    public BaseDomain commitValidateCode(String validateCode) {
        String result = "";
        String urlString = FirstPageConstants.UriUser.MOBILE_BIND + UserInfoRepository.getUserId();
        JsonObject jsonObject = new JsonObject();
        // The body is a single "Code" property; for example, the code 1234 is sent as
        // {"Code":"1234"}.
        jsonObject.addProperty("Code", validateCode);
        String jsonString = jsonObject.toString();
        String addQueryString = NetworkUtil.addQuery(urlString);
        Map<String, String> header = NetworkUtil.initHeader(addQueryString, "put", jsonString);
        try {
            result = getHttpOperater().put(addQueryString, header, jsonString);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        return fromBooleanJson(result);
    }

    /**
     * 获取手机绑定状态
     * @return MobileBind（code: 200）
     */
    public MobileBind getMobileBindStatus() {
        String result = "";
        String urlString = FirstPageConstants.UriUser.MOBILE_BIND + UserInfoRepository.getUserId();
        String addQueryString = NetworkUtil.addQuery(urlString);
        // A GET has no body, so an empty string is used for the header calculation.
        Map<String, String> header = NetworkUtil.initHeader(addQueryString, "get", "");
        try {
            result = getHttpOperater().get(addQueryString, header);
        } catch (IOException e) {
            result = "{\"code\":999, \"message\":\"" + e.getMessage() + "\" }";
        }
        // Parsed through fromListJson with MobileBind as the target class and cast to that type.
        return (MobileBind) fromListJson(result, MobileBind.class);
    }
}
