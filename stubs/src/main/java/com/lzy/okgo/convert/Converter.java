// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.convert.Converter).
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    /** Turns the raw okhttp3 response into the body type; runs on a worker thread. */
    T convertResponse(Response response) throws Throwable;
}
