package com.dalmelia.firstpage.http;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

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
    String post(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;

    /**
     * post方法，并需要返回cookie
     *
     * @param headers headers 参数
     * @param cookie  cookie参数
     */
    Pair<String, String> postWithCookie(@NonNull String action, Map<String, String> headers, @NonNull String body, String cookie) throws IOException;

    /**
     * 普通get方法
     */
    String get(@NonNull String action) throws IOException;

    /**
     * Same as the single-argument get, with extra request headers added.
     */
    String get(@NonNull String action, Map<String, String> headers) throws IOException;

    /**
     * 带Authorization的get方法
     *
     * @param headers headers 参数
     * @param uid     uid参数
     */
    String getWithAuthorization(@NonNull String action, Map<String, String> headers, String uid) throws IOException, JSONException;

    /**
     * 普通上传方法
     */
    String upload(@NonNull String action, @NonNull RequestBody body) throws IOException;

    /**
     * 上传方法
     */
    String upload(@NonNull String action, Map<String, String> headers, String path) throws IOException;

    /**
     * delete方法
     *
     * @param headers headers 参数
     */
    String delete(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;

    /**
     * put方法
     *
     * @param headers headers 参数
     */
    String put(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;

    /**
     * 下载方法
     */
    InputStream download(@NonNull String url, ProgressResponseListener responseListener) throws IOException;

    /**
     * 异步任务
     *
     * @param url      url地址
     * @param body     请求参数
     * @param callback 回调
     */
    void enqueue(@NonNull String url, @NonNull RequestBody body, @NonNull Callback callback) throws IOException;

}
