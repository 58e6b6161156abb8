/*
 * Response body holding a numeric code and message; toHttpResult copies them into a new
 * HttpResult, msg becoming its message.
 */
package com.dalmelia.firstpage.http.okgo;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String msg;

    public HttpResult toHttpResult() {
        HttpResult result = new HttpResult();
        result.setCode(code);
        result.setMessage(msg);
        return result;
    }
}
