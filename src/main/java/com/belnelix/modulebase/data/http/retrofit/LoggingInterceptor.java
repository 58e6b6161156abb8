/*
 * OkHttp interceptor that hands each request to the rest of the chain unchanged and returns its
 * response.
 */
package com.belnelix.modulebase.data.http.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }
}
