// Stand-in for OkRx (com.lzy.okrx), OkGo's RxJava 1 adapter, which no package registry serves.
package com.lzy.okrx;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/** Runs the call when subscribed and emits its converted body, or the error. */
public class RxAdapter<T> implements CallAdapter<T, Observable<T>> {

    public static <T> RxAdapter<T> create() {
        return new RxAdapter<>();
    }

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        call.cancel();
                    }
                }));
                Response<T> response = call.execute();
                if (subscriber.isUnsubscribed()) return;
                if (!response.isSuccessful()) {
                    subscriber.onError(response.getException());
                    return;
                }
                subscriber.onNext(response.body());
                subscriber.onCompleted();
            }
        });
    }
}
