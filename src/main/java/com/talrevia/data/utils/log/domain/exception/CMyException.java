package com.talrevia.data.utils.log.domain.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Checked exception carrying an error number.
 */
public class CMyException extends Exception {

    private static final long serialVersionUID = 1L;

    protected int errNo;

    public CMyException(int errorNo, String msg, Throwable cause) {
        super(msg, cause);
        this.errNo = errorNo;
    }

    public CMyException(int errorNo) {
        super();
        this.errNo = errorNo;
    }

    public CMyException(int errorNo, String msg) {
        super(msg);
        this.errNo = errorNo;
    }

    public CMyException(String message, Throwable cause) {
        super(message, cause);
    }

    public CMyException(String message) {
        super(message);
    }

    public int getErrNo() {
        return errNo;
    }

    /**
     * The stack trace of the throwable as text ("" for null).
     */
    public static String getStackTraceText(Throwable tr) {
        if (tr == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
