package com.talrevia.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The photo thumbnails of a page in the editor list: one child fills the group, more are laid out
 * as a grid of squares (2 columns up to 4 photos, else 3), with a small gap.
 */
public class ItemImageGroup extends ViewGroup {
    private static final int GAP_DP = 2;

    private final int mGap;

    public ItemImageGroup(Context context) {
        this(context, null);
    }

    public ItemImageGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemImageGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds the views after the children already there.
     */
    public void addViews(List<View> views) {
        for (View view : views) {
            addView(view);
        }
    }

    private int columns(int count) {
        if (count <= 1) {
            return 1;
        }
        return count <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns(count);
        int cell = (width - getPaddingLeft() - getPaddingRight() - (columns - 1) * mGap) / columns;
        int rows = (count + columns - 1) / columns;
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + (rows - 1) * mGap;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + mGap);
            int top = getPaddingTop() + (i / columns) * (cell + mGap);
            child.layout(left, top, left + cell, top + child.getMeasuredHeight());
        }
    }
}
