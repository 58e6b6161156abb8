/*
 * Image view that is dragged by moving its laid-out bounds directly: moveView shifts all four
 * edges by the given deltas, and onDraw draws the image only while both left and top are non-zero.
 * setTouch stores a touch point, truncated to ints, and requests a redraw.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class DragImageView extends AppCompatImageView {

    private int mTouchX;
    private int mTouchY;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The arguments are deltas, e.g. (10, -5) moves the view 10 px right and 5 px up; a later
     * layout pass of the parent can reposition it.
     */
    public void moveView(int x, int y) {
        layout(getLeft() + x, getTop() + y, getRight() + x, getBottom() + y);
    }

    public void setTouch(float x, float y) {
        mTouchX = (int) x;
        mTouchY = (int) y;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if ((getLeft() != 0) && (getTop() != 0)) {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
