/*
 * A RecyclerView holder whose only state is a BaseViewHolder reference, which stays null until the
 * setter is called and is returned unchanged by the getter.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolderItem extends RecyclerView.ViewHolder {

    private BaseViewHolder baseViewHolder;

    public ViewHolderItem(View itemView) {
        super(itemView);
    }

    public BaseViewHolder getBaseViewHolder() {
        return baseViewHolder;
    }

    public void setBaseViewHolder(BaseViewHolder baseViewHolder) {
        this.baseViewHolder = baseViewHolder;
    }
}
