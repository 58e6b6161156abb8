/*
 * Callbacks for a click, a long press and raw touch on a view, each given the triggering
 * MotionEvent.
 */
package com.example.jiaojiejia.googlephoto.callback;

import android.view.MotionEvent;
import android.view.View;

public interface PhotoListTouchListener {

    // 点击事件
    void onClick(View v, MotionEvent event);

    // 长按事件
    void onLongClick(View v, MotionEvent event);

    // 触摸事件
    void onTouch(View v, MotionEvent event);

}
