/*
 * Abstract presenter contract with three methods: a task step, a general start step and a teardown
 * step.
 */
package com.dalmelia.firstpage.base.presenter;

public abstract class BasePresenter {

    /**
     * 实现不同的Task逻辑
     */
    public abstract void startTask();

    /**
     * 通用的流程方法
     */
    public abstract void start();

    /**
     * 清空presenter时调用
     */
    public abstract void destory();
}
