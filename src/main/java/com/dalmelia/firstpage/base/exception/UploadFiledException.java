/*
 * Exception for a failed upload that carries an integer code next to its message.
 */
package com.dalmelia.firstpage.base.exception;

public class UploadFiledException extends Exception {
    private int code;

    public int getCode() {
        return code;
    }

    public UploadFiledException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }
}
