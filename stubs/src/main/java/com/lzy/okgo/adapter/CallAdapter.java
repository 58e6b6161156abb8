// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo.adapter.CallAdapter).
package com.lzy.okgo.adapter;

/** Turns a Call into what the caller works with (an Observable, ...). */
public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
