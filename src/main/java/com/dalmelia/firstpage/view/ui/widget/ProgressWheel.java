package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 旋转进度圈: a material-style wheel. It starts spinning (indeterminate); stopSpinning() halts it
 * and clears the arc; setProgress(0..1) stops any spin and shows that share of the circle.
 */
public class ProgressWheel extends View {

    /**
     * Degrees per second of the spinning arc, and its length.
     */
    private static final float SPIN_SPEED = 230f;
    private static final float SPIN_ARC = 90f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    private boolean mSpinning = true;
    private float mProgress;
    private long mLastTime;

    public ProgressWheel(Context context) {
        super(context);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float width = 3 * getResources().getDisplayMetrics().density;
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mBarPaint.setStrokeWidth(width);
        mBarPaint.setColor(0xFFFE2454);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(width);
        mRimPaint.setColor(0x22000000);
    }

    /**
     * Starts the indeterminate spin.
     */
    public void spin() {
        mLastTime = SystemClock.uptimeMillis();
        mSpinning = true;
        invalidate();
    }

    /**
     * Stops the spin and clears the arc.
     */
    public void stopSpinning() {
        mSpinning = false;
        mProgress = 0f;
        invalidate();
    }

    /**
     * Shows a determinate progress, 0 to 1 of the full circle; stops the spin first.
     */
    public void setProgress(float progress) {
        if (mSpinning) {
            mSpinning = false;
        }
        if (progress > 1f) {
            progress = 1f;
        } else if (progress < 0f) {
            progress = 0f;
        }
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = mBarPaint.getStrokeWidth();
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mCircleBounds.set(left + stroke, top + stroke, left + size - stroke, top + size - stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mCircleBounds, 360, 360, false, mRimPaint);
        if (mSpinning) {
            long now = SystemClock.uptimeMillis();
            if (mLastTime == 0) {
                mLastTime = now;
            }
            float start = ((now - mLastTime) * SPIN_SPEED / 1000f) % 360f;
            canvas.drawArc(mCircleBounds, start - 90, SPIN_ARC, false, mBarPaint);
            postInvalidateOnAnimation();
        } else if (mProgress > 0f) {
            canvas.drawArc(mCircleBounds, -90, mProgress * 360f, false, mBarPaint);
        }
    }
}
