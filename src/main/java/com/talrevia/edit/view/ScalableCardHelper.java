package com.talrevia.edit.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal card list that snaps one card to the centre: the cards beside it are scaled down,
 * and the listener hears which card is selected once the list settles.
 */
public class ScalableCardHelper {
    private static final float MIN_SCALE = 0.85f;

    public interface OnPageChangeListener {
        void onPageSelected(View view, int position);
    }

    private final OnPageChangeListener mListener;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;

    public ScalableCardHelper(OnPageChangeListener listener) {
        mListener = listener;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scaleCards();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scaleCards();
                notifySelected();
            }
        });
    }

    private void notifySelected() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View snapView = layoutManager == null ? null : mSnapHelper.findSnapView(layoutManager);
        if (snapView != null && mListener != null) {
            mListener.onPageSelected(snapView, layoutManager.getPosition(snapView));
        }
    }

    private void scaleCards() {
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(1f, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
