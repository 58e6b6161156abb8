/*
 * Callback given the tapped View and the tap's x and y coordinates.
 */
package com.talrevia.base.view.photoview;

import android.view.View;

/**
 * 浏览图片控件的点击接口
 *
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
