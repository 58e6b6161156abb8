/*
 * Turns raw HTTP response text into BaseDomain results with one shared Gson instance. Each parse
 * method first swaps empty or malformed input for a synthetic body with code 999, then parses it
 * and passes the code to ensureAuthorized. ensureAuthorized broadcasts an unauthorized action for
 * 302 or 401, or shows a failure toast for other codes from 400 to 599. fromJson parses twice,
 * once for the outer code and message and once for the "data" field into the caller's class, then
 * copies code and message onto the second result.
 */
package com.talrevia.data.utils;

import com.talrevia.data.utils.log.domain.LogUtil;
import android.content.Intent;

import com.google.gson.Gson;
import com.talrevia.data.DataManager;
import com.talrevia.data.netdata.IBelnelixWebRequest;
import com.talrevia.data.netdata.okgo.upload.BaseDomain;
import com.talrevia.data.netdata.okgo.upload.BaseStringResult;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRepository {

    public final static int EXCEPTION_CODE = 999;
    public Gson gson;

    public final static String GET = "get";
    public final static String PUT = "put";
    public final static String POST = "post";
    public final static String DELETE = "delete";

    public BaseRepository() {
        gson = new Gson();
    }

    public BaseDomain fromBooleanJson(String json) {

        String newjson = this.checkJson(json);
        BaseDomain baseDomain = gson.fromJson(newjson, BaseDomain.class);
        ensureAuthorized(baseDomain);
        return baseDomain;
    }

    public BaseDomain fromJson(String json, Class claxx) {
        String newjson = this.checkJson(json);

        // The outer body is parsed first so the authorization check runs even when "data" is
        // missing or cannot be mapped.
        BaseDomain base = gson.fromJson(newjson, BaseDomain.class);
        ensureAuthorized(base);
        String dataJson = null;
        try {
            JSONObject rootObj = new JSONObject(newjson);
            // The synthetic bodies from checkJson have no "data" key, so they always reach the
            // catch and parse "{}" instead.
            dataJson = rootObj.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
            dataJson = "{}";
        }
        BaseDomain baseDomain = (BaseDomain) gson.fromJson(Format.null2Blank(dataJson), claxx);
        // A null result is returned as is, without the outer code or message.
        if (baseDomain != null) {
            baseDomain.setCode(base.getCode());
            baseDomain.setMessage(base.getMessage());
        } else {
            LogUtil.e("错误数据: " + dataJson);
        }
        return baseDomain;

    }

    public BaseStringResult fromStringJson(String json) {
        String newjson = this.checkJson(json);
        BaseStringResult baseStringResult = gson.fromJson(newjson, BaseStringResult.class);
        ensureAuthorized(baseStringResult);
        return baseStringResult;
    }

    private String checkJson(String json) {
        // Example: an empty string becomes {"code":999, "message":"json null"}. Code 999 matches
        // neither 302/401 nor the 400–599 range, so no broadcast or toast follows.
        if (Format.isEmpty(json)) {
            json =
                "{" +
                    "\"code\":" +
                    EXCEPTION_CODE +
                    ", \"message\":\"json null\" " +
                    "}";
        } else if (!StringUtil.checkJsonStr(json)) {
            json =
                "{" +
                    "\"code\":" +
                    EXCEPTION_CODE +
                    ", \"message\":\"json error\" " +
                    "}";
        }
        return json;
    }

    public IBelnelixWebRequest getHttpOperater() {
        return DataManager.getInstance().getContextRegister().getHttpOperater();
    }

    public String packException(IOException e) {
        // With a null exception the body carries only the code, so a parsed message is absent.
        if (e == null) {
            return "{" + "\"code\":" + EXCEPTION_CODE + " " + "}";
        }
        return "{" +
            "\"code\":" +
            EXCEPTION_CODE +
            ", \"message\":\"" +
            e.getMessage() +
            "\" " +
            "}";
    }

    private void ensureAuthorized(BaseDomain baseDomain) {
        int code = baseDomain.getCode();
        switch (code) {
            // 302 / 401：未登录或未授权，发送广播通知
            case 302:
            case 401:
                DataManager.getInstance().getContext().sendBroadcast(new Intent("action_unauthorized"));
                break;

            default:
                // For example, 404 or 500 shows the toast, while 200 and the 999 fallback do not.
                if (code >= 400 && code < 600) {
                    DataManager.getInstance().getUiUtils().showToastSafe("请求失败");
                }
                break;

        }
    }

}
