/*
 * Builds signed OkGo GET and POST requests and runs file and bitmap downloads whose results arrive
 * on the Android main thread. Both request builders add device, screen size, app version and
 * network type query values, then sign the request. The signed plaintext is the method, the full
 * URL, a GMT date, the token and the MD5 of the body, joined by &. That text is lowercased and
 * MD5-hashed, the hash goes into the Authorization header after the token, and the date goes in
 * the Date header.
 */
package com.talrevia.data.netdata.okgo;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.talrevia.data.DataManager;
import com.talrevia.data.utils.MD5Util;
import com.talrevia.data.utils.NetworkUtil;
import com.talrevia.data.utils.UserInfoRepository;
import com.talrevia.data.utils.time.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

public class OkGoClient {

    /**
     * Names of the query parameters added by addQuery and getRequest, followed by HTTP header
     * names.
     */
    public static final String VERSION = "version";
    public static final String DEVICE = "device";
    public static final String ANDROID = "Android";
    public static final String W = "w";
    public static final String H = "h";
    public static final String NETTP = "nettp";
    public static final String AUTHORIZATION = "Authorization";
    public static final String DATE = "Date";
    public static final String Content_Type = "Content-Type";
    public static final String USER_AGENT = "User-Agent";

    /**
     * Method names that start the signed plaintext. TOKEN, including its trailing space, prefixes
     * the Authorization value.
     */
    public static final String POST = "post";
    public static final String GET = "get";
    public static final String PUT = "put";
    public static final String TOKEN = "_token ";

    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String SIGNATURE_SPLIT = "&";

    public static <T> PostRequest<T> postRequest(String url) {
        // Signs and sends an empty JSON body, so the body hash is taken over empty text.
        return postRequest(url, "");
    }

    public static <T> PostRequest<T> postRequest(String url, String json, QueryParameter... qps) {
        // Caller query values are appended first and addQuery appends the common ones after them,
        // so the signed URL lists parameters in that order.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (qps != null)
            for (QueryParameter parameterPair : qps) {
                builder.appendQueryParameter(parameterPair.getKey(), parameterPair.getValue());
            }
        url = addQuery(builder);

        PostRequest<T> request = OkGo.post(url);
        String date = DateUtil.getGMTString();
        // A null token is signed and sent as empty text, so requests without a login still get a
        // signature.
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        // Example with token t: the lowercase of post&<url>&<date>&t&<md5 of json> is hashed, and
        // Authorization becomes "_token t" followed by that hash.
        String plaintext = POST + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token + SIGNATURE_SPLIT + MD5Util.hexdigest(json);
        String signature = MD5Util.hexdigest(plaintext.toLowerCase());//签名
        request.headers(DATE, date);
        request.headers(AUTHORIZATION, TOKEN + token + signature);
        // The same json string that was hashed is sent as the body.
        request.upJson(json);
        return request;
    }

    /**
     * Appends device=Android, w and h from the screen size, version and nettp, then returns the
     * full URL text. The builder passed in is changed in place.
     */
    public static String addQuery(Uri.Builder builder) {

        builder.appendQueryParameter(DEVICE, ANDROID)
                .appendQueryParameter(W, String.valueOf(DataManager.getInstance().getUiUtils().getScreenWidth()))
                .appendQueryParameter(H, String.valueOf(DataManager.getInstance().getUiUtils().getScreenHeight()))
                .appendQueryParameter(VERSION, DataManager.getInstance().getUiUtils().getAppVersionName())
                .appendQueryParameter(NETTP, NetworkUtil.getNetTypeName());

        return builder.build().toString();
    }

    public interface BitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFail(Throwable e);
    }

    public static <T> GetRequest<T> getRequest(String url, QueryParameter... qps) {
        // Unlike POST, parameters are set twice: as OkGo params, which build the URL that is sent,
        // and on a separate Uri builder used only to compute the signed URL.
        GetRequest<T> getRequest = (GetRequest<T>) OkGo.get(url);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (qps != null)
            for (QueryParameter parameterPair : qps) {
                getRequest.params(parameterPair.getKey(), parameterPair.getValue());
                builder.appendQueryParameter(parameterPair.getKey(), parameterPair.getValue());
            }
        getRequest.params(DEVICE, ANDROID);
        getRequest.params(W, String.valueOf(DataManager.getInstance().getUiUtils().getScreenWidth()));
        getRequest.params(H, String.valueOf(DataManager.getInstance().getUiUtils().getScreenHeight()));
        getRequest.params(VERSION, DataManager.getInstance().getUiUtils().getAppVersionName());
        getRequest.params(NETTP, NetworkUtil.getNetTypeName());

        // Caller params come before the common ones here too, matching the order in which they
        // were added to getRequest.
        url = addQuery(builder);

        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        // GET has no body, so the body hash is taken over empty text, as in the one-argument
        // postRequest.
        String body = "";
        String plaintext = GET + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token + SIGNATURE_SPLIT + MD5Util.hexdigest(body);
        String signature = MD5Util.hexdigest(plaintext.toLowerCase());//签名
        getRequest.headers(DATE, date);
        getRequest.headers(AUTHORIZATION, TOKEN + token + signature);
        return getRequest;
    }

    public static void download(String url, String destFileDir, DownloadCallback callback) {
        // Delegates with no file name, leaving naming to FileConvert.
        download(url, destFileDir, null, callback);
    }

    /**
     * 下载文件
     *
     * @param url 地址
     * @param destFileDir 目录
     * @param destFileName 名称
     * @param callback 回调
     */
    public static void download(String url, String destFileDir, String destFileName, DownloadCallback callback) {
        // Starts the download at once by subscribing. Both outcomes reach the callback on the main
        // thread, and a null callback simply drops them.
        OkGo.<File>get(url)
                .converter(new FileConvert(destFileDir, destFileName))
                .adapt(new ObservableBody<File>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (callback != null)
                            callback.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null)
                            callback.onFail(throwable);
                    }
                });
    }

    public static Observable<File> download(String url, String destFileDir, String destFileName) {
        // Unlike the callback version, nothing runs until the caller subscribes, and the caller
        // handles disposal.
        return OkGo.<File>get(url)
                .converter(new FileConvert(destFileDir, destFileName))
                .adapt(new ObservableBody<File>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取网络图片
     *
     * @param url 地址
     * @param callback 回调
     */
    public static void downloadBitmap(String url, BitmapCallback callback) {
        // Same flow as download, with BitmapConvert decoding the body into a Bitmap that arrives
        // on the main thread.
        OkGo.<Bitmap>get(url)
                .converter(new BitmapConvert())
                .adapt(new ObservableBody<Bitmap>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(@NonNull Bitmap bitmap) throws Exception {
                        if (callback != null)
                            callback.onSuccess(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (callback != null)
                            callback.onFail(throwable);
                    }
                });
    }

    public interface DownloadCallback {
        void onSuccess(File file);

        void onFail(Throwable throwable);
    }
}
