package com.dalmelia.firstpage.modules.edit.holder.tools;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalmelia.firstpage.R;

/**
 * A cell of the editor's tool list (holder_edit_tool_item): the tool's icon only; a tap is handed
 * to the listener with the cell's position.
 */
public class EditWorkToolItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImageView ivIcon;

    private OnItemClickListener onItemClickListener;

    public EditWorkToolItemHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
