/*
 * Sends HTTP requests through the inherited operator, choosing the verb from a method string, and
 * passes any IOException to an optional listener. The request and exception helpers share the
 * listener field that setOnOutOfTimeListener sets.
 */
package com.talrevia.data.utils.common;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.talrevia.data.netdata.okgo.upload.BaseDomain;
import com.talrevia.data.utils.BaseRepository;

import java.io.IOException;
import java.util.Map;

public class CommonBaseRepository extends BaseRepository
{
    public static final String PUT = "put";
    public static final String DELETE = "delete";
    public static final String GET = "get";
    public static final String POST = "post";
    public static final int EXCEPTION_CODE = 999;

    public Gson gson = new Gson();

    /**
     * 异常回调
     */
    private OnOutOfTimeListener mOnOutOfTimeListener;

    private String getResult(String method, String url, String json, Map<String, String> Header) throws IOException
    {
        // The method string is matched against the four constants. GET sends no body, so json is
        // ignored, and any other string returns null. A null method throws NullPointerException at
        // the switch.
        switch (method)
        {
            case POST:
                return getHttpOperater().post(url, Header, json);
            case PUT:
                return getHttpOperater().put(url, Header, json);
            case DELETE:
                return getHttpOperater().delete(url, Header, json);
            case GET:
                return getHttpOperater().get(url, Header);
        }
        return null;
    }

    @Nullable
    private <T extends BaseDomain> T wheIOException(IOException e)
    {
        // Calls the listener only if one is set. It always returns null, typed as whatever
        // BaseDomain subtype the caller expects.
        if (mOnOutOfTimeListener != null)
        {
            mOnOutOfTimeListener.onOutOfTIme(e);
        }
        return null;
    }

    /**
     * 请求异常回调（任务传送过程中抛出的异常）
     */
    public interface OnOutOfTimeListener
    {
        void onOutOfTIme(IOException e);
    }

    /**
     * 设置请求异常回调
     * 传入 null 时忽略
     */
    public void setOnOutOfTimeListener(OnOutOfTimeListener onOutOfTimeListener)
    {
        // A null argument is ignored, so once a listener is set it cannot be cleared.
        if (onOutOfTimeListener != null)
        {
            mOnOutOfTimeListener = onOutOfTimeListener;
        }
    }
}
