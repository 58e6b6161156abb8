package com.dalmelia.firstpage.manager.module.image;

/**
 *
 * 图片加载暂停
 *
 */
public interface ImageLoadPauseListener {
    /**
     * 加载图片
     */
    void loadImage(boolean isNetWorkData);

    /**
     * 获取要加载图片地址;
     * 用于清理时取消加载者
     */
    String[] getLoadPath();
}
