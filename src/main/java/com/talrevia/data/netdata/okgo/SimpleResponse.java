/*
 * JsonConvert reads replies into this class when the target is HttpResult<Void>, then turns it
 * into an HttpResult.
 */
package com.talrevia.data.netdata.okgo;

import java.io.Serializable;

/**
 * 只有 code 与 msg 的简单响应，可转换为 HttpResult
 */
public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;
    public int code;
    public String msg;

    public HttpResult toHttpResult(){
        HttpResult result = new HttpResult();
        result.setCode(code);
        result.setMessage(msg);
        return result;
    }
}
