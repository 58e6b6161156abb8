/*
 * Overlay view that takes every touch and, on each press, shows a linked TextView for one second
 * before hiding it.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 浮层view
 */
public class ShadeView extends View {
    /**
     * Must be set with setMessage before the first press.
     */
    private TextView message;

    public ShadeView(Context context) {
        super(context);
    }

    public ShadeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            message.setVisibility(View.VISIBLE);
            // Each press posts its own hide, so an earlier timer can hide the text less than a
            // second after a later press.
            message.postDelayed(new Runnable() {
                @Override
                public void run() {
                    message.setVisibility(View.GONE);
                }
            }, 1000);
        }
        // Returning true consumes all touch events, so views beneath never receive them.
        return true;
    }


    public void setMessage(TextView message) {
        this.message = message;
    }
}
