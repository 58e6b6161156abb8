/*
 * Contract for toggling and querying edit mode, and for reading the edited media and its allowed
 * menu type.
 */
package com.dalmelia.firstpage.manager.module.button;

import com.dalmelia.firstpage.domain.Media;

public interface ButtonOperationListener {
    /**
     * 进入编辑状态的监听
     */
    void enterEditMode();

    /**
     * 退出编辑状态的监听
     */
    void exitEditMode();

    /**
     * 是否处于编辑状态
     */
    boolean isInEditMode();


    /**
     * 获取媒体的允许的菜单
     *
     * @return  菜单的类型
     */
    int getMenuType();

    /**
     * 获取编辑的媒体
     */
    Media getMedia();
}
