package com.dalmelia.firstpage.view.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * 可拖拽排序的GridView: a long press lifts a cell; its image follows the finger (the grid scrolls
 * when the finger nears its top or bottom edge) and on release the listener gets
 * onChange(from, to), to being -1 when the finger is not over a cell, then onSwapEnd(). A short tap
 * stays an ordinary item click.
 */
public class DragGridView extends GridView {

    private static final int SCROLL_EDGE_DP = 48;
    private static final int SCROLL_STEP_DP = 12;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final Paint mDragPaint = new Paint();

    private Activity mActivity;
    private OnChanageListener mOnChangeListener;

    private int mDownX;
    private int mDownY;
    private int mMoveX;
    private int mMoveY;
    private int mDragPosition = INVALID_POSITION;
    private View mDragView;
    private Bitmap mDragBitmap;
    private int mOffsetX;
    private int mOffsetY;
    private boolean mDragging;

    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mDragging) {
                return;
            }
            int edge = (int) (SCROLL_EDGE_DP * getResources().getDisplayMetrics().density);
            int step = (int) (SCROLL_STEP_DP * getResources().getDisplayMetrics().density);
            if (mMoveY < edge) {
                smoothScrollBy(-step, 10);
            } else if (mMoveY > getHeight() - edge) {
                smoothScrollBy(step, 10);
            }
            mHandler.postDelayed(this, 25);
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragPaint.setAlpha(200);
    }

    /**
     * The screen that holds the grid; a drag is only started while it is not finishing.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnChangeListener(OnChanageListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                mMoveX = mDownX;
                mMoveY = mDownY;
                mDragPosition = pointToPosition(mDownX, mDownY);
                if (mDragPosition != INVALID_POSITION) {
                    mHandler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
                    mHandler.removeCallbacks(mLongPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPressRunnable);
                break;
            default:
                break;
        }
        if (mDragging) {
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        mDragView = getChildAt(mDragPosition - getFirstVisiblePosition());
        if (mDragView == null || mDragView.getWidth() == 0 || mDragView.getHeight() == 0) {
            return;
        }
        mDragBitmap = Bitmap.createBitmap(mDragView.getWidth(), mDragView.getHeight(), Bitmap.Config.ARGB_8888);
        mDragView.draw(new Canvas(mDragBitmap));
        mOffsetX = mDownX - mDragView.getLeft();
        mOffsetY = mDownY - mDragView.getTop();
        mDragView.setVisibility(View.INVISIBLE);
        mDragging = true;
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // the press that started the drag is no click
        cancelPendingInputEvents();
        setPressed(false);
        mHandler.post(mScrollRunnable);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                stopDrag(pointToPosition(mMoveX, mMoveY));
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag(INVALID_POSITION);
                break;
            default:
                break;
        }
        return true;
    }

    private void stopDrag(int dropPosition) {
        mDragging = false;
        mHandler.removeCallbacks(mScrollRunnable);
        if (mDragView != null) {
            mDragView.setVisibility(View.VISIBLE);
            mDragView = null;
        }
        if (mDragBitmap != null) {
            mDragBitmap.recycle();
            mDragBitmap = null;
        }
        invalidate();
        if (mOnChangeListener != null) {
            mOnChangeListener.onChange(mDragPosition, dropPosition);
            mOnChangeListener.onSwapEnd();
        }
        mDragPosition = INVALID_POSITION;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDragging && mDragBitmap != null) {
            canvas.drawBitmap(mDragBitmap, mMoveX - mOffsetX, mMoveY - mOffsetY, mDragPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mLongPressRunnable);
        mHandler.removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnChanageListener {

        /**
         * A cell was dragged from one position to another (-1: dropped outside the cells).
         */
        void onChange(int from, int to);

        /**
         * The drag is over.
         */
        void onSwapEnd();
    }
}
