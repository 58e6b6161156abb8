package com.talrevia.data.netdata;

import android.support.annotation.NonNull;

import com.talrevia.data.http.OkhttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * IBelnelixWebRequest on the shared OkHttp client of OkhttpUtils.
 */
public class OkBelnelixWebRequest implements IBelnelixWebRequest {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    private Request.Builder builder(String action, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(action);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder;
    }

    private String execute(Request request) throws IOException {
        Response response = OkhttpUtils.getInstance().getClient().newCall(request).execute();
        try {
            return response.body() == null ? null : response.body().string();
        } finally {
            response.close();
        }
    }

    @Override
    public String post(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).post(RequestBody.create(MEDIA_TYPE_JSON, body)).build());
    }

    @Override
    public String get(@NonNull String action, Map<String, String> headers) throws IOException {
        return execute(builder(action, headers).get().build());
    }

    @Override
    public String upload(@NonNull String action, Map<String, String> headers, String content) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "file", RequestBody.create(MEDIA_TYPE_STREAM, content == null ? "" : content))
                .build();
        return execute(builder(action, headers).post(body).build());
    }

    @Override
    public String delete(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).delete(RequestBody.create(MEDIA_TYPE_JSON, body)).build());
    }

    @Override
    public String put(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).put(RequestBody.create(MEDIA_TYPE_JSON, body)).build());
    }
}
