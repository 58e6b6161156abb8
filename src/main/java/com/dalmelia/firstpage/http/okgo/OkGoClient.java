/*
 * Builds signed OkGo requests for the app's server. Each request URL gets the caller's query
 * parameters and then device, screen size, app version and network type, and the finished URL is
 * hashed with the method, a GMT date, the user token and an MD5 of the body; the result goes out
 * in the Date and Kuaipian-Authorization headers. The def helpers wrap those requests as RxJava
 * Observables with string or JSON converters. setCokie logs in with a token, stores the cookie and
 * user, and starts the boot, push and music fetches. checkCokie restores the same state from
 * DataManager's cache. Both reach checkBoot, which the shared static isFirst flag limits to one
 * network fetch while the class stays loaded.
 */
package com.dalmelia.firstpage.http.okgo;

import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipProfilesInfo;
import com.dalmelia.firstpage.modules.vipcenter.repository.VipCenterRepository;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.util.time.DateUtil;
import com.dalmelia.firstpage.v4.edit.PublicInterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.utils.PopwindowUtils;
import com.talrevia.data.Contract;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.BaseBean;
import com.talrevia.data.http.BootManager;
import com.talrevia.data.http.HttpCallBack;
import com.talrevia.data.http.OkhttpUtils;
import com.talrevia.data.http.Urls;
import com.talrevia.data.utils.SPCacheUtil;
import com.talrevia.data.workbean.UrlBean;
import com.talrevia.edit.EditModuleManager;
import com.talrevia.edit.bean.JsDataBean;
import com.sina.weibo.sdk.utils.MD5;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkGoClient {
    public static final String DEVICE = "device";
    public static final String W = "w";
    public static final String H = "h";
    public static final String VERSION = "version";
    public static final String NETTP = "nettp";
    public static final String SIGNATURE_SPLIT = "&";
    public static final String COOKIE_NAME = "COOKIE";
    public static final String BOOT = "BOOT";
    public static final String USER = "USER";
    public static final String POST = "post";
    public static final String DELETE = "delete";
    public static final String GET = "get";
    public static final String PUT = "put";
    public static final String DATE = "Date";
    public static final String Content_Type = "Content-Type";
    public static final String CONTENT_TYPE_JSON = "application/json";
    /**
     * The header value is TOKEN, then the token, then the hex digest, with no separator between
     * token and digest; TOKEN's trailing space is the only gap.
     */
    public static final String AUTHORIZATION = "Kuaipian-Authorization";
    public static final String TOKEN = "_token ";

    public static final String PUSHDATA ="PUSHDATA";

    public static final String USER_AGENT = "User-Agent";
    public static final String ANDROID = "Android";
    /**
     * Cleared by checkBoot before its request is sent and never set back to true here, so a failed
     * boot fetch is not retried.
     */
    private static boolean isFirst = true;
    /**
     * 给url中添加query
     */
    public static String addQuery(Uri.Builder url) {
        url.appendQueryParameter(DEVICE, ANDROID);
        url.appendQueryParameter(W, String.valueOf(UIUtils.getScreenWidth()));
        url.appendQueryParameter(H, String.valueOf(UIUtils.getScreenHeight()));
        url.appendQueryParameter(VERSION, UIUtils.getAppVersionName());
        url.appendQueryParameter(NETTP, NetworkUtil.getNetTypeName());
        return url.build().toString();
    }

    /**
     * Delegates with an empty body, so "" is both hashed into the signature and sent by upJson.
     */
    public static <T> PostRequest<T> postRequest(String url) {
        return postRequest(url, "");
    }

    public static <T> PostRequest<T> postRequest(String url, String json, QueryParameter... data) {
        Uri.Builder parse = Uri.parse(url).buildUpon();
        // The null check covers a caller that passes null explicitly for the varargs; with no
        // arguments the array is empty and the loop does nothing.
        if (data != null) {
            for (QueryParameter mData : data) {
                parse.appendQueryParameter(mData.getKey(), mData.getValue());
            }
        }
        // The reassignment makes the URL given to OkGo.post and the one in the signature the same
        // string; signing the pre-query URL would not match the request sent.
        url = addQuery(parse);
        PostRequest<T> action = OkGo.post(url);
        // Computed once, so the Date header and the signed date are identical.
        String date = DateUtil.getGMTString();
        // A null token becomes "" so "null" is never signed or sent. The joined string
        // method&url&date&token&bodyMd5 is lower-cased as a whole, URL and token included, before
        // the outer hash; for example a token "AbC" is hashed as "abc" but sent as "AbC".
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        // 签名：method&url&date&token&md5(body)
        String md5 = MD5.hexdigest((POST + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token +
                SIGNATURE_SPLIT + MD5.hexdigest(json))
                .toLowerCase());
        action.headers(DATE, date);
        action.headers(AUTHORIZATION, TOKEN + token + md5);
        // The body sent must be the same string whose MD5 was signed above.
        action.upJson(json);
        return action;
    }

    public static <T> DeleteRequest<T> deleteRequest(String url, QueryParameter... data) {
        // The request URL and the signed URL are the same string, including both the device
        // parameters and the caller's parameters.
        Uri.Builder parse = Uri.parse(url).buildUpon();
        if (data != null) {
            for (QueryParameter mData : data) {
                parse.appendQueryParameter(mData.getKey(), mData.getValue());
            }
        }
        url = addQuery(parse);
        DeleteRequest<T> action = OkGo.delete(url);
        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        // Same scheme as POST with method "delete"; no body is attached, so the body hash is
        // always MD5 of "".
        String md5 = MD5.hexdigest((DELETE + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token + SIGNATURE_SPLIT + MD5.hexdigest(""))
                .toLowerCase());
        action.headers(DATE, date);
        action.headers(AUTHORIZATION, TOKEN + token + md5);
        return action;
    }

    public static <T> GetRequest<T> getRequest(String url, QueryParameter... data) {
        // As with POST, the URL is finished before signing and before the request is created, so
        // the signed URL is the one sent.
        Uri.Builder parse = Uri.parse(url).buildUpon();
        if (data != null) {
            for (QueryParameter mData : data) {
                parse.appendQueryParameter(mData.getKey(), mData.getValue());
            }
        }
        url = addQuery(parse);
        GetRequest<T> request = OkGo.get(url);
        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        // GET likewise signs MD5 of "" as its body hash and attaches no body.
        String md5 = MD5.hexdigest((GET + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token + SIGNATURE_SPLIT + MD5.hexdigest(""))
                .toLowerCase());
        request.headers(DATE, date);
        request.headers(AUTHORIZATION, TOKEN + token + md5);
        return request;
    }

    public static <T> PutRequest<T> putRequest(String url, String json, QueryParameter... data) {
        Uri.Builder parse = Uri.parse(url).buildUpon();

        if (data != null) {
            for (QueryParameter mData : data) {
                parse.appendQueryParameter(mData.getKey(), mData.getValue());
            }
        }

        // PUT follows the POST flow exactly, differing only in the "put" method word inside the
        // signature.
        url = addQuery(parse);
        PutRequest<T> action = OkGo.put(url);
        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        String md5 = MD5.hexdigest((PUT + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token +
                SIGNATURE_SPLIT + MD5.hexdigest(json))
                .toLowerCase());
        action.headers(DATE, date);
        action.headers(AUTHORIZATION, TOKEN + token + md5);
        action.upJson(json);
        return action;
    }

    /**
     * 默认的string类型get 请求
     */
    public static Observable<String> defConverterGetStringAndCache(String url, CacheMode cacheMode, QueryParameter... data) {
        // The caller picks the OkGo cache mode; the ObservableBody adapter emits only the
        // converted body, not the response wrapper.
        return OkGoClient.<String>getRequest(url, data)
                .cacheMode(cacheMode)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }
    /**
     * 默认的json类型get 请求
     */
    public static <T> Observable<T> defConverterGet(String url, QueryParameter... data) {
        // JsonConvert turns the body into T; the empty braces make an anonymous subclass of it
        // rather than a plain instance.
        return OkGoClient.<T>getRequest(url, data)
                .converter(new JsonConvert<T>() {
                })
                .adapt(new ObservableBody<T>());

    }
    /**
     * 默认的string类型get 请求
     */
    public static Observable<String> defConverterGetStr(String url, QueryParameter... data) {
        return OkGoClient.<String>getRequest(url, data)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

    }

    public static Observable<BaseBean> defConverterGetBaseBeanAndCache(String url, QueryParameter... data) {
        // With FIRST_CACHE_THEN_REQUEST a subscriber can get a cached BaseBean first and then the
        // network one, so onNext may run twice.
        return OkGoClient.<BaseBean>getRequest(url, data)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseBean>())
                .adapt(new ObservableBody<BaseBean>());

    }

    /**
     * 默认的json类型post 请求
     */
    public static Observable<String> defConverterPost(String url, String json) {
        // The body must already be JSON text; it is signed and sent unchanged, and the reply comes
        // back as a raw string.
        return OkGoClient.<String>postRequest(url, json)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

    }

    /**
     * 默认的无参数json类型post 请求
     */
    public static Observable<String> defConverterPostStr(String url) {
        // Posts with an empty body through the one-argument postRequest.
        return OkGoClient.<String>postRequest(url)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

    }

    /**
     * 默认的delete 请求
     */
    public static Observable<String> defConverterDelete(String url) {
        // No query parameters are passed beyond the device ones that addQuery adds.
        return OkGoClient.<String>deleteRequest(url)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

    }

    /**
     * 默认的json类型put 请求
     */
    public static Observable<String> defConverterPut(String url, String json) {
        // Same as defConverterPost but signed and sent as PUT.
        return OkGoClient.<String>putRequest(url, json)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

    }


    public interface DownloadCallback {
        /**
         * An IOException thrown here is caught by RxJava's consumer wrapper and delivered to
         * onFail.
         */
        void onSuccess(File file) throws IOException;

        void onFail(Throwable throwable);
    }

    public static void download(String url, String fileDir, DownloadCallback callback) {
        // A null file name is passed straight to FileConvert, which then picks the name.
        download(url, fileDir, null, callback);
    }

    public static void download(String url, String fileDir, String fileName, DownloadCallback callback) {
        // Built with OkGo.get directly, so download URLs get no device query and no signature
        // headers. The returned Disposable is not kept, so the download runs until it ends or
        // fails.
        OkGo.<File>get(url)
                .converter(new FileConvert(fileDir, fileName))
                .adapt(new ObservableBody<File>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // observeOn puts both callbacks on the main thread; a null callback just
                        // drops the result.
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

    public interface BitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFail(Throwable throwable);
    }

    /**
     * 通过url下载Bitmap.
     */
    public static void downloadBitmap(final String url, final BitmapCallback callback) {
        // Unsigned like download; BitmapConvert decodes the body, and results are delivered on the
        // main thread.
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

    /**
     * Returns true only when a cookie, parseable boot data and the cached "js" script are all
     * stored. The cookie is still applied to DataManager when the boot data is missing and the
     * method returns false.
     */
    public static boolean checkCokie() {
        String cookie = DataManager.getInstance().query(OkGoClient.COOKIE_NAME, String.class);

        if (cookie != null) {
            DataManager.setCookie(cookie);
            String user = DataManager.getInstance().query(OkGoClient.USER, String.class);

            if (user != null) {
                // Restores the user saved by setCokie under USER, which holds the "belnelix" copy
                // of the user object.
                JsDataBean.User userBean = JSON.parseObject(user, JsDataBean.User.class);
                EditModuleManager.setUser(userBean);
            }

            // Cached boot values overwrite the defaults only when present, as in the network path
            // in checkBoot.
            UrlBean urlBean = JSON.parseObject(DataManager.getInstance().query(OkGoClient.BOOT, String.class), UrlBean.class);

            if (urlBean != null) {
                if (urlBean.getPreviewHtml() != null)
                    Urls.PREVIEW = urlBean.getPreviewHtml();
                if (urlBean.getCoverScript() != null)
                    Urls.COVERSCRIPT = urlBean.getCoverScript();
                if (urlBean.getShopHtml() != null)
                    Urls.MALL = urlBean.getShopHtml();
                if (urlBean.getBookingHtml() != null)
                    Urls.BOOKINGHTML = urlBean.getBookingHtml();
                // Zero means the limit is absent, so the existing PAGE_COUNT stays.
                if (urlBean.getWorkPageUpperLimit() != 0)
                    Contract.PAGE_COUNT = urlBean.getWorkPageUpperLimit();
                // Starts the async boot refresh only on the first call; the return value below
                // reflects the cache at this moment, not that fetch.
                checkBoot();
                // "js" is written by checkBoot's algebra-script download, so on a first launch
                // this stays false until that finishes.
                return DataManager.getInstance().query("js", String.class) != null;
            }
        }

        return false;
    }

    public static void setCokie(String token) {

        // Runs on an io thread independently of the login below. Only true is saved, so a stored
        // VIP flag is never cleared here.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        VipProfilesInfo vipProfilesInfo = new VipCenterRepository().getVipsProfile();
                        boolean isOWn = vipProfilesInfo == null ? false : vipProfilesInfo.isVip();
                        if (isOWn) {
                            SPCacheUtil.seveVip(isOWn);
                        }
                    }
                });
        //添加query
        String url = NetworkUtil.addQuery(ServerUrlData.point("https://api.app-service.example/agent/user/v4/user/token"));
        String date = DateUtil.getGMTString();
        // This check runs after the VIP lookup has already been scheduled, so that lookup happens
        // even for an empty token.
        if (EmptyUtils.isEmpty(token)) {
            ToastUtils.showLong("用户信息获取失败请重试！");
            return;
        }
        // This exact string is both hashed into the signature and sent, so the two must stay
        // identical.
        String json = " { \"token\": " + "\"" + token + "\"" + "}";
        String md5 = MD5.hexdigest((POST + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT + token +
                SIGNATURE_SPLIT + MD5.hexdigest(json))
                .toLowerCase());
        PostRequest<String> action = OkGo.post(url);
        action.headers(DATE, date);
        action.headers(AUTHORIZATION, TOKEN + token + md5);
        action.upJson(json);
        // convertResponse returns null, so OkGo gives onSuccess no converted body and the raw
        // OkHttp body is read directly instead.
        action.execute(new Callback() {
            @Override
            public void downloadProgress(Progress progress) {
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response response) {
                // OkHttp's Headers.get returns the last value when several Set-Cookie headers
                // arrive.
                String cookieStr = response.headers().get("Set-Cookie");

                // Without a cookie nothing else runs: no push registration, user, boot or music
                // fetch.
                if (cookieStr == null) return;

                DataManager.getInstance().saveData(cookieStr, COOKIE_NAME);
                DataManager.setCookie(cookieStr);
                // Defaults to 0 when no user id is stored.
                int userId = com.dalmelia.firstpage.util.SPCacheUtil.getInt("user_id", 0);
                JSONObject obj = new JSONObject();
                obj.put("userId", userId);
                obj.put("prodId", "sampleapp");
                obj.put("platform", "2");
                obj.put("platformVersion", NetworkUtil.doGetDefaultUserAgent());
                obj.put("prodVersion", UIUtils.getAppVersionName());
                DataManager.getInstance().postJson(ServerUrlData.point("https://agent.app-service.example/alive/v4/sig"), obj.toJSONString(), new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(Response response, String data) {
                        // Parsed with the raw BaseBean class, so getData yields a string; the push
                        // data is saved only on status 200 and failures are ignored.
                        BaseBean<String> parse = JSON.parseObject(data, BaseBean.class);
                        if (parse.getStatus() == 200) {
                            DataManager.getInstance().saveData(parse.getData(), PUSHDATA);
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                });
                try {
                    ResponseBody body = response.getRawResponse().body();
                    String bodyStr;
                    if ((bodyStr = body.string()) == null) {
                        return;
                    }
                    BaseBean<String> parse = JSON.parseObject(bodyStr, BaseBean.class);
                    if (parse.getStatus() == 200) {
                        // The data field is itself JSON text, so it is parsed a second time to
                        // reach the "user" object.
                        JSONObject jsonObject = JSONObject.parseObject(parse.getData());
                        JSONObject user = jsonObject.getJSONObject("user");

                        // The user object is copied under the "belnelix" key before the User bean is
                        // parsed and saved, so both keys are present in the stored data.
                        jsonObject.put("belnelix", user);

                        // The User bean is parsed from the whole object, extra key included, not
                        // from "user" alone.
                        JsDataBean.User user1 = JSON.parseObject(jsonObject.toJSONString(), JsDataBean.User.class);
                        DataManager.getInstance().saveData(jsonObject.toJSONString(), USER);
                        EditModuleManager.setUser(user1);
                    }
                } catch (IOException e) {
                    // A body read failure is only printed; checkBoot and the music fetch still
                    // run.
                    e.printStackTrace();
                }
                checkBoot();
                // The music list is stored under "musicdata" on status 200; any other status only
                // shows a toast.
                DataManager.getInstance().get(Urls.MUSICLIST, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(Response response, String body) {
                        BaseBean<String> parse = JSON.parseObject(body, BaseBean.class);
                        if (parse.getStatus() != 200) {
                            ToastUtils.showLong("请求失败---MUSICLIST");
                        } else {
                            DataManager.getInstance().saveData(parse.getData(), "musicdata");
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }
                });

            }

            @Override
            public void onError(com.lzy.okgo.model.Response response) {

            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response response) {

            }

            @Override
            public void onStart(com.lzy.okgo.request.base.Request request) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public Object convertResponse(Response response) throws Throwable {
                return null;
            }
        });
    }

    private static void checkBoot() {
        if (!isFirst) {
            return;
        }
        // Set before the request, so a second caller during or after a failed fetch returns early.
        isFirst = false;
        OkhttpUtils.getInstance().get(Urls.BOOT, new HttpCallBack<String>() {
            @Override
            public void onSuccess(Response response, String data) {
                // The progress dialog is dismissed on success only; onFailure leaves it alone.
                PopwindowUtils.dismissRogressdialog();
                BaseBean<String> parse = JSON.parseObject(data, BaseBean.class);
                if (parse.getStatus() != 200) {
                    ToastUtils.showLong("请求失败-BOOT!");
                } else {
                    UrlBean urlBean = JSON.parseObject(parse.getData(), UrlBean.class);
                    // The bean is handed to BootManager even when parsing gave null, while each
                    // Urls field below is overwritten only by a non-null value.
                    BootManager.getBootManager().setUrlBean(urlBean);
                    if (urlBean != null && urlBean.getPreviewHtml() != null)
                        Urls.PREVIEW = urlBean.getPreviewHtml();
                    if (urlBean != null && urlBean.getCoverScript() != null)
                        Urls.COVERSCRIPT = urlBean.getCoverScript();
                    if (urlBean != null && urlBean.getShopHtml() != null)
                        Urls.MALL = urlBean.getShopHtml();
                    if (urlBean != null && urlBean.getWorkPageUpperLimit() != 0)
                        Contract.PAGE_COUNT = urlBean.getWorkPageUpperLimit();
                    // The raw boot data is cached under BOOT for checkCokie to read on a later
                    // start.
                    if(parse.getData()!=null)
                        DataManager.getInstance().saveData(parse.getData(), BOOT);
                    if (urlBean != null && urlBean.getBookingHtml() != null)
                        Urls.BOOKINGHTML = urlBean.getBookingHtml();
                    // The previous static PublicInterface is cleared before a new one is
                    // constructed.
                    if (PublicInterface.publicInterface != null) {
                        PublicInterface.publicInterface.clear();
                    }
                    new PublicInterface();
                    if(urlBean!=null&&urlBean.getAlgebraScript() != null) {
                        // The downloaded script is saved under "js", the key checkCokie needs
                        // before it returns true.
                        DataManager.getInstance().getJsStr(urlBean.getAlgebraScript(), new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(Response response, String data) {
                                DataManager.getInstance().saveData(data, "js");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

        });

    }
}
