/*
 * Sets the horizontal offsets of each RecyclerView item from its layout position and the adapter's
 * item count. The first item gets the outer left padding, the last item gets the outer right
 * padding, and the items between get half the item spacing on each side. Top and bottom offsets
 * are always zero.
 */
package com.dalmelia.firstpage.social.adapter.holder.baselist;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * 描述: 表格 DividerDecoration
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Each value is 8dp, converted to pixels once when the class loads.
     */
    public static final int LEFT_PADDING = UIUtils.dip2px(8);
    public static final int RIGHT_PADDING = UIUtils.dip2px(8);
    public static final int ITEM_LEFT_SPACING = UIUtils.dip2px(8);
    public static final int ITEM_RIGHT_SPACING = UIUtils.dip2px(8);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);

        // With 5 items, position 0 gets left 8dp and right 4dp. Positions 1 to 3 fall to the else
        // branch and get left 4dp.
        if (itemPosition == 0 || itemPosition % parent.getAdapter().getItemCount() == 0) {
            outRect.left = LEFT_PADDING;
            outRect.right = ITEM_RIGHT_SPACING / 2;
        } else {
            outRect.left = ITEM_LEFT_SPACING / 2;
        }

        // The pre-increment makes the position 1-based, so only the last item matches; with 5
        // items that is position 4. The left offset is reset here, so a one-item list ends with
        // left 4dp and right 8dp.
        if (++itemPosition % parent.getAdapter().getItemCount() == 0) {
            outRect.right = RIGHT_PADDING;
            outRect.left = ITEM_LEFT_SPACING / 2;
        } else {
            outRect.right = ITEM_RIGHT_SPACING / 2;
        }

        outRect.top = 0;
        outRect.bottom = 0;
    }
}
