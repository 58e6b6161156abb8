package com.dalmelia.firstpage.view.draglistview;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Adapter of a DragListView. Subclasses bind mItemList and build their holders from
 * DragItemAdapter.ViewHolder, naming the view that starts a drag (the grab handle): a long press on
 * it when the adapter drags on long press, otherwise a touch on it.
 */
public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    interface DragStartCallback {
        void startDrag(ViewHolder holder);
    }

    protected List<T> mItemList;
    private final boolean mDragOnLongPress;
    private DragStartCallback mDragStartCallback;

    public DragItemAdapter(boolean dragOnLongPress) {
        mDragOnLongPress = dragOnLongPress;
    }

    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return mItemList;
    }

    void setDragStartCallback(DragStartCallback callback) {
        mDragStartCallback = callback;
    }

    /**
     * Moves one item of the list (a dragged row passing another).
     */
    void changeItemPosition(int fromPos, int toPos) {
        if (mItemList == null || fromPos < 0 || toPos < 0 || fromPos >= mItemList.size() || toPos >= mItemList.size()) {
            return;
        }
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(mItemList, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(mItemList, i, i - 1);
            }
        }
        notifyItemMoved(fromPos, toPos);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.mItemId = getItemId(position);
        holder.bindDragStart(mDragStartCallback, mDragOnLongPress);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mGrabView;
        public long mItemId;
        private DragStartCallback mDragStartCallback;

        public ViewHolder(final View itemView, int handleResId) {
            super(itemView);
            mGrabView = itemView.findViewById(handleResId);
            if (mGrabView == null) {
                mGrabView = itemView;
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(view);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onItemLongClicked(view);
                }
            });
        }

        /**
         * Hooks the grab handle to the list's drag: a long press on it, or a touch when the
         * adapter does not drag on long press.
         */
        void bindDragStart(DragStartCallback callback, boolean dragOnLongPress) {
            mDragStartCallback = callback;
            if (dragOnLongPress) {
                mGrabView.setOnTouchListener(null);
                mGrabView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return startDrag();
                    }
                });
            } else {
                mGrabView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            return startDrag();
                        }
                        return false;
                    }
                });
            }
        }

        private boolean startDrag() {
            if (mDragStartCallback == null) {
                return false;
            }
            mDragStartCallback.startDrag(this);
            return true;
        }

        public void onItemClicked(View view) {
        }

        public boolean onItemLongClicked(View view) {
            return false;
        }
    }
}
