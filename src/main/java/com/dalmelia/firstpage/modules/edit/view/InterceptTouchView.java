/*
 * A FrameLayout that takes every touch for itself: onInterceptTouchEvent always returns true, so
 * touches never reach its children and go to this layout's own onTouchEvent instead.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptTouchView extends FrameLayout
{

    public InterceptTouchView(@NonNull Context context)
    {
        super(context);
    }

    public InterceptTouchView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InterceptTouchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Intercepting from ACTION_DOWN on means no child ever starts a gesture.
        return true;
    }
}
