/*
 * Turns any Throwable into an ApiException that carries a numeric code and the original message.
 * Gson, org.json and android.net.ParseException failures get PARSE_ERROR (1001). Connect,
 * unknown-host and socket-timeout failures get NETWORK_ERROR (1002). Anything else gets UNKNOWN
 * (1000).
 */
package com.obbevo.internet.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 生成自定义的异常信息，顺带着转化异常信息
 */
public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = UNKNOWN + 1;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = PARSE_ERROR + 1;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = NETWORK_ERROR + 1;


    /**
     * 把异常分类
     */
    public static ApiException handleException(Throwable throwable) {

        //异常的实例化
        ApiException ex;

        //判断一下异常类型
        //json解析异常，字符串解析异常，默认的解析异常
        if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {

            // The message is passed through as is, so it may be null if the source exception had
            // none.
            ex = new ApiException(PARSE_ERROR, throwable.getMessage());
            return ex;

        } else if (throwable instanceof ConnectException) {
            //说是连接异常
            ex = new ApiException(NETWORK_ERROR, throwable.getMessage());
            return ex;
        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            // Host lookup and timeout failures share code 1002 with connection failures, so
            // callers cannot tell these three apart by code alone.
            ex=new ApiException(NETWORK_ERROR,throwable.getMessage());
            return ex;
        } else {
            // Fallback branch, for example a NullPointerException ends up with code 1000.
            ex=new ApiException(UNKNOWN,throwable.getMessage());
            return ex;
        }
    }
}
