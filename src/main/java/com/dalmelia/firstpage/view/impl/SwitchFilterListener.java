/*
 * Callback contract for camera preview controls: filter choice by position, zoom adjustment, focus
 * on a touch event and camera release.
 */
package com.dalmelia.firstpage.view.impl;

import android.view.MotionEvent;

/**
 * @换滤镜
 * @change filters
 */
public interface SwitchFilterListener {
    void switchFilter(int position);

    void adjustFocalLength(int progress, float curZoom);

    void handFocusTo(MotionEvent event);

    void releaseCamera();
}
