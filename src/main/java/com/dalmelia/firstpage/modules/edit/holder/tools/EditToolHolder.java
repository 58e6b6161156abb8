package com.dalmelia.firstpage.modules.edit.holder.tools;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

/**
 * A cell of the editor's bottom tool bar (holder_edit_tool): the tool's icon and name; a tap is
 * handed to the listener with the cell's position.
 */
public class EditToolHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImageView ivIcon;

    public TextView tvName;

    private OnItemClickListener onItemClickListener;

    public EditToolHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_edit_tool_icon);
        tvName = (TextView) itemView.findViewById(R.id.tv_edit_tool_name);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
