package com.dalmelia.firstpage.http.okgo;

import android.content.Intent;

import com.dalmelia.firstpage.util.UIUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.talrevia.data.netdata.okgo.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the reply into T, the type argument of an anonymous subclass (new JsonConvert<Foo>(){}),
 * or the Type or Class given. An HttpResult with a code other than 200, 2700 or 1401 fails the
 * request; 302 and 401 also broadcast action_unauthorized.
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return parseClass(response, clazz);
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = Convert.fromJson(new JsonReader(body.charStream()), rawType);
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        T t = Convert.fromJson(new JsonReader(body.charStream()), type);
        response.close();
        return t;
    }

    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();
        Type typeArgument = type.getActualTypeArguments()[0];
        if (rawType != HttpResult.class) {
            Object result = Convert.fromJson(jsonReader, type);
            response.close();
            return (T) result;
        } else if (typeArgument == Void.class) {
            SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
            response.close();
            return (T) checkCode(simpleResponse.toHttpResult());
        } else {
            HttpResult httpResult = (HttpResult) Convert.fromJson(jsonReader, type);
            response.close();
            return (T) checkCode(httpResult);
        }
    }

    private HttpResult checkCode(HttpResult httpResult) {
        int code = httpResult.getCode();
        if (code == 200 || code == 2700 || code == 1401) {
            return httpResult;
        } else if (code == 302 || code == 401) {
            UIUtils.getContext().sendBroadcast(new Intent("action_unauthorized"));
            throw new IllegalStateException("登录过期");
        } else {
            throw new IllegalStateException("错误代码：" + code + "，错误信息：" + httpResult.getMessage());
        }
    }
}
