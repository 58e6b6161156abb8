/*
 * Single-method callback contract; implementers supply show, invoked without arguments.
 */
package com.dalmelia.firstpage.manager.module;

/**
 *
 * 受否需要显示 发布的分享社交
 *
 */
public interface CallShowPublishWorkSocial {
    void show();
}
