/*
 * Sends HTTP requests through one shared OkHttpClient with 10 s connect and read timeouts and a 30
 * s write timeout, held by a lazily built singleton. Async calls (get, postJson, getFileToStr) go
 * through doRequest, which parses the body with fastjson into the callback's mType and posts the
 * result to the main thread. Blocking calls (postJsonSync, putJsonSync, deleteJsonSync, getSync,
 * delete(url)) go through doRequestSync on the caller's thread. The Observable forms (putJson,
 * delete(url, object)) run that blocking path on Schedulers.io() and emit the body text. The
 * cookie and User-Agent set through setCookie and setUa are shared by later requests.
 */
package com.talrevia.data.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.utils.MD5Util;
import com.talrevia.data.utils.UserInfoRepository;
import com.talrevia.data.utils.time.DateUtil;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkhttpUtils implements IHttp {
    public enum HttpMethodType {
        GET(), POST(), DELETE()
    }

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Built once in the constructor and shared by every request, so all calls share its connection
     * pool and timeouts.
     */
    private OkHttpClient mHttpClient;
    private static OkhttpUtils mInstance;
    public static final String GET = "get";
    public static final String POST = "post";
    public static final String PUT = "put";
    public static final String SIGNATURE_SPLIT = "&";
    public static final String DATE = "Date";
    public static final String Content_Type = "Content-Type";
    public static final String AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";
    public static final String W = "w";
    public static final String H = "h";
    public static final String DEVICE = "device";
    public static final String VERSION = "version";
    /**
     * The trailing space separates this prefix from the token in the Authorization value built by
     * getAuthorization.
     */
    public static final String TOKEN = "_token ";
    public static final String ANDROID = "Android";
    public static final String NETTP = "nettp";

    /**
     * Bound to the main looper, so every callbackSuccess and callbackError runs on the UI thread.
     */
    public Handler mHandler;

    private final String ContentType = "application/json";
    /**
     * Starts as the empty string, so a Cookie header with an empty value is added until setCookie
     * replaces it; only null leaves the header off.
     */
    private String Cookie = "";
    public static final String CONTENT_TYPE_JSON = "application/json";

    /**
     * Starts empty, and an empty value is still sent as the User-Agent; only null leaves the
     * header to OkHttp's default.
     */
    public String ua = "";

    /**
     * Private, so instances come only from getInstance; the Handler can be created on any thread
     * because it is bound to the main looper by name.
     */
    private OkhttpUtils() {

        mHandler = new Handler(Looper.getMainLooper());

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);

        mHttpClient = httpBuilder.build();
    }

    /**
     * Any method type other than POST or GET leaves the builder's default method, which is GET.
     */
    private Request buildRequest(String url, HttpMethodType methodType, Map<String, String> params) {
        Request.Builder builder = new Request.Builder().url(url);
        if (methodType == HttpMethodType.POST) {
            builder.post(builderFormData(params));
        } else if (methodType == HttpMethodType.GET) {
            builder.get();
        }
        return builder.build();
    }

    private RequestBody builderFormData(Map<String, String> params) {

        // A null map yields an empty form body rather than an error.
        FormBody.Builder builder = new FormBody.Builder();

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private void callbackError(final BaseCallback callback, final Response response, final Exception e) {
        // The response must be non-null, because its status code is read inside the posted
        // Runnable.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response, response.code(), e);
            }
        });
    }

    /**
     * Sends params as a form-encoded POST on the async path; no Cookie or User-Agent is added
     * here.
     */
    private void post(final String url, final Map<String, String> params, final BaseCallback callback) {
        final Request request = buildRequest(url, HttpMethodType.POST, params);
        doRequest(request, callback);
    }

    private void callbackSuccess(final BaseCallback callback, final Response response, final Object object) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response, object);
            }
        });
    }

    /**
     * Enqueues the call and returns at once; OkHttp invokes the Callback on its own worker thread.
     */
    public void doRequest(final Request request, final BaseCallback callback) {


        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures reach callback.onFailure directly on that worker thread, not
                // through mHandler, so code in onFailure runs off the UI thread.
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads and closes the body, so it can be read only once; the same
                    // text is reused for logging and parsing.
                    String string = response.body().string();

                    Logger.d("http---------" + request.url() + "|||---return---|||" + string);

                    // A String target skips parsing and hands over the raw text, as getFileToStr
                    // callers may want.
                    if (callback.mType == String.class) {
                        callbackSuccess(callback, response, string);
                    } else {
                        try {
                            // Any fastjson parse failure goes to onError with the live response
                            // and the thrown exception.
                            Object o = JSON.parseObject(string, callback.mType);
                            callbackSuccess(callback, response, o);
                        } catch (Exception e) {
                            callbackError(callback, response, e);
                        }
                    }

                } else {
                    // Non-2xx statuses go to onError with a null exception; the status code still
                    // comes from the response.
                    callbackError(callback, response, null);
                }
            }
        });
    }

    /**
     * The JSON text is built at call time, but the request is sent only on subscription, once per
     * subscriber, on the io scheduler.
     */
    public Observable<String> delete(final String url, final Object object) {

        final String finalJson;
        // A String is sent as it is, taken to already be JSON; any other object is serialized by
        // fastjson.
        if (object instanceof String) {
            finalJson = object.toString();
        } else {
            finalJson = JSON.toJSONString(object);

        }

        return Observable.create(new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(ObservableEmitter<Response> emitter) throws Exception {
                RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);

                Request.Builder builder = new Request.Builder()
                        .addHeader(Content_Type, CONTENT_TYPE_JSON)
                        .delete(body)
                        .url(url);
                Response response = doRequestSync(builder);
                emitter.onNext(response);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).map(new Function<Response, String>() {
            @Override
            public String apply(Response response) throws Exception {
                // Turns the response into its body text, which consumes the body.
                return getAnalyze(response);
            }
        });
    }


    /**
     * Blocks the calling thread and returns null when the call throws IOException; the caller owns
     * the returned response and must close it.
     */
    public Response deleteJsonSync(String url, Object object) {
        final String finalJson;
        if (object instanceof String) {
            finalJson = object.toString();
        } else {
            finalJson = JSON.toJSONString(object);

        }


        Logger.d("http---------postJsonSync" + url + "----|||---postjson---|||" + finalJson);

        final RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);
        Request.Builder builder = new Request.Builder()
                .addHeader(Content_Type, CONTENT_TYPE_JSON)
                .delete(body)
                .url(url);
        return doRequestSync(builder);
    }

    public void get(String url, BaseCallback callback) {

        Logger.d("http---------get" + url + "----");


        // A Content-Type header is set even though a GET carries no body.
        Request.Builder builder = new Request.Builder()

                .addHeader(Content_Type, ContentType)
                .get()
                .url(url);
        if (Cookie != null) {
            builder.addHeader("Cookie", Cookie);
        }
        if (ua != null) {

            // removeHeader runs first, so only this one User-Agent value is sent.
            builder.removeHeader(USER_AGENT)
                    .addHeader(USER_AGENT, ua);
        }

        // doRequest adds no headers itself, so Cookie and User-Agent are attached here.
        doRequest(builder.build(), callback);
    }

    public static OkhttpUtils getInstance() {

        // Builds the client at most once: the second null check runs under the class lock, so two
        // first callers can't both construct one.
        if (mInstance == null) {
            synchronized (OkhttpUtils.class) {
                if (mInstance == null)
                    mInstance = new OkhttpUtils();
            }
        }
        return mInstance;
    }


    /**
     * Builds the Authorization value. The signed string always starts with the PUT constant,
     * whatever method is passed. For example, method "post", time T, token "abc" and body text B
     * give "put&post&T&abc&" + hexdigest(B); that string is lowercased, digested and appended to
     * "_token abc".
     */
    public String getAuthorization(String method, String bodymet5) {

        String time = DateUtil.getGMTString();
        String token = "";

        // Without this check, a null token would be concatenated as the literal "null" into both
        // the signed string and the header.
        if (UserInfoRepository.getToken() == null) {
            token = "";
        } else {
            token = UserInfoRepository.getToken();
        }

        String headerString = PUT + SIGNATURE_SPLIT + method + SIGNATURE_SPLIT
                + time + SIGNATURE_SPLIT + token
                + SIGNATURE_SPLIT + MD5Util.hexdigest(bodymet5);
        String authorization = TOKEN + token + MD5Util.hexdigest(headerString.toLowerCase());
        return authorization;
    }


    public OkHttpClient getClient() {
        return mHttpClient;
    }


    @Override
    public void getFileToStr(String url, BaseCallback callback) {
        // Only logs and delegates to get; whether the body arrives as raw text depends on the
        // callback's mType.
        Logger.d("http---------getFileToStr" + url + "|||---getFileToStr---|||" + url);
        get(url, callback);
    }

    @Override
    public void postJson(final String url, Object json, final BaseCallback callback) {
        final String finalJson;
        if (json instanceof String) {
            // Unlike putJson, a String argument is sent unchanged rather than being serialized
            // again.
            finalJson = (String) json;
        } else {
            finalJson = JSON.toJSONString(json);

        }

        Logger.d("http---------postJson" + url + "----|||---postjson---|||" + finalJson);

        final RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);
        Request.Builder builder = new Request.Builder()
                .addHeader(Content_Type, CONTENT_TYPE_JSON)
                .post(body)
                .url(url);
        // Cookie and User-Agent are added here because doRequest adds none.
        if (Cookie != null) {
            builder.addHeader("Cookie", Cookie);
        }
        if (ua != null) {

            builder.removeHeader(USER_AGENT)
                    .addHeader(USER_AGENT, ua);
        }
        doRequest(builder.build(), callback);
    }

    @Override
    public Response postJsonSync(final String url, Object json) {
        // Blocking: runs doRequestSync on the caller's thread and returns null on IOException. On
        // Android it must not be called on the main thread.
        final String finalJson;
        if (json instanceof String) {
            finalJson = json.toString();
        } else {
            finalJson = JSON.toJSONString(json);
        }
        Logger.d("http---------postJsonSync" + url + "----|||---postjson---|||" + finalJson);

        final RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);
        Request.Builder builder = new Request.Builder()
                .addHeader(Content_Type, CONTENT_TYPE_JSON)
                .post(body)
                .url(url);
        return doRequestSync(builder);
    }

    public Observable<String> putJson(final String url, Object json) {

        // A null payload sends an empty PUT body with no media type, while the Content-Type header
        // still says JSON.
        if (json == null) {

            return Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> emitter) throws Exception {
                    RequestBody body = RequestBody.create(null, new byte[0]);

                    Request.Builder builder = new Request.Builder()
                            .addHeader(Content_Type, CONTENT_TYPE_JSON)
                            .put(body)
                            .url(url);
                    Response response = doRequestSync(builder);
                    emitter.onNext(response);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).map(new Function<Response, String>() {
                @Override
                public String apply(Response response) throws Exception {
                    return getAnalyze(response);
                }
            });
        } else {
            String mm = "";
            try {

                // Every non-null value, a String included, goes through JSON.toJSONString, so a
                // String is sent as a quoted JSON string. If serialization throws, the body is the
                // empty string.
                mm = JSON.toJSONString(json);
            } catch (Exception e) {
            }
            Logger.d("http---------putJson" + url + "----|||---postjson---|||" + mm);
            final String finalJson;
            finalJson = mm;

            // As in delete(url, object), the request runs once per subscription on the io
            // scheduler and emits the body text.
            return Observable.create(new ObservableOnSubscribe<Response>() {
                @Override
                public void subscribe(ObservableEmitter<Response> emitter) throws Exception {
                    RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);

                    Request.Builder builder = new Request.Builder()
                            .addHeader(Content_Type, CONTENT_TYPE_JSON)
                            .put(body)
                            .url(url);
                    Response response = doRequestSync(builder);
                    emitter.onNext(response);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).map(new Function<Response, String>() {
                @Override
                public String apply(Response response) throws Exception {
                    return getAnalyze(response);
                }
            });
        }
    }

    /**
     * Blocking PUT counterpart of postJsonSync, with the same String pass-through and a null
     * result on IOException.
     */
    public Response putJsonSync(String url, Object json) {
        final String finalJson;
        if (json instanceof String) {
            finalJson = json.toString();
        } else {
            finalJson = JSON.toJSONString(json);

        }
        Logger.d("http---------putJsonSync" + url + "----|||---postjson---|||" + finalJson);

        final RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, finalJson);
        Request.Builder builder = new Request.Builder()
                .addHeader(Content_Type, CONTENT_TYPE_JSON)
                .put(body)
                .url(url);
        return doRequestSync(builder);
    }

    public void setCookie(String cookie) {
        // Read by every later request, async or blocking; null stops the Cookie header from being
        // sent.
        Cookie = cookie;
    }

    /**
     * Adds the Cookie (none after logout) and the User-Agent to every sync request here, so sync
     * callers need not set them.
     */
    private Response doRequestSync(Request.Builder builder) {

        Response execute = null;
        if (Cookie != null) {
            builder.addHeader("Cookie", Cookie);
        }
        if (ua != null) {

            builder.removeHeader(USER_AGENT)
                    .addHeader(USER_AGENT, ua);
        }
        try {
            // execute() blocks this thread until the response arrives or a timeout throws.
            execute = mHttpClient.newCall(builder.build()).execute();
        } catch (IOException e) {
            // The exception is only printed, so an IOException reaches callers as a null response.
            e.printStackTrace();
        }
        return execute;
    }

    private String getAnalyze(Response response) {

        ResponseBody responseBody = response.body();
        String string = null;
        try {
            // string() consumes and closes the body; a failed read returns null.
            string = responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }

    public Response getSync(String url) {


        // Cookie and User-Agent are added by doRequestSync, not here.
        Request.Builder builder = new Request.Builder()

                .addHeader(Content_Type, ContentType)
                .get()
                .url(url);
        return doRequestSync(builder);
    }

    public static class CoocikBean {

        private String message;
        private int status;

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        // Takes effect on the next request; null lets OkHttp supply its own User-Agent.
        this.ua = ua;
    }


    /**
     * Blocking DELETE with no body, returning null on IOException like the other sync calls.
     */
    public Response delete(String url) {

        Logger.d("http---------postJsonSync" + url + "----|||---postjson---|||");

        Request.Builder builder = new Request.Builder()
                .addHeader(Content_Type, CONTENT_TYPE_JSON)
                .delete()
                .url(url);
        return doRequestSync(builder);
    }
}
