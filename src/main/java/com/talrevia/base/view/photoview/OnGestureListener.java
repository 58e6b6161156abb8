/*
 * Receives raw gesture results: drag offsets, fling start and velocity, and scale factor with
 * focus.
 */
package com.talrevia.base.view.photoview;

/**
 * 手势监听
 *
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
