/*
 * Contract for async and blocking JSON posts and for fetching a URL's content.
 */
package com.talrevia.data.http;

import okhttp3.Response;

public interface IHttp {

    void postJson(String url, Object json, BaseCallback callback);

    Response postJsonSync(String url, Object json);

    void getFileToStr(String url, BaseCallback callback);
}
