/*
 * BaseCallback whose onError does nothing, so subclasses need not implement it.
 */
package com.talrevia.data.http;

import okhttp3.Response;

public abstract class HttpCallBack<T> extends BaseCallback<T> {

    @Override
    public void onError(Response response, int errorCode, Exception e) {

    }

}
