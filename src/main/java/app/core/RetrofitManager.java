/*
 * Keeps one process-wide Retrofit instance and the application Context in static fields. init must
 * run before getRetrofit, which otherwise returns null; it initializes CacheManager first because
 * buildRetrofit takes the HTTP cache from it. The OkHttp client gets a user-agent interceptor,
 * that cache, 10-second connect, read and write timeouts and retry on connection failure; Retrofit
 * then uses ApiConfig.BASE_URL, an RxJava2 call adapter and a JSON converter.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.api.ApiConfig;
import app.net.api.interceptor.UserAgentInterceptor;
import app.net.json.JsonConverterFactory;

import com.belnelix.modulebase.data.CacheManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 管理类
 */

public class RetrofitManager {

    // 超时秒数
    public static final int DEFAULT_TIMEOUT_SECONDS = 10;

    private static Retrofit retrofit;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Calling init again rebuilds and replaces the shared Retrofit instance.
     */
    public static void init(Context context) {
        appContext = context;
        CacheManager.init(context);
        buildRetrofit();
    }

    private static void buildRetrofit() {

        Cache cache = CacheManager.getHttpCache();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp builder methods return the same builder, so settings applied through configured
        // and through builder all land on the one client built below.
        OkHttpClient.Builder configured = builder
                .addInterceptor(new UserAgentInterceptor())
                .cache(cache);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        configured.connectTimeout(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .retryOnConnectionFailure(true);

        // Network interceptor that forwards each request unchanged.
        builder.addNetworkInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }

        });

        retrofit = new Retrofit.Builder().baseUrl(ApiConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .client(builder.build())
                .build();
    }

}
