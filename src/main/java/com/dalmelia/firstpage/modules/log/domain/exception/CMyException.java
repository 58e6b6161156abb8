package com.dalmelia.firstpage.modules.log.domain.exception;

/**
 * An exception that carries an error number (errNo) beside its message.
 */
public class CMyException extends Exception {
    private static final long serialVersionUID = -2430931339413417856L;

    protected int errNo;

    public CMyException(int errNo) {
        super();
        this.errNo = errNo;
    }

    public CMyException(int errNo, String rest) {
        super(rest);
        this.errNo = errNo;
    }

    public CMyException(String rest) {
        super(rest);
    }

    public CMyException(int errNo, String rest, Throwable throwable) {
        super(rest, throwable);
        this.errNo = errNo;
    }

    public CMyException(String rest, Throwable throwable) {
        super(rest, throwable);
    }

    public int getErrNo() {
        return errNo;
    }
}
