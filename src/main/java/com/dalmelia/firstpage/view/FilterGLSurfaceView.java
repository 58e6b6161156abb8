/*
 * A GL surface that turns touch gestures into filter and camera commands for a
 * SwitchFilterListener. A single tap requests focus at the tap point. A one-finger horizontal
 * fling switches to the previous or next filter, and a multi-finger drag feeds pinch scaling into
 * a focal-length adjustment. The pointer count is recorded on each touch before the gesture
 * detector runs, because the callbacks read it to tell one-finger from multi-finger gestures. If
 * the FusionCallBack reports its menu open, a touch only closes the menu.
 */
package com.dalmelia.firstpage.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;

import com.dalmelia.firstpage.modules.fusion.activity.FusionActivity;
import com.dalmelia.firstpage.view.impl.SwitchFilterListener;

public class FilterGLSurfaceView extends GLSurfaceView
{
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private Context mContext;
    private SwitchFilterListener mSwitchFilterListener;
    private FusionActivity.FusionCallBack fusionCallBack;
    /**
     * The number of pointers in the latest touch event, set in onTouch before the event reaches
     * the gesture detector.
     */
    private int fingerCount;

    public FilterGLSurfaceView(Context context)
    {
        this(context, null);
    }

    public FilterGLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        initTouchListener();
    }

    private void initTouchListener()
    {
        GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent e)
            {
                // Returning true here makes the detector report the rest of the gesture, so taps,
                // scrolls and flings can follow.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e)
            {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                if (mSwitchFilterListener != null)
                {
                    mSwitchFilterListener.handFocusTo(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                // The scale detector gets events only through this path, meaning during a scroll
                // with two or more fingers.
                if (fingerCount > 1)
                {
                    return scaleGestureDetector.onTouchEvent(e2);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e)
            {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
            {
                if (e1 == null || e2 == null)
                {
                    return true;
                }
                float x = e2.getX() - e1.getX();
                // A fling counts only when the horizontal travel is over 150 px and one finger is
                // down. A swipe to the right (x > 0) asks for the previous filter, and a swipe to
                // the left asks for the next.
                if (mSwitchFilterListener != null && Math.abs(x) > 150 && fingerCount == 1)
                {
                    if (x > 0)
                    {
                        // 切换到上一个滤镜
                        mSwitchFilterListener.switchFilter(FilterSelectorBar.ORIENTATION_LEFT);
                    }
                    else if (x < 0)
                    {
                        // 切换到下一个滤镜
                        mSwitchFilterListener.switchFilter(FilterSelectorBar.ORIENTATION_RIGHT);
                    }
                }
                return true;
            }
        };

        ScaleGestureDetector.SimpleOnScaleGestureListener simpleOnScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                float scale = detector.getScaleFactor();
                if (mSwitchFilterListener != null)
                {
                    // Passes -1 and the detector's frame-to-frame scale factor. The factor is
                    // above 1 while the fingers spread apart and below 1 while they pinch
                    // together.
                    mSwitchFilterListener.adjustFocalLength(-1, scale);
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector)
            {
                return true;
            }
        };

        mGestureDetector = new GestureDetector(mContext, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(mContext, simpleOnScaleGestureListener);

        setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // While the menu is open, the touch is consumed to close it and doesn't reach the
                // gesture detectors.
                if (fusionCallBack != null && fusionCallBack.isMenuOpen())
                {
                    fusionCallBack.closeFilterMenu();
                    return true;
                }

                fingerCount = event.getPointerCount();
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    public void setCallback(FusionActivity.FusionCallBack fusionCallBack)
    {
        this.fusionCallBack = fusionCallBack;
    }

    public void setSwitchFilterListener(SwitchFilterListener switchFilterListener)
    {
        this.mSwitchFilterListener = switchFilterListener;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        if (mSwitchFilterListener != null)
        {
            // The listener releases the camera before the base class tears down the GL surface.
            mSwitchFilterListener.releaseCamera();
        }
        super.surfaceDestroyed(holder);
    }
}
