/*
 * Two no-argument callbacks: one for a successful delete of the current media, one for when that
 * media is not found.
 */
package com.dalmelia.firstpage.listener;

public interface DeleteMediaAfterAction {

    // 删除当前媒体组件成功后回调
    void deleteSuccess();

    // 未找到对应媒体时回调
    void notFoundMedia();

}
