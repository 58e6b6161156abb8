package com.talrevia.data.netdata.common;

/**
 * Top level of a server reply: its code and message.
 */
public class BaseDomain {
    private int code;
    private String message;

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
}
