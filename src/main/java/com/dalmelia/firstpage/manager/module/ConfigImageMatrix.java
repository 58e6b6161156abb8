/*
 * Single-method callback contract; implementers apply image matrix configuration, taking no
 * arguments.
 */
package com.dalmelia.firstpage.manager.module;

/**
 *
 * 配置图片参数
 *
 */
public interface ConfigImageMatrix {
    void configImageMatrix();
}
