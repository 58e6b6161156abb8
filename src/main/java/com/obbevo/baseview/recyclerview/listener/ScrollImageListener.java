/*
 * Forwards each vertical scroll delta to the RoundCornerImageView found by id inside every visible
 * item of a LinearLayoutManager list. mLastPosition keeps the last visible position from the
 * previous callback. On the first callback it calls scrollBottom on the images at positions 0 to
 * 4. After that, when the last visible position changes, it calls scrollBottom on the new bottom
 * item if the position grew, or scrollTop on the item just above the first visible one if it
 * shrank.
 */
package com.obbevo.baseview.recyclerview.listener;

import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obbevo.baseview.imageview.RoundCornerImageView;

public class ScrollImageListener extends RecyclerView.OnScrollListener {

    /**
     * Last visible position from the previous onScrolled call; NO_POSITION before the first call.
     */
    private int mLastPosition = RecyclerView.NO_POSITION;

    @IdRes
    private final int mImageId;

    public ScrollImageListener(int imageId) {
        this.mImageId = imageId;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The list must use a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException here.
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (mLastPosition == RecyclerView.NO_POSITION) {
            // Positions that are not laid out give null from getView and are skipped.
            for (int i = 0; i < 5; i++) {
                RoundCornerImageView view = getView(i, layoutManager);
                if (view != null) {
                    view.scrollBottom();
                }
            }
        }

        // last holds the last visible position; it is compared with the
        // previous callback's value to detect direction.
        int last = layoutManager.findLastVisibleItemPosition();
        View lastView = layoutManager.findViewByPosition(last);
        if (mLastPosition != last) {
            if (RecyclerView.NO_POSITION != last) {
                final RoundCornerImageView view = getView(last, layoutManager);
                if (view != null) {
                    RoundCornerImageView viewImg = (RoundCornerImageView) lastView.findViewById(mImageId);
                    // Since NO_POSITION is -1, any valid last beats it on the first pass; last
                    // going from 4 to 5 means scrolling down and takes this branch.
                    if (last > mLastPosition) {
                        viewImg.scrollBottom();
                    } else {
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        // The item above the first visible one, e.g. position 2 when firstVisible
                        // is 3; if it has no view, getView returns null and it is skipped.
                        RoundCornerImageView prevView = getView(firstVisible - 1, layoutManager);
                        if (prevView != null) {
                            prevView.scrollTop();
                        }
                    }
                }
            }
        }

        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        // The same dy goes to every visible item's image; a start of NO_POSITION is stopped by the
        // position < 0 check in dy.
        for (int i = start; i <= end; i++) {
            dy(dy, layoutManager, i);
        }
        // Saved after the loop so the next call compares against this pass's last position.
        mLastPosition = last;
    }

    private void dy(int dy, LinearLayoutManager layoutManager, int position) {
        if (position < 0) {
            return;
        }
        final View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        final View imageView = view.findViewById(mImageId);
        if (imageView != null) {
            if (imageView instanceof RoundCornerImageView) {
                ((RoundCornerImageView) imageView).dy(dy);
            }
        }
    }

    /**
     * Returns the item's image only when the item view exists and the id resolves to a
     * RoundCornerImageView; otherwise null.
     */
    public RoundCornerImageView getView(final int position, LinearLayoutManager layoutManager) {
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView != null && itemView.findViewById(mImageId) != null && itemView.findViewById(mImageId) instanceof RoundCornerImageView) {
            return (RoundCornerImageView) itemView.findViewById(mImageId);
        }
        return null;

    }
}
