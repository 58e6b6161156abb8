/*
 * Package-private receiver for drag offsets, fling start and velocities, and scale factor with
 * focus point.
 */
package com.example.jiaojiejia.googlephoto.view.photoview;

interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
