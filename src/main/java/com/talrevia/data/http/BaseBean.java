package com.talrevia.data.http;

/**
 * Reply envelope of the server: a status, a code, a message and the payload left as JSON text
 * (callers parse getData() themselves).
 */
public class BaseBean<T> {
    private int status;
    private int code;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == 200;
    }
}
