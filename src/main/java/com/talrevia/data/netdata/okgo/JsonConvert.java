/*
 * OkGo converter that turns an HTTP response body into T, choosing the target from a Type, a Class
 * or the generic argument of a subclass. String, JSONObject and JSONArray are read as raw text;
 * other types stream through Convert. HttpResult targets get extra handling: HttpResult<Void> is
 * read as a SimpleResponse, and other HttpResult bodies are checked by code, with unauthorized
 * codes broadcasting action_unauthorized before throwing.
 */
package com.talrevia.data.netdata.okgo;

import android.content.Context;
import android.content.Intent;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.talrevia.data.DataManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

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
        // With neither a Type nor a Class given, the type argument comes from this object's
        // generic superclass. That requires an anonymous subclass such as new
        // JsonConvert<HttpResult<X>>(){}. The result is cached in type for later calls.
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
        JsonReader jsonReader = new JsonReader(body.charStream());
        // These three types read the whole body as text instead of streaming it through Gson.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = Convert.fromJson(jsonReader, rawType);
            // Closed after parsing so the connection is released.
            response.close();
            return t;
        }
    }

    @SuppressWarnings("unchecked")
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();                     //获取类型
        Type typeArgument = type.getActualTypeArguments()[0]; //获取泛型的类型
        // Any generic type other than HttpResult, such as a list type, is parsed directly with no
        // code check.
        if (rawType != HttpResult.class) {
            Object result = Convert.fromJson(jsonReader, type);   //泛型格式如下： new DataResult<List<Student>>()
            response.close();
            return (T) result;
        } else {
            // HttpResult<Void> carries no data, so the body is read as a SimpleResponse and its
            // code and msg are copied into a new HttpResult. This path throws on no code.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toHttpResult();
            } else {
                HttpResult httpResult = (HttpResult) Convert.fromJson(jsonReader, type);
                response.close();
                int code = httpResult.getCode();
                // Codes 200, 2700 and 1401 are returned as results. Codes 302 and 401 notify the
                // app through a broadcast and fail with 登录过期. Any other code fails with its code
                // and message in the exception text.
                if (code == 200 || code == 2700 || code == 1401) {
                    return (T) httpResult;
                } else if (code == 302 || code == 401) {
                    Context context = DataManager.getInstance().getContext();
                    context.sendBroadcast(new Intent("action_unauthorized"));
                    throw new IllegalStateException("登录过期");
                } else {
                    throw new IllegalStateException("错误代码：" + code + "，错误信息：" + httpResult.getMessage());
                }
            }
        }
    }
}
