/*
 * Turns raw response strings into BaseDomain objects for the repositories. Every parse method
 * first passes the text through checkJson, which swaps an empty or malformed body for an error
 * body with code 999. It then parses the text and calls ensureAuthorized, which reacts to the
 * response code with broadcasts, an EventBus post or a toast. Subclasses send requests through
 * getHttpOperater and turn an IOException into a body with packException, so a parse method always
 * receives a string.
 */
package com.dalmelia.firstpage.base.repository;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.dalmelia.firstpage.application.BelnelixApplication;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.simple8.BaseStringResult;
import com.dalmelia.firstpage.http.IBelnelixWebRequest;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.upload2.bean.UploadErrorCount;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.StringUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.dialog.AuthorityUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放处理网络数据的方法
 */
public class BaseRepository {

    /*************************************** Property ***************************************/

    public static final String GET = "get";
    /**
     * These method names are passed to NetworkUtil.initHeader along with the URL and body.
     */
    public static final String POST = "post";
    public static final String PUT = "put";
    public static final String DELETE = "delete";

    /**
     * 999 matches no branch in ensureAuthorized, since it is above 599, so local failures never
     * trigger a broadcast or toast.
     */
    public static final int EXCEPTION_CODE = 999;

    public Gson gson = new Gson();

    /*************************************** Method ***************************************/

    /**
     * 打包异常数据
     *
     * @param exception 方法内部声明异常，比如IOException
     * @return 标记服务端网络连接异常的数据 data返回null
     */
    public String packException(IOException exception) {

        if (exception == null) {
            // With no exception, the body carries only the code.
            return "{\"code\":" + EXCEPTION_CODE + " }";
        }
        // The message is inserted as it is; an IOException with message "timeout" gives
        // {"code":999, "message":"timeout" }.
        return "{\"code\":" + EXCEPTION_CODE + ", \"message\":\"" + exception.getMessage() + "\" }";
    }

    /**
     * 校验JSON，为空或格式错误时返回异常数据
     */
    private String checkJson(String json) {
        // Valid JSON is returned unchanged; only empty or invalid text is replaced.
        String checkJson = json;
        if (Format.isEmpty(json)) {
            checkJson = "{\"code\":" + EXCEPTION_CODE + ", \"message\":\"json null\" }";
        } else if (!StringUtil.checkJsonStr(json)) {
            checkJson = "{\"code\":" + EXCEPTION_CODE + ", \"message\":\"json error\" }";
        }
        return checkJson;
    }

    /**
     * 确保授权
     *
     * @param domain 服务器返回的数据
     */
    private void ensureAuthorized(BaseDomain domain, String errorJson) {
        /**
         * 未授权处理
         */
        int code = domain.getCode();
        // The order of the branches matters: a 404 or 500 that has neither action nor button text
        // skips this branch and falls through to the 400–599 toast branch.
        if ((code == 404 || code == 500) && (domain.getAction() != null || domain.getBtnText() != null)) {
            /**
             * 服务器异常
             */
            Intent serverIntent = new Intent("action_show_server_dialog");
            serverIntent.putExtra("btnText", domain.getBtnText());
            serverIntent.putExtra("message", domain.getMessage());
            serverIntent.putExtra("action", domain.getAction());
            // The button text, message and action from the response travel as extras in the
            // "action_show_server_dialog" broadcast.
            UIUtils.getContext().sendBroadcast(serverIntent);
        } else if (code == 302 || code == 401) {
            /**
             * 未授权
             */
            UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
        } else if (code == 1401) {
            /**
             * 请求权限
             */
            AuthorityUtils.getAuthorityUtils().process1401(errorJson);
            // On 1401, the full checked JSON goes to AuthorityUtils, and an UploadErrorCount(1, 0)
            // event is posted.
            EventBus.getDefault().post(new UploadErrorCount(1, 0));
        } else if (code >= 400 && code < 600) {
            /**
             * 请求错误
             */
            UIUtils.showToastSafe("请求失败");
        }
    }

    /**
     * 解析JSON字符串
     * 先用Gson解析data字段
     * 出现异常时使用fastjson解析整个JSON
     *
     * @param json {@link #packException(IOException)}产生异常数据
     */
    public BaseDomain fromJson(String json, Class cls) {
        BaseDomain domain;

        String checkJson = checkJson(json);

        // Only the envelope is parsed here, to get the code and message for the authorization
        // check and for copying below.
        domain = gson.fromJson(checkJson, BaseDomain.class);

        ensureAuthorized(domain, checkJson);

        String data = "{}";
        try {
            // If there is no "data" key, JSONException is thrown and data stays "{}"; a
            // packException body such as {"code":999} therefore gives a cls instance with default
            // fields that is tagged with code 999.
            JSONObject jsonObj = new JSONObject(checkJson);
            data = jsonObj.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseDomain dataDomain;
        try{
            // First the data value alone is parsed into cls with Gson; if that throws, fastjson
            // parses the whole checked JSON into cls.
            dataDomain = (BaseDomain) gson.fromJson(Format.null2Blank(data), cls);
        }catch (Exception e){
            dataDomain = (BaseDomain) JSON.parseObject(checkJson, (Type) cls, new Feature[0]);
        }



        if (dataDomain != null) {
            // The envelope's code and message overwrite whatever the parsed data carried, so
            // callers check success on the returned object.
            dataDomain.setCode(domain.getCode());
            dataDomain.setMessage(domain.getMessage());
        }else {
            LogUtil.e("错误数据: " + data);
        }

        return dataDomain;
    }

    public BaseDomain fromJsonSimple(String json, Class cls) {
        BaseDomain domain;

        String checkJson = checkJson(json);

        try {
            // The whole body is tried with fastjson, then with Gson, and if both throw, the result
            // is a plain BaseDomain built with 500 instead of a cls instance.
            domain = (BaseDomain) JSON.parseObject(checkJson, cls);
        } catch (Exception e) {
            try {
                domain = (BaseDomain) gson.fromJson(checkJson, cls);
            } catch (Exception e1) {
                domain = new BaseDomain(500);
            }
        }

        ensureAuthorized(domain, checkJson);

        return domain;
    }


    public BaseDomain fromListJson(String json, Class cls) {
        BaseDomain domain;

        String checkJson = checkJson(json);

        // The whole body is mapped onto cls without unwrapping "data", so cls must model the full
        // envelope.
        domain = (BaseDomain) gson.fromJson(checkJson, cls);
        ensureAuthorized(domain, checkJson);

        return domain;
    }


    public BaseDomain fromBooleanJson(String json) {
        BaseDomain domain;

        String checkJson = checkJson(json);

        // Only the envelope is parsed; callers need just the code.
        domain = gson.fromJson(checkJson, BaseDomain.class);
        ensureAuthorized(domain, checkJson);

        return domain;
    }

    public BaseStringResult fromStringJson(String json) {
        BaseStringResult stringResult;

        String checkJson = checkJson(json);

        stringResult = gson.fromJson(checkJson, BaseStringResult.class);
        // BaseStringResult goes through the same authorization check as any other BaseDomain.
        ensureAuthorized(stringResult, checkJson);
        return stringResult;
    }

    /*************************************** Method ***************************************/

    public IBelnelixWebRequest getHttpOperater() {
        // Every repository gets the same HTTP client from the application register.
        return BelnelixApplication.getRegister().getHttpOperater();
    }

}
