package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图指示点: draws one indicator drawable per page, interval pixels apart and centred; the
 * selected one is drawn in the selected state (the drawable is a selector).
 */
public class IndicatorView extends View {

    private static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = new int[]{};

    private Drawable mIndicatorDrawable;
    private int mCount;
    private int mSelection;
    private int mInterval;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.mIndicatorDrawable = drawable;
        requestLayout();
        invalidate();
    }

    public void setInterval(int interval) {
        this.mInterval = interval;
        requestLayout();
        invalidate();
    }

    public void setCount(int count) {
        this.mCount = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.mSelection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mIndicatorDrawable != null && mCount > 0) {
            width += mCount * mIndicatorDrawable.getIntrinsicWidth() + (mCount - 1) * mInterval;
            height += mIndicatorDrawable.getIntrinsicHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicatorDrawable == null || mCount <= 0) {
            return;
        }
        int w = mIndicatorDrawable.getIntrinsicWidth();
        int h = mIndicatorDrawable.getIntrinsicHeight();
        int total = mCount * w + (mCount - 1) * mInterval;
        int left = (getWidth() - total) / 2;
        int top = (getHeight() - h) / 2;
        for (int i = 0; i < mCount; i++) {
            mIndicatorDrawable.setState(i == mSelection ? STATE_SELECTED : STATE_NORMAL);
            mIndicatorDrawable.setBounds(left, top, left + w, top + h);
            mIndicatorDrawable.draw(canvas);
            left += w + mInterval;
        }
    }
}
