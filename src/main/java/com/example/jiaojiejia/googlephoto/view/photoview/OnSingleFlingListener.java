/*
 * Receives a fling with its two MotionEvents and x and y velocities, returning a boolean.
 */
package com.example.jiaojiejia.googlephoto.view.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);
}
