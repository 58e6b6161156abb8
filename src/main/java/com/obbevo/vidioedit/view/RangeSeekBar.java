package com.obbevo.vidioedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.obbevo.vidioedit.utils.UIUtils;

/**
 * Bar with two handles that select a range [min, max] of absolute values (the video's
 * milliseconds); the range never gets shorter than the minimal cut time.
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action,
                                         boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private double minCutNormalized = 0d;
    private final int thumbWidth = UIUtils.dp2Px(12);
    private final int barHeight = UIUtils.dp2Px(48);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Thumb pressedThumb;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(long value) {
        normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue - minCutNormalized));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        normalizedMaxValue = Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue + minCutNormalized));
        invalidate();
    }

    /**
     * 最小裁剪时长
     */
    public void setMin_cut_time(long minCutTime) {
        long range = absoluteMaxValue - absoluteMinValue;
        minCutNormalized = range <= 0 ? 0d : Math.min(1d, (double) minCutTime / range);
    }

    /**
     * 拖动中是否回调
     */
    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = UIUtils.getScreenWidth();
        }
        setMeasuredDimension(width, barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        // Outside the selection is shaded.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#99000000"));
        canvas.drawRect(0, 0, minX, getHeight(), mPaint);
        canvas.drawRect(maxX, 0, getWidth(), getHeight(), mPaint);
        // The selection is framed, with a handle at each end.
        mPaint.setColor(Color.WHITE);
        float line = UIUtils.dp2Px(2);
        canvas.drawRect(minX, 0, maxX, line, mPaint);
        canvas.drawRect(minX, getHeight() - line, maxX, getHeight(), mPaint);
        canvas.drawRect(minX - thumbWidth, 0, minX, getHeight(), mPaint);
        canvas.drawRect(maxX, 0, maxX + thumbWidth, getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyChange(action);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    if (notifyWhileDragging) {
                        notifyChange(action);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    trackTouchEvent(event.getX());
                    setPressed(false);
                    notifyChange(MotionEvent.ACTION_UP);
                }
                pressedThumb = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyChange(int action) {
        if (listener != null && pressedThumb != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    private void trackTouchEvent(float x) {
        double value = screenToNormalized(x);
        if (pressedThumb == Thumb.MIN) {
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue - minCutNormalized));
        } else if (pressedThumb == Thumb.MAX) {
            normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue + minCutNormalized));
        }
        invalidate();
    }

    private Thumb evalPressedThumb(float x) {
        float touchRange = thumbWidth * 2;
        boolean minPressed = Math.abs(x - normalizedToScreen(normalizedMinValue)) <= touchRange;
        boolean maxPressed = Math.abs(x - normalizedToScreen(normalizedMaxValue)) <= touchRange;
        if (minPressed && maxPressed) {
            // Both are near: the one on the side of the touch wins.
            return x < normalizedToScreen(normalizedMinValue) ? Thumb.MIN : Thumb.MAX;
        }
        if (minPressed) {
            return Thumb.MIN;
        }
        return maxPressed ? Thumb.MAX : null;
    }

    private float normalizedToScreen(double normalized) {
        return (float) (thumbWidth + normalized * (getWidth() - 2 * thumbWidth));
    }

    private double screenToNormalized(float x) {
        int width = getWidth();
        if (width <= 2 * thumbWidth) {
            return 0d;
        }
        double result = (x - thumbWidth) / (width - 2 * thumbWidth);
        return Math.min(1d, Math.max(0d, result));
    }

    private long normalizedToValue(double normalized) {
        return (long) (absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue));
    }

    private double valueToNormalized(long value) {
        long range = absoluteMaxValue - absoluteMinValue;
        if (range == 0) {
            return 0d;
        }
        return (double) (value - absoluteMinValue) / range;
    }
}
