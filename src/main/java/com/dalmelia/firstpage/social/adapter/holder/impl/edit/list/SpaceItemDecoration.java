package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Even gaps between the items of a list (spanCount 0) or of a grid of spanCount columns: space
 * pixels between rows and between columns, none at the outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (spanCount <= 0) {
            outRect.top = position > 0 ? space : 0;
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int spanIndex = position % spanCount;
        int spanSize = 1;
        if (lp instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
            spanSize = ((GridLayoutManager.LayoutParams) lp).getSpanSize();
        }
        if (spanSize >= spanCount) {
            // a full-width item (header or footer) takes no column gaps
            return;
        }
        outRect.left = spanIndex * space / spanCount;
        outRect.right = space - (spanIndex + 1) * space / spanCount;
        int row = position / spanCount;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            row = ((GridLayoutManager) lm).getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        if (row > 0) {
            outRect.top = space;
        }
    }
}
