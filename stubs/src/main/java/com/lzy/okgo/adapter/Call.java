// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.adapter.Call).
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * One run of a request: sends it through okhttp3, converts the body with the converter and, when the
 * request has a cache mode, keeps the body for later reads.
 */
public class Call<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Request<T, ?> request;
    private final Converter<T> converter;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ?> request, Converter<T> converter) {
        this.request = request;
        this.converter = converter;
    }

    public boolean usesCacheFirst() {
        return request.getCacheMode() == CacheMode.FIRST_CACHE_THEN_REQUEST;
    }

    /** The cached body converted as a network one would be, or null when nothing is cached. */
    public Response<T> readCache() {
        if (request.getCacheMode() == CacheMode.NO_CACHE) return null;
        okhttp3.Response cached = CacheStore.read(request.getCacheKey(), request.generateRequest());
        if (cached == null) return null;
        try {
            return Response.success(true, converter.convertResponse(cached), cached);
        } catch (Throwable t) {
            return Response.error(true, cached, t);
        }
    }

    /**
     * Sends the request on the calling thread and converts the answer. A converter that leaves the
     * body unread leaves it open, so the caller can still read it from the raw response.
     */
    public Response<T> execute() {
        okhttp3.Response raw = null;
        try {
            rawCall = request.getRawCall();
            if (canceled) rawCall.cancel();
            raw = rawCall.execute();
            int code = raw.code();
            if (code == 404 || code >= 500) {
                raw.close();
                return Response.error(false, raw, new IOException("HTTP " + code + " " + raw.message()));
            }
            if (request.getCacheMode() != CacheMode.NO_CACHE && raw.isSuccessful()) {
                raw = CacheStore.write(request.getCacheKey(), raw);
            }
            T body = converter.convertResponse(raw);
            return Response.success(false, body, raw);
        } catch (Throwable t) {
            return Response.error(false, raw, t);
        }
    }

    /** Runs in the background; the callback hears of each stage on the main thread. */
    public void execute(final Callback<T> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (usesCacheFirst()) {
                    final Response<T> cached = readCache();
                    if (cached != null && cached.isSuccessful()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCacheSuccess(cached);
                            }
                        });
                    }
                }
                final Response<T> response = execute();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) callback.onSuccess(response);
                        else callback.onError(response);
                        callback.onFinish();
                    }
                });
            }
        });
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) call.cancel();
    }

    private static void post(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
