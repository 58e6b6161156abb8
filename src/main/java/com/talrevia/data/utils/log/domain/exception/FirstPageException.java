/*
 * Exception that carries a numeric error code alongside its message. The constructors that take
 * only text set the code to 319. catchException logs an exception and, on request, rethrows it
 * wrapped with that same code.
 */
package com.talrevia.data.utils.log.domain.exception;

import com.talrevia.data.utils.log.domain.LogUtil;

public class FirstPageException extends CMyException {

    private static final long serialVersionUID = 9060194517610307883L;

    public FirstPageException(int errorNo, String msg, Throwable cause) {
        super(errorNo, msg, cause);

    }

    public FirstPageException(int errorNo) {
        super(errorNo);
    }

    public FirstPageException(int errorNo, String msg) {
        super(errorNo, msg);
    }

    public FirstPageException(String message, Throwable cause) {
        super(message, cause);
        this.errNo = 319;
    }

    public FirstPageException(String message) {
        super(message);
        this.errNo = 319;
    }

    /**
     * It always logs first. When isThrow is false, the exception is swallowed after logging and
     * the caller carries on normally.
     */
    public static void catchException(String message, Exception e, boolean isThrow) throws FirstPageException {
        LogUtil.e(message, e);
        if (isThrow) {
            throw new FirstPageException(319, message, e);
        }
    }

}
