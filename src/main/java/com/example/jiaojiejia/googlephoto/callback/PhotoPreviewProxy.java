/*
 * Callbacks from a photo preview: closing with a vertical offset, and selecting a position.
 */
package com.example.jiaojiejia.googlephoto.callback;

public interface PhotoPreviewProxy {

    /**
     * 图片预览关闭
     */
    void onPhotoPreviewClose(int diffY);

    /**
     * 图片预览选择
     */
    void previewSelect(int position);

}
