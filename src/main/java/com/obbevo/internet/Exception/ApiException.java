package com.obbevo.internet.Exception;

/**
 * An error of a request, with its code (see CustomException) and message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
