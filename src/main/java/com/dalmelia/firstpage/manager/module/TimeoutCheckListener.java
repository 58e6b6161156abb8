package com.dalmelia.firstpage.manager.module;

/**
 *
 * 超时检查监听;
 *
 */
public interface TimeoutCheckListener {

    /**
     * 开始超时检查
     */
    void start();
}
