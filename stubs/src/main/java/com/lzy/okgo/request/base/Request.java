// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.request.base.Request).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * The common part of every request: URL, query/form parameters, headers, cache mode and converter.
 * T is the body type the converter gives, R the concrete request type (for chaining).
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected Converter<? extends T> converter;

    public Request(String url) {
        this.url = url;
    }

    /** Adds a parameter; it replaces earlier values of the key unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    /** Sets a header, replacing an earlier one of the same name. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<? extends T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Wraps this request in a Call and hands it to the adapter (e.g. ObservableBody gives an Observable). */
    public <E> E adapt(CallAdapter<?, E> adapter) {
        CallAdapter<T, E> callAdapter = (CallAdapter<T, E>) adapter;
        return callAdapter.adapt(new Call<>(this, (Converter<T>) converter));
    }

    /** The older (OkGo 2) form: a converter and an adapter given together. */
    public <E, X> X getCall(Converter<E> converter, CallAdapter<E, X> adapter) {
        this.converter = (Converter<? extends T>) converter;
        return adapter.adapt(new Call<>((Request<E, ?>) this, converter));
    }

    /** Runs the request in the background and reports its stages to the callback on the main thread. */
    public void execute(Callback<T> callback) {
        Converter<T> conv = converter != null ? (Converter<T>) converter : callback;
        new Call<>(this, conv).execute(callback);
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** The key under which a cached body is kept: the full URL with the query parameters. */
    public String getCacheKey() {
        return urlWithParams();
    }

    protected String urlWithParams() {
        if (params.isEmpty()) return url;
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null) {
            HttpUrl.Builder builder = parsed.newBuilder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
            }
            return builder.build().toString();
        }
        StringBuilder sb = new StringBuilder(url);
        boolean first = url.indexOf('?') < 0;
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                sb.append(first ? '?' : '&').append(encode(entry.getKey())).append('=').append(encode(value));
                first = false;
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The okhttp3 request that is sent. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builder(String finalUrl) {
        return new okhttp3.Request.Builder().url(finalUrl).headers(headers.build());
    }

    public okhttp3.Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    protected static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }
}
