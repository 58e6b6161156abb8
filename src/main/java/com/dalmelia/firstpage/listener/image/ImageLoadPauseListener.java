/*
 * Image-loading task that is started with loadImage and cancelled by its paths when evicted.
 */
package com.dalmelia.firstpage.listener.image;

public interface ImageLoadPauseListener {
    /***
     * @param isRun  是否立即执行
     */
    void loadImage(boolean isRun);

    String[] getLoadPath();
}
