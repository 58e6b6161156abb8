package com.example.jiaojiejia.googlephoto.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Description:加载图片方法代理接口
 */

public interface ImageLoaderProxy {

    /**
     * 加载图片
     */
    void loadImage(Context context, String path, ImageView imageView);

    /**
     * 加载预览图片
     */
    void loadImagePreview(Context context, String path, ImageView imageView);
}
