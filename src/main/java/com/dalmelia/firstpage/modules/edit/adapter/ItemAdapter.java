/*
 * Shows EditTool entries in a draggable list, each with a name, an icon resource and a check mark,
 * and tapping the content area flips the tool's selected flag. The flag is stored on the EditTool
 * itself, so the ViewHolder's click listener and onBindViewHolder agree: a toggled row shows the
 * same mark when it is rebound after scrolling or dragging. Stable ids come from EditTool.getId().
 */
package com.dalmelia.firstpage.modules.edit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.edit.domain.EditTool;
import com.dalmelia.firstpage.view.draglistview.DragItemAdapter;

import java.util.ArrayList;

public class ItemAdapter extends DragItemAdapter<EditTool, ItemAdapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;
    private int mItemId;

    public ItemAdapter(ArrayList<EditTool> list, int layoutId, int grabHandleId, boolean dragOnLongPress, int itemId) {
        super(dragOnLongPress);
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mItemId = itemId;
        setHasStableIds(true);
        setItemList(list);
    }

    @Override
    public long getItemId(int position) {
        return mItemList.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        String name = mItemList.get(position).getName();
        int res = mItemList.get(position).getResourcesId();
        boolean selected = mItemList.get(position).isSelected();
        holder.mText.setText(name);
        holder.mImage.setImageResource(res);
        // The check drawable follows the model's selected flag on every bind, so a recycled holder
        // never keeps the previous row's mark.
        if (selected) {
            holder.mCheck.setImageResource(R.drawable.x3_poster_check);
        } else {
            holder.mCheck.setImageResource(R.drawable.x3_poster_uncheck);
        }
        // Each view carries its bound value as a tag: the row holds its name, the icon its
        // resource id and the check its selected flag, which the click listener updates when
        // toggling.
        holder.itemView.setTag(name);
        holder.mImage.setTag(res);
        holder.mCheck.setTag(selected);
    }

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public TextView mText;
        public ImageView mImage;
        public ImageView mCheck;

        public ViewHolder(final View itemView) {
            super(itemView, mGrabHandleId);
            mText = (TextView) itemView.findViewById(R.id.tv_edit_tool_item);
            mImage = (ImageView) itemView.findViewById(R.id.iv_edit_tool_item);
            mCheck = (ImageView) itemView.findViewById(R.id.iv_tool_checked);
            final View layout = itemView.findViewById(R.id.rl_content);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, so the toggle hits the item now shown in
                    // this row even after it was dragged to a new place.
                    boolean selected = mItemList.get(getPosition()).isSelected();
                    // Writes the new state into the model first, then changes the check icon and
                    // tag directly without notifying the adapter.
                    mItemList.get(getPosition()).setSelected(!selected);
                    mCheck.setTag(!selected);
                    if (!selected) {
                        mCheck.setImageResource(R.drawable.x3_poster_check);
                    } else {
                        mCheck.setImageResource(R.drawable.x3_poster_uncheck);
                    }
                }
            });
        }

        @Override
        public void onItemClicked(View view) {
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }
    }
}
