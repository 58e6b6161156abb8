package com.example.jiaojiejia.googlephoto.callback;

import android.graphics.PointF;

/**
 * Description:缩放状态通知事件回调接口
 */
public interface OnScaleListener {
    // 缩放开始事件
    void onScaleStart(float scale, float x, PointF mid);

    // 缩放事件
    void onScale(float scale, float factor);

    // 缩放结束事件
    void onScaleEnd(float scale, float factor);
}
