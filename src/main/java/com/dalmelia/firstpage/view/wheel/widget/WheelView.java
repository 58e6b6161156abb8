package com.dalmelia.firstpage.view.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dalmelia.firstpage.view.wheel.widget.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择器: shows visibleItems rows of its adapter around the current item, which sits in the
 * middle between two lines. Dragging or flinging turns the wheel; when it stops it snaps to the
 * nearest row. Every change of the current item is told to the changing listeners.
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Delay of the snapping animation steps.
     */
    private static final int SCROLL_DURATION = 400;

    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem = 0;
    private int mVisibleItems = DEF_VISIBLE_ITEMS;
    private int mItemHeight = 0;
    /**
     * Pixels the wheel is turned past the current item (positive: towards the earlier items).
     */
    private int mScrollingOffset;

    private final LinearLayout mItemsLayout;
    private final List<OnWheelChangedListener> mChangingListeners = new LinkedList<OnWheelChangedListener>();

    private final GestureDetector mGestureDetector;
    private final Scroller mScroller;
    private int mLastScrollY;
    private boolean mScrolling;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.mViewAdapter != null) {
            this.mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        this.mViewAdapter = viewAdapter;
        if (this.mViewAdapter != null) {
            this.mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        // a new adapter may have fewer rows than the current index
        if (mViewAdapter != null && mCurrentItem >= mViewAdapter.getItemsCount()) {
            mCurrentItem = Math.max(0, mViewAdapter.getItemsCount() - 1);
        }
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        invalidateWheel();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = mViewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            return;
        }
        if (index != mCurrentItem) {
            mScrollingOffset = 0;
            int old = mCurrentItem;
            mCurrentItem = index;
            notifyChangingListeners(old, mCurrentItem);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void invalidateWheel() {
        mItemsLayout.removeAllViews();
        mScrollingOffset = 0;
        mItemHeight = 0;
        requestLayout();
        invalidate();
    }

    private int getItemHeight() {
        if (mItemHeight != 0) {
            return mItemHeight;
        }
        if (mViewAdapter != null && mViewAdapter.getItemsCount() > 0) {
            View item = mViewAdapter.getItem(0, null, mItemsLayout);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = item.getMeasuredHeight();
        }
        if (mItemHeight == 0) {
            mItemHeight = (int) (36 * getResources().getDisplayMetrics().density);
        }
        return mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Fills the items layout with the rows that can be seen at the present offset.
     */
    private int buildItems() {
        mItemsLayout.removeAllViews();
        if (mViewAdapter == null) {
            return 0;
        }
        int itemHeight = getItemHeight();
        int half = mVisibleItems / 2 + 1;
        int shift = mScrollingOffset / itemHeight;
        int first = mCurrentItem - half - shift;
        int last = mCurrentItem + half - shift;
        int count = mViewAdapter.getItemsCount();
        for (int i = first; i <= last; i++) {
            View view;
            if (i >= 0 && i < count) {
                view = mViewAdapter.getItem(i, null, mItemsLayout);
            } else {
                view = mViewAdapter.getEmptyItem(null, mItemsLayout);
            }
            if (view == null) {
                view = new View(getContext());
            }
            mItemsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        return first;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int first = buildItems();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mItemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemsLayout.layout(0, 0, width, mItemsLayout.getMeasuredHeight());

        int centerTop = getPaddingTop() + (mVisibleItems / 2) * itemHeight;
        int top = centerTop - (mCurrentItem - first) * itemHeight + mScrollingOffset;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), top);
        mItemsLayout.draw(canvas);
        canvas.restore();

        // lines around the current row
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mLinePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, mLinePaint);

        // fade the rows away towards the edges
        int fade = centerTop;
        mShadowPaint.setShader(new LinearGradient(0, 0, 0, fade, 0xEEFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), fade, mShadowPaint);
        int bottom = getHeight();
        mShadowPaint.setShader(new LinearGradient(0, bottom - fade, 0, bottom, 0x00FFFFFF, 0xEEFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0, bottom - fade, getWidth(), bottom, mShadowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mViewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * Turns the wheel by the given pixels, moving the current item when a whole row has passed.
     */
    private void doScroll(int delta) {
        mScrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = itemHeight == 0 ? 0 : mScrollingOffset / itemHeight;
        int pos = mCurrentItem - count;
        int itemCount = mViewAdapter.getItemsCount();
        if (pos < 0) {
            count = mCurrentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = mCurrentItem - itemCount + 1;
            pos = itemCount - 1;
        }
        int offset = mScrollingOffset;
        if (pos != mCurrentItem) {
            setCurrentItem(pos);
        }
        mScrollingOffset = offset - count * itemHeight;
        // no turning past the first and the last row
        if ((mCurrentItem == 0 && mScrollingOffset > 0) || (mCurrentItem == itemCount - 1 && mScrollingOffset < 0)) {
            mScrollingOffset = 0;
            mScroller.forceFinished(true);
        }
        invalidate();
    }

    /**
     * Snaps to the nearest row.
     */
    private void justify() {
        int itemHeight = getItemHeight();
        int offset = mScrollingOffset;
        int distance;
        if (offset > itemHeight / 2 && mCurrentItem > 0) {
            distance = itemHeight - offset;
        } else if (offset < -itemHeight / 2 && mCurrentItem < mViewAdapter.getItemsCount() - 1) {
            distance = -itemHeight - offset;
        } else {
            distance = -offset;
        }
        mScrolling = false;
        if (distance == 0) {
            return;
        }
        mLastScrollY = 0;
        mScroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        post(mAnimation);
    }

    private final Runnable mAnimation = new Runnable() {
        @Override
        public void run() {
            if (mViewAdapter == null) {
                return;
            }
            boolean more = mScroller.computeScrollOffset();
            int y = mScroller.getCurrY();
            int delta = y - mLastScrollY;
            mLastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !mScroller.isFinished()) {
                post(this);
            } else if (mScrolling) {
                // a fling has ended: snap to a row
                justify();
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            mScroller.forceFinished(true);
            removeCallbacks(mAnimation);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastScrollY = 0;
            mScrolling = true;
            int max = 0x7FFFFFFF;
            mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -max, max);
            post(mAnimation);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // a tap on a row above or below the middle turns the wheel to it
            int itemHeight = getItemHeight();
            int centerTop = getPaddingTop() + (mVisibleItems / 2) * itemHeight;
            int rows = (int) Math.floor((e.getY() - centerTop) / itemHeight);
            int target = mCurrentItem + rows;
            if (rows != 0 && target >= 0 && target < mViewAdapter.getItemsCount()) {
                setCurrentItem(target);
            }
            justify();
            return true;
        }
    };
}
