package com.dalmelia.firstpage.upload2.image;

/**
 * 图片上传回调接口
 */

public interface Callback {

    /**
     * 图片上传成功
     *
     * @param url  图片的路径
     * @param path 本地图片路径
     */
    void onSuccess(String url, String path);

    /**
     * @param url     图片的路径
     * @param message 错误信息
     */
    void onFailure(String url, String message);
}
