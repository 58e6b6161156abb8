package com.dalmelia.firstpage.http.okgo;

import java.io.Serializable;

/**
 * Reply envelope of the OkGo requests: code, message and the data of type T.
 */
public class HttpResult<T> implements Serializable {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public HttpResult() {
    }

    public boolean checkoutSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
