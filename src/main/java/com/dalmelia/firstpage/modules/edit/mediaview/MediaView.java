package com.dalmelia.firstpage.modules.edit.mediaview;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;

/**
 * Description: MediaView基类
 */

public interface MediaView {

    /**
     * 进入编辑
     */
    void enterEditMode();

    /**
     * 退出编辑
     */
    void exitEditMode();

    /**
     * @return 返回是否处于编辑模式
     */
    boolean isInEditMode();

    /**
     * 更新数据
     */
    void update();

    /**
     * 清理资源
     */
    void clearResource();

    /**
     * 获取下次点击该页面上MediaView,拥有该菜单
     */
    CommonEnum.EditMenuEnum getMenuType();

    /**
     * 获取MediaView对应的Media信息
     */
    Media getMedia();

    /**
     * 判断初始化是否完成
     */
    boolean initFinish();
}
