/*
 * Callback that reports a scale factor together with the focus point coordinates.
 */
package com.talrevia.base.view.photoview;

/**
 * 缩放监听
 *
 */
public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
