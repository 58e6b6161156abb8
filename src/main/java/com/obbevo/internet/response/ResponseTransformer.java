package com.obbevo.internet.response;

import com.obbevo.internet.Exception.ApiException;
import com.obbevo.internet.Exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps a Response: its data on success, an ApiException otherwise; other errors are turned into
 * ApiExceptions by CustomException.
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        return new ObservableTransformer<Response<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Response<T>> upstream) {
                return upstream
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Response<T>>>() {
                            @Override
                            public ObservableSource<? extends Response<T>> apply(Throwable throwable) {
                                return Observable.error(throwable instanceof ApiException
                                        ? throwable : CustomException.handleException(throwable));
                            }
                        })
                        .flatMap(new Function<Response<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(Response<T> response) {
                                if (response.isSuccess() && response.getData() != null) {
                                    return Observable.just(response.getData());
                                }
                                return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                            }
                        });
            }
        };
    }
}
