package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 水波纹按钮: a text button that spreads a ripple from the touch point and, once the ripple has
 * covered the button, runs its CallOnClickListener. A plain OnClickListener still fires at once.
 */
public class RippleView extends TextView {

    /**
     * Ripple frame interval and number of frames (about 300ms).
     */
    private static final int FRAME_RATE = 10;
    private static final int FRAME_COUNT = 30;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX;
    private float mY;
    private float mMaxRadius;
    private int mTimer = -1;
    private boolean mRunning;

    private CallOnClickListener mCallOnClickListener;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public RippleView(Context context) {
        super(context);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setAlpha(90);
        setClickable(true);
    }

    /**
     * The listener runs after the ripple has finished.
     */
    public void setCallOnClickListener(CallOnClickListener listener) {
        this.mCallOnClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP && !mRunning) {
            // the ripple starts where the finger left the button
            mX = event.getX();
            mY = event.getY();
            mMaxRadius = (float) Math.hypot(Math.max(mX, getWidth() - mX), Math.max(mY, getHeight() - mY));
            mTimer = 0;
            mRunning = true;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRunning) {
            return;
        }
        if (mTimer > FRAME_COUNT) {
            mRunning = false;
            mTimer = -1;
            invalidate();
            if (mCallOnClickListener != null) {
                mCallOnClickListener.onClick();
            }
            return;
        }
        float fraction = (float) mTimer / FRAME_COUNT;
        mPaint.setAlpha((int) (90 * (1 - fraction)));
        canvas.drawCircle(mX, mY, mMaxRadius * fraction, mPaint);
        mTimer++;
        postDelayed(mFrame, FRAME_RATE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    public interface CallOnClickListener {
        void onClick();
    }
}
