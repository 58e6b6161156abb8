package com.talrevia.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing of the given width and colour; the subclass says for each item which sides
 * (left, top, right, bottom) get the spacing.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mSpace;

    public GridDecoration(Context context, int space, int color) {
        mSpace = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Whether the item has spacing on its left, top, right and bottom side.
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? mSpace : 0, sides[1] ? mSpace : 0, sides[2] ? mSpace : 0, sides[3] ? mSpace : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean[] sides = getItemSidesIsHaveOffsets(parent.getChildAdapterPosition(child));
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (sides[0]) {
                c.drawRect(left - mSpace, top, left, bottom, mPaint);
            }
            if (sides[1]) {
                c.drawRect(left - (sides[0] ? mSpace : 0), top - mSpace, right + (sides[2] ? mSpace : 0), top, mPaint);
            }
            if (sides[2]) {
                c.drawRect(right, top, right + mSpace, bottom, mPaint);
            }
            if (sides[3]) {
                c.drawRect(left - (sides[0] ? mSpace : 0), bottom, right + (sides[2] ? mSpace : 0), bottom + mSpace, mPaint);
            }
        }
    }
}
