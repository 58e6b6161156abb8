package com.dalmelia.firstpage.http.okgo;

import rx.functions.Func1;

/**
 * RxJava 1 form of HttpResultFunction: unwraps the data of a successful HttpResult.
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
    @Override
    public T call(HttpResult<T> httpResult) {
        if (!httpResult.checkoutSuccess()) {
            throw new IllegalStateException("错误代码：" + httpResult.getCode() + "，错误信息：" + httpResult.getMessage());
        }
        return httpResult.getData();
    }
}
