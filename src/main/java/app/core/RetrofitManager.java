package app.core;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.api.ApiConfig;
import app.net.api.interceptor.UserAgentInterceptor;
import app.net.json.JsonConverterFactory;

import m.c_2;
import m.e0;
import m.w;
import m.z;

import s.n_2;
import s.q.a.h_2;

/**
 * Retrofit 管理类
 */

public class RetrofitManager {

    // 超时秒数
    public static final int DEFAULT_TIMEOUT_SECONDS = 10;

    private static n_2 retrofit;

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * null until init has run.
     */
    public static n_2 getRetrofit() {
        return retrofit;
    }

    /**
     * Order matters: CacheManager.init runs before buildRetrofit, which reads
     * CacheManager.getCache(). Each call rebuilds and replaces the static instance.
     */
    public static void init(Context context) {
        appContext = context;
        CacheManager.init(context);
        buildRetrofit();
    }

    private static void buildRetrofit() {

        c_2 cache = CacheManager.getCache();
        z.b_2 builder = new z.b_2();
        z.b_2 configured = builder
                .a(new UserAgentInterceptor())
                .e(cache);
        // DEFAULT_TIMEOUT_SECONDS, 10, is passed with TimeUnit.SECONDS to three builder calls.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        configured.h(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .z(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .F(DEFAULT_TIMEOUT_SECONDS, timeUnit)
                .A(true);

        builder.b(new w() {

            @Override
            public e0 intercept(w.a_2 chain) throws IOException {
                return null;
            }

        });

        retrofit = new n_2.b_2().c(ApiConfig.BASE_URL)
                .a(h_2.d())
                .b(JsonConverterFactory.create())
                .h(builder.d())
                .e();
    }

}
