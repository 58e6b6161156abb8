// Stand-in for OkRx2 (com.lzy.okrx2), OkGo 3's RxJava 2 adapters, which no package registry serves.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

/**
 * Runs the call when subscribed (on the subscribing thread) and emits its converted body: first the
 * cached one when the cache mode asks for it, then the network one; a failed request ends in onError.
 */
public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                emitter.setDisposable(Disposables.fromRunnable(new Runnable() {
                    @Override
                    public void run() {
                        call.cancel();
                    }
                }));
                if (call.usesCacheFirst()) {
                    Response<T> cached = call.readCache();
                    if (cached != null && cached.isSuccessful() && cached.body() != null && !emitter.isDisposed()) {
                        emitter.onNext(cached.body());
                    }
                }
                Response<T> response = call.execute();
                if (emitter.isDisposed()) return;
                if (!response.isSuccessful()) {
                    emitter.onError(response.getException());
                    return;
                }
                if (response.body() != null) emitter.onNext(response.body());
                emitter.onComplete();
            }
        });
    }
}
