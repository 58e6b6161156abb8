package com.dalmelia.firstpage.http.okgo;

import io.reactivex.functions.Function;

/**
 * Unwraps the data of a successful HttpResult; any other code fails the stream with the server's
 * message.
 */
public class HttpResultFunction<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        if (!httpResult.checkoutSuccess()) {
            throw new IllegalStateException("错误代码：" + httpResult.getCode() + "，错误信息：" + httpResult.getMessage());
        }
        return httpResult.getData();
    }
}
