/*
 * Builds one process-wide Retrofit instance for the app's HTTP API. init must run first: it stores
 * the context, prepares CacheManager and only then builds the OkHttp client, because the client
 * takes its response cache from CacheManager.getHttpCache. Until init is called, getmRetrofit and
 * getContext return null.
 */
package com.belnelix.modulebase.data;

import android.content.Context;

import app.net.json.JsonConverterFactory;
import com.belnelix.modulebase.data.http.BaseUrl;
import com.belnelix.modulebase.data.http.retrofit.HeaderInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 *
 * 数据管理类
 *
 */

public class DataManager {

    private static Retrofit mRetrofit;
    private static Context mContext;
    public static final int DEFAULT_CONNECT_TIMEOUT = 10;

    public static void init(Context context) {
        mContext = context;
        CacheManager.init(context);
        initRetorfit();
    }

    public static Retrofit getmRetrofit() {
        return mRetrofit;
    }

    private static void initRetorfit() {
        Cache cache = CacheManager.getHttpCache();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // HeaderInterceptor runs as an application interceptor, ahead of the cache. The connect,
        // read and write timeouts are each 10 seconds.
        builder.addInterceptor(new HeaderInterceptor())
                .cache(cache)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS) //设置读取时间
                .writeTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置写时间
                .retryOnConnectionFailure(true);//请求失败时重试

        // Passes each network request through unchanged and returns the response as received.
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response  response  = chain.proceed(chain.request());
                return response;
            }
        });



        // Relative endpoint paths resolve against BaseUrl.HOST. The RxJava2 call adapter lets
        // service methods return observables, and JsonConverterFactory parses response bodies.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl.HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .client(builder.build())
                .build();
    }

    public static Context getContext() {
        return mContext;
    }


}
