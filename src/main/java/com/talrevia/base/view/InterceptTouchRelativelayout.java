package com.talrevia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that can stop its children from getting touches: with dispatch off it takes
 * every touch itself (its own click listener still works).
 */
public class InterceptTouchRelativelayout extends RelativeLayout {
    private boolean mDispatchTouch = true;

    public InterceptTouchRelativelayout(Context context) {
        super(context);
    }

    public InterceptTouchRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchTouch(boolean dispatchTouch) {
        mDispatchTouch = dispatchTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mDispatchTouch || super.onInterceptTouchEvent(ev);
    }
}
