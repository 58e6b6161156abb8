// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.model.Response).
package com.lzy.okgo.model;

import okhttp3.Headers;

/** The converted body of a request, or the error that stopped it, with the raw okhttp3 response. */
public final class Response<T> {

    private T body;
    private Throwable throwable;
    private boolean isFromCache;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean isFromCache, T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(boolean isFromCache, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
