package com.obbevo.library.utils.rxjava.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 更松更自由的线程管理
 */
public interface BaseSchedulerProvider {

    /**
     * Every provider method is annotated with @NonNull and returns a scheduler or transformer.
     */
    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();
}
