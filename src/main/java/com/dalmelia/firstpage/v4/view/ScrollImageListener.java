/*
 * Drives RoundCornerImageView items in a RecyclerView as it scrolls. On the first scroll callback
 * it moves the images at positions 0–4 to the bottom. Afterwards, when the last visible position
 * changes, it sends the newly revealed bottom item to its bottom, or the item just above the first
 * visible one to its top. Every visible image also receives the vertical scroll distance, and
 * mLastPosition carries the last visible position between calls.
 */
package com.dalmelia.firstpage.v4.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.view.ui.widget.RoundCornerImageView;

/**
 * 图片滚动监听
 */
public class ScrollImageListener extends RecyclerView.OnScrollListener {
    /**
     * -1 means no scroll has been handled yet, and also matches RecyclerView's "no position"
     * result.
     */
    private int mLastPosition;

    public ScrollImageListener(){
        mLastPosition = -1;
    }

    /**
     * Returns null when the position has no laid-out view (off screen or -1), or when its iv_work
     * is missing or not a RoundCornerImageView.
     */
    public RoundCornerImageView getView(int itemPosition, LinearLayoutManager manager) {
        View itemView = manager.findViewByPosition(itemPosition);
        if (itemView != null && itemView.findViewById(R.id.iv_work) != null
                && itemView.findViewById(R.id.iv_work) instanceof RoundCornerImageView) {
            RoundCornerImageView roundCornerImageView = (RoundCornerImageView) itemView.findViewById(R.id.iv_work);
            return roundCornerImageView;
        }
        return null;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Requires a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager makes this cast throw.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (mLastPosition == -1) {
            // Positions without a laid-out view are skipped, so a list with fewer than five items
            // is handled.
            for (int position = 0; position < 5; position++) {
                RoundCornerImageView view = getView(position, manager);
                if (view != null) {
                    view.scrollBottom();
                }
            }
        }
        int lastPosition = manager.findLastVisibleItemPosition();
        View itemView = manager.findViewByPosition(lastPosition);
        if (mLastPosition != lastPosition) {
            if (-1 != lastPosition) {
                RoundCornerImageView currentImageView = getView(lastPosition, manager);
                if (currentImageView != null) {
                    RoundCornerImageView roundCornerImageView = (RoundCornerImageView) itemView.findViewById(R.id.iv_work);
                    // On the first call mLastPosition is -1, so any valid position counts as
                    // moving down. Going from last visible 6 to 7 scrolls item 7 to its bottom,
                    // while 7 to 6 scrolls the item above the first visible one to its top.
                    if (lastPosition > mLastPosition) {
                        roundCornerImageView.scrollBottom();
                    } else {
                        RoundCornerImageView lastView = getView(manager.findFirstVisibleItemPosition() - 1, manager);
                        if (lastView != null){
                            lastView.scrollTop();
                        }
                    }
                }
            }
        }
        // With an empty list both bounds are -1, so the loop runs once with position -1, which
        // scrollVisibleImage ignores.
        for (int position = manager.findFirstVisibleItemPosition(); position <= manager.findLastVisibleItemPosition(); position++){
            scrollVisibleImage(dy, manager, position);
        }

        // Stored even when it is -1, so an empty list puts the listener back into its first-call
        // state.
        mLastPosition = lastPosition;
    }

    private void scrollVisibleImage(int dy, LinearLayoutManager manager, int position) {
        if (position < 0){
            return;
        }
        View itemView = manager.findViewByPosition(position);
        if (itemView == null){
            return;
        }
        View view = itemView.findViewById(R.id.iv_work);
        if (view != null && view instanceof RoundCornerImageView) {
            ((RoundCornerImageView) view).dy(dy);
        }
    }
}
