/*
 * OkHttp interceptor that copies each outgoing request, adds a User-Agent header built and cached
 * by NetworkUtil, then passes the copy down the chain.
 */
package com.belnelix.modulebase.data.http.retrofit;

import com.belnelix.modulebase.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("User-Agent", NetworkUtil.getDefaultUserAngent())
                .build();
        return chain.proceed(request);
    }
}
