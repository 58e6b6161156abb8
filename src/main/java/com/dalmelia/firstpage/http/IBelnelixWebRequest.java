package com.dalmelia.firstpage.http;

import b.c.b.f0;
import b.c.o.q.l_2;

import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Blocking HTTP contract; every method except enqueue runs the request on the calling thread and
 * reports transport failures as IOException.
 */
public interface IBelnelixWebRequest {
    /**
     * 普通post方法
     *
     * @param headers headers 参数
     */
    String post(@f0 String action, Map<String, String> headers, @f0 String body) throws IOException;

    /**
     * post方法，并需要返回cookie
     *
     * @param headers headers 参数
     * @param cookie  cookie参数
     */
    l_2<String, String> postWithCookie(@f0 String action, Map<String, String> headers, @f0 String body, String cookie) throws IOException;

    /**
     * 普通get方法
     */
    String get(@f0 String action) throws IOException;

    /**
     * Same as the single-argument get, with extra request headers added.
     */
    String get(@f0 String action, Map<String, String> headers) throws IOException;

    /**
     * 带Authorization的get方法
     *
     * @param headers headers 参数
     * @param uid     uid参数
     */
    String getWithAuthorization(@f0 String action, Map<String, String> headers, String uid) throws IOException, JSONException;

    /**
     * 普通上传方法
     */
    String upload(@f0 String action, @f0 RequestBody body) throws IOException;

    /**
     * 上传方法
     */
    String upload(@f0 String action, Map<String, String> headers, String path) throws IOException;

    /**
     * delete方法
     *
     * @param headers headers 参数
     */
    String delete(@f0 String action, Map<String, String> headers, @f0 String body) throws IOException;

    /**
     * put方法
     *
     * @param headers headers 参数
     */
    String put(@f0 String action, Map<String, String> headers, @f0 String body) throws IOException;

    /**
     * 下载方法
     */
    InputStream download(@f0 String url, ProgressResponseListener responseListener) throws IOException;

    /**
     * 异步任务
     *
     * @param url      url地址
     * @param body     请求参数
     * @param callback 回调
     */
    void enqueue(@f0 String url, @f0 RequestBody body, @f0 Callback callback) throws IOException;

}
