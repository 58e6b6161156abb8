// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.request.DeleteRequest).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return builder(bodyUrl()).method("DELETE", generateRequestBody()).build();
    }
}
