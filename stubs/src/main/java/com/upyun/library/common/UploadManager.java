// Stand-in for the UPYun Android SDK form-upload part (com.upyun.library.common / listener / utils), which no package registry serves.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Form upload: the parameters (bucket, path, ...) plus an expiry become the base64 JSON policy,
 * the signature listener signs "policy&", and policy, signature and the file are posted as a
 * multipart form to API_DOMAIN/bucket. Progress and the result reach the listeners on the main thread.
 */
public class UploadManager {

    /** The form API's address; the one place to point uploads at another server. */
    public static String API_DOMAIN = point("https://v0.api.upyun.com");

    /** The address with its scheme, host and port taken from the system property "firstpage.server" when it is set. */
    private static String point(String url) {
        String server = System.getProperty("firstpage.server");
        if (server == null || server.length() == 0) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    /** Seconds a policy stays valid when the parameters give no expiration. */
    private static final long EXPIRATION_SECONDS = 1800;

    private static volatile UploadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) instance = new UploadManager();
            }
        }
        return instance;
    }

    public void formUpload(File file, Map<String, Object> params, SignatureListener signatureListener,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        String policy;
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) json.put(entry.getKey(), entry.getValue());
            if (!json.has("expiration")) json.put("expiration", System.currentTimeMillis() / 1000 + EXPIRATION_SECONDS);
            policy = Base64.encodeToString(json.toString().getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            complete(completeListener, false, e.toString());
            return;
        }
        String signature = signatureListener.getSignature(policy + "&");
        Object bucket = params.get("bucket");

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(API_DOMAIN + "/" + bucket)
                .post(new CountingBody(form, progressListener))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completeListener, false, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                complete(completeListener, response.isSuccessful(), body);
            }
        });
    }

    private void complete(final UpCompleteListener listener, final boolean success, final String result) {
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(success, result);
            }
        });
    }

    /** Passes the body through and reports the bytes written. */
    private final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final UpProgressListener listener;

        CountingBody(RequestBody delegate, UpProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (listener == null) return;
                    final long done = written;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRequestProgress(done, total);
                        }
                    });
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
