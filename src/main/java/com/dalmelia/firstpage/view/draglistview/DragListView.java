package com.dalmelia.firstpage.view.draglistview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.databinding.DragItemRecyclerViewBinding;

/**
 * 可拖拽排序列表: a RecyclerView whose rows are dragged by their grab handles to a new place. While
 * a row passes others the adapter's list is reordered; the listener hears where a drag started and
 * where it ended. Rows move vertically, and sideways too when horizontal dragging is on (grids). A
 * custom drag item is drawn in place of the dragged row while it moves.
 */
public class DragListView extends FrameLayout {

    public interface DragListListener {
        void onItemDragStarted(int position);

        void onItemDragEnded(int fromPosition, int toPosition);
    }

    public static class DragListListenerAdapter implements DragListListener {
        @Override
        public void onItemDragStarted(int position) {
        }

        @Override
        public void onItemDragEnded(int fromPosition, int toPosition) {
        }
    }

    private DragItemRecyclerView mRecyclerView;
    private DragItemAdapter mAdapter;
    private DragListListener mDragListListener;
    private DragItem mDragItem;
    private View mDragItemView;
    private boolean mCanDragHorizontally = true;
    private int mDragStartPosition = RecyclerView.NO_POSITION;
    private final ItemTouchHelper mItemTouchHelper;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = DragItemRecyclerViewBinding.inflate(LayoutInflater.from(context), this, false).getRoot();
        mRecyclerView.setMotionEventSplittingEnabled(false);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mItemTouchHelper = new ItemTouchHelper(new DragCallback());
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public void setAdapter(DragItemAdapter adapter, boolean hasFixedItemSize) {
        mRecyclerView.setHasFixedSize(hasFixedItemSize);
        mRecyclerView.setAdapter(adapter);
        mAdapter = adapter;
        adapter.setDragStartCallback(new DragItemAdapter.DragStartCallback() {
            @Override
            public void startDrag(DragItemAdapter.ViewHolder holder) {
                mItemTouchHelper.startDrag(holder);
            }
        });
    }

    public void setDragListListener(DragListListener listener) {
        mDragListListener = listener;
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        mCanDragHorizontally = canDragHorizontally;
    }

    /**
     * The view drawn under the finger while dragging; null moves the row itself.
     */
    public void setCustomDragItem(DragItem dragItem) {
        removeDragItemView();
        mDragItem = dragItem;
    }

    private void showDragItemView(RecyclerView.ViewHolder holder) {
        if (mDragItem == null) {
            return;
        }
        mDragItemView = mDragItem.getDragItemView();
        if (mDragItemView.getParent() != null) {
            ((ViewGroup) mDragItemView.getParent()).removeView(mDragItemView);
        }
        View itemView = holder.itemView;
        mDragItem.onBindDragView(itemView, mDragItemView);
        addView(mDragItemView, new LayoutParams(itemView.getWidth(), itemView.getHeight()));
        mDragItemView.setX(mRecyclerView.getLeft() + itemView.getLeft());
        mDragItemView.setY(mRecyclerView.getTop() + itemView.getTop());
        itemView.setAlpha(0f);
    }

    private void removeDragItemView() {
        if (mDragItemView != null) {
            removeView(mDragItemView);
            mDragItemView = null;
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            if (mCanDragHorizontally) {
                dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // drags start from the rows' grab handles
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (mAdapter == null) {
                return false;
            }
            mAdapter.changeItemPosition(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                mDragStartPosition = viewHolder.getAdapterPosition();
                showDragItemView(viewHolder);
                if (mDragListListener != null) {
                    mDragListListener.onItemDragStarted(mDragStartPosition);
                }
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (mDragItemView != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                View itemView = viewHolder.itemView;
                mDragItemView.setX(mRecyclerView.getLeft() + itemView.getLeft() + dX);
                mDragItemView.setY(mRecyclerView.getTop() + itemView.getTop() + dY);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            removeDragItemView();
            int from = mDragStartPosition;
            mDragStartPosition = RecyclerView.NO_POSITION;
            if (mDragListListener != null && from != RecyclerView.NO_POSITION) {
                mDragListListener.onItemDragEnded(from, viewHolder.getAdapterPosition());
            }
        }
    }
}
