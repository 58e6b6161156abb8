/*
 * Project exception built on CMyException that carries an error number. Constructors without an
 * explicit number set errNo to 319 after the super call. catchException logs the message and cause
 * through LogUtil, then rethrows them wrapped with that same number only when needThrow is true.
 */
package com.dalmelia.firstpage.modules.log.domain.exception;

import com.talrevia.data.utils.log.domain.LogUtil;

/**
 * <p/>
 * 描    述：CMyException Exception控制
 */
public class FirstPageException extends CMyException {
    private static final long serialVersionUID = 9060194517610307883L;

    public FirstPageException(int errNo) {
        super(errNo);
    }

    public FirstPageException(int errNo, String rest) {
        super(errNo, rest);
    }

    public FirstPageException(String rest) {
        super(rest);
        this.errNo = 319;
    }

    public FirstPageException(int errNo, String rest, Throwable throwable) {
        super(errNo, rest, throwable);
    }

    public FirstPageException(String rest, Throwable throwable) {
        super(rest, throwable);
        this.errNo = 319;
    }

    public static void catchException(String rest, Exception ex, boolean needThrow) throws FirstPageException {
        LogUtil.e(rest, ex);
        if (needThrow) {
            throw new FirstPageException(319, rest, ex);
        }
    }
}
