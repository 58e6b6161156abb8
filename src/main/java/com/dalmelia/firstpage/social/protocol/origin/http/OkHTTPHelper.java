package com.dalmelia.firstpage.social.protocol.origin.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain downloads over OkHttp for the image loader.
 */
public class OkHTTPHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * GETs the url and returns the body as a stream, which the caller reads and closes; null when
     * the server answers with an error status or no body.
     */
    public static InputStream download(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        Response response = CLIENT.newCall(request).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            return null;
        }
        return body.byteStream();
    }
}
