package com.obbevo.library.utils.rxjava.schedulers;

import b.c.b.f0;

import g.a.h0;
import g.a.j0;

/**
 * 更松更自由的线程管理
 */
public interface BaseSchedulerProvider {

    /**
     * Every provider method is annotated with f0 and returns a scheduler or transformer.
     */
    @f0
    j0 computation();

    @f0
    j0 io();

    @f0
    j0 ui();

    @f0
    <T> h0<T, T> applySchedulers();
}
