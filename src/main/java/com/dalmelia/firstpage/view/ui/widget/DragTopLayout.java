package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可拖拽头部布局: holds a header (first child) and the content (second child) laid out below it.
 * Dragging the content up slides it over the header, down reveals the header again; on release it
 * settles fully open or fully closed. Drags are taken only while touch mode is on (the owner turns
 * it on when its inner list is scrolled to the top). Over-drag lets the content be pulled further
 * down than the header's height.
 */
public class DragTopLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private View mTopView;
    private View mDragContentView;

    private int mTopViewHeight;
    private int mContentTop = -1;
    private boolean mTouchMode = true;
    private boolean mOverDrag = true;

    public DragTopLayout(Context context) {
        this(context, null);
    }

    public DragTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /**
     * Whether this layout may take the touch to drag the content.
     */
    public void setTouchMode(boolean touchMode) {
        this.mTouchMode = touchMode;
    }

    /**
     * Whether the content may be pulled down past the header's height.
     */
    public void setOverDrag(boolean overDrag) {
        this.mOverDrag = overDrag;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mTopView = getChildAt(0);
            mDragContentView = getChildAt(1);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mTopView == null || mDragContentView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int oldHeight = mTopViewHeight;
        mTopViewHeight = mTopView.getMeasuredHeight();
        mTopView.layout(0, 0, width, mTopViewHeight);
        // opens fully the first time; keeps an open layout open when the header changes size
        if (mContentTop < 0 || mContentTop == oldHeight) {
            mContentTop = mTopViewHeight;
        }
        mDragContentView.layout(0, mContentTop, width, mContentTop + height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDragContentView != null) {
            // the content is as tall as the whole layout, so closed it fills the screen
            int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            mDragContentView.measure(width, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mTouchMode || mDragContentView == null) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragContentView == null) {
            return super.onTouchEvent(event);
        }
        try {
            mDragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mDragContentView && mTouchMode;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int max = mOverDrag ? getHeight() : mTopViewHeight;
            return Math.max(0, Math.min(top, max));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentTop = top;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int target;
            if (yvel > 0 || (yvel == 0 && mContentTop > mTopViewHeight / 2)) {
                target = mTopViewHeight;
            } else {
                target = 0;
            }
            if (mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), target)) {
                ViewCompat.postInvalidateOnAnimation(DragTopLayout.this);
            }
        }
    }
}
