// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.request.PutRequest).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return builder(bodyUrl()).method("PUT", generateRequestBody()).build();
    }
}
