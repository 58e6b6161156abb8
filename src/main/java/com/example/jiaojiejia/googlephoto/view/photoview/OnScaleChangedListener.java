package com.example.jiaojiejia.googlephoto.view.photoview;

/**
 * focusX and focusY give the pivot point of the scale change.
 */
public interface OnScaleChangedListener {

    /**
     * Callback for when the scale changes
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
