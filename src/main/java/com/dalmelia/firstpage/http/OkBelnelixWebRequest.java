package com.dalmelia.firstpage.http;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.dalmelia.firstpage.manager.module.upload.ProgressResponseListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.json.JSONException;

/**
 * The OkHttp implementation of IBelnelixWebRequest. Bodies are sent as JSON; a reply with an error
 * status still returns its body, so the repositories can read the server's code and message.
 */
public class OkBelnelixWebRequest implements IBelnelixWebRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final OkHttpClient client;

    public OkBelnelixWebRequest() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    private static Request.Builder builder(String action, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(action);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder;
    }

    private static RequestBody jsonBody(String body) {
        return RequestBody.create(JSON, body == null ? "" : body);
    }

    private String execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }

    @Override
    public String post(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).post(jsonBody(body)).build());
    }

    @Override
    public Pair<String, String> postWithCookie(@NonNull String action, Map<String, String> headers, @NonNull String body, String cookie) throws IOException {
        Request.Builder builder = builder(action, headers).post(jsonBody(body));
        if (cookie != null) {
            builder.header("Cookie", cookie);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String content = responseBody == null ? "" : responseBody.string();
            return new Pair<>(content, response.header("Set-Cookie"));
        }
    }

    @Override
    public String get(@NonNull String action) throws IOException {
        return get(action, null);
    }

    @Override
    public String get(@NonNull String action, Map<String, String> headers) throws IOException {
        return execute(builder(action, headers).get().build());
    }

    /**
     * The Authorization travels in the headers (NetworkUtil.initHeader).
     */
    @Override
    public String getWithAuthorization(@NonNull String action, Map<String, String> headers, String uid) throws IOException, JSONException {
        return get(action, headers);
    }

    @Override
    public String upload(@NonNull String action, @NonNull RequestBody body) throws IOException {
        return execute(new Request.Builder().url(action).post(body).build());
    }

    @Override
    public String upload(@NonNull String action, Map<String, String> headers, String path) throws IOException {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(STREAM, file))
                .build();
        return execute(builder(action, headers).post(body).build());
    }

    @Override
    public String delete(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).delete(jsonBody(body)).build());
    }

    @Override
    public String put(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException {
        return execute(builder(action, headers).put(jsonBody(body)).build());
    }

    /**
     * The caller reads and closes the stream; the listener hears of every chunk read.
     */
    @Override
    public InputStream download(@NonNull String url, final ProgressResponseListener responseListener) throws IOException {
        OkHttpClient downloadClient = client.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        if (responseListener == null || response.body() == null) {
                            return response;
                        }
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), responseListener))
                                .build();
                    }
                })
                .build();
        Response response = downloadClient.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new IOException("download failed: " + response.code());
        }
        return response.body().byteStream();
    }

    @Override
    public void enqueue(@NonNull String url, @NonNull RequestBody body, @NonNull Callback callback) throws IOException {
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressResponseListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressResponseListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(progress(body.source()));
            }
            return source;
        }

        private Source progress(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    listener.onResponseProgress(totalBytesRead, body.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }
}
