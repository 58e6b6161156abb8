/*
 * Callback that receives a fling's two MotionEvents and velocities and returns a boolean result.
 */
package com.talrevia.base.view.photoview;

import android.view.MotionEvent;

/**
 * 单次滑动监听
 *
 */
public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
