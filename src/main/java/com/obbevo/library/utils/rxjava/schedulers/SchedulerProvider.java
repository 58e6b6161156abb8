package com.obbevo.library.utils.rxjava.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers of the app: work on io, results on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static volatile SchedulerProvider sInstance;

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        if (sInstance == null) {
            synchronized (SchedulerProvider.class) {
                if (sInstance == null) {
                    sInstance = new SchedulerProvider();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * 子线程订阅，主线程回调
     */
    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(io()).observeOn(ui());
            }
        };
    }
}
