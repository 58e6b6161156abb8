/*
 * Base for repositories that send one HTTP request and turn the reply into a BaseDomain subtype.
 * Callers pass a method name from the GET/POST/PUT/DELETE constants. The URL goes through
 * NetworkUtil.addQuery, headers are built, and getResult sends the request through the inherited
 * HTTP operator. Only an IOException is caught: it goes to the optional timeout listener and
 * becomes a null result, so callers treat null as failure.
 */
package com.dalmelia.firstpage.base.repository.common;

import android.support.annotation.Nullable;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.repository.BaseRepository;
import com.dalmelia.firstpage.util.NetworkUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

/**
 * <p>基础仓库</p>
 */
public class CommonBaseRepository extends BaseRepository {

    /**
     * getResult matches these exact lowercase strings, and initHeader receives them; "GET" in
     * capitals matches no case.
     */
    public final static String GET    = "get";
    public final static String POST   = "post";
    public final static String PUT    = "put";
    public final static String DELETE = "delete";

    public final static int EXCEPTION_CODE = 999;

    /**
     * Public so subclasses can encode values with it, as forwardWork does for its message.
     */
    public Gson gson = new Gson();

    private OnOutOfTimeListener mOnOutOfTimeListener;

    /**
     * <b>功能描述：统一获取结果</b><br>
     *
     * @return 未知的请求方式返回null<br>
     */
    private String getResult(String method, String json, String uri, Map<String, String> header) throws IOException {
        // A null method makes this switch throw NullPointerException, which the parse methods do
        // not catch.
        switch (method) {
            case PUT:
                return getHttpOperater().put(uri, header, json);

            case POST:
                return getHttpOperater().post(uri, header, json);

            case GET:
                return getHttpOperater().get(uri, header);

            case DELETE:
                return getHttpOperater().delete(uri, header, json);
        }
        // An unknown method sends nothing and passes null on to the parser.
        return null;
    }

    /**
     * <b>功能描述：请求并解析服务器数据</b><br>
     */
    @Nullable
    public <T extends BaseDomain> T parseJsonFromNet(String url, String method, String json, Class<T> cls) {
        try {
            url = NetworkUtil.addQuery(url);
            //1.获取服务器的JSON数据
            Map<String, String> header = NetworkUtil.initHeader(url, method, json);
            String result = getResult(method, json, url, header);
            //3.解析json数据
            return (T) fromJson(result, cls);
        } catch (IOException e) {
            return wheIOException(e);
        }
    }

    /**
     * <b>功能描述：检查网络后请求并简单解析服务器数据，无网络返回null</b><br>
     */
    @Nullable
    public <T extends BaseDomain> T parseSampFromNet(String url, String method, String json, Class<T> cls) {
        // With no network this returns null at once and does not notify the listener.
        if (!NetworkUtil.checkNetworkStatus()) {
            return null;
        }
        try {
            url = NetworkUtil.addQuery(url);
            //1.获取服务器的JSON数据
            Map<String, String> head = NetworkUtil.initHeader(url, method, json);
            String result = getResult(method, json, url, head);
            //3.解析json数据
            return (T) fromJsonSimple(result, cls);
        } catch (IOException e) {
            return wheIOException(e);
        }
    }

    public void setOnOutOfTimeListener(OnOutOfTimeListener listener) {
        // A null listener is ignored, so this setter cannot clear one that is already set.
        if (listener != null) {
            this.mOnOutOfTimeListener = listener;
        }
    }

    /**
     * IO异常外抛
     *
     * @return 返回null
     */
    @Nullable
    public <T extends BaseDomain> T wheIOException(IOException e) {
        if (mOnOutOfTimeListener != null) {
            mOnOutOfTimeListener.onOutOfTIme(e);
        }
        return null;
    }

    public interface OnOutOfTimeListener {
        void onOutOfTIme(IOException e);
    }
}
