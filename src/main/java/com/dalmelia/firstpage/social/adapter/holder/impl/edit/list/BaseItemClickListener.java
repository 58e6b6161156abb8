/*
 * BaseViewHolder calls this listener with the clicked view and its layout position.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.view.View;

public interface BaseItemClickListener {
    void onItemClick(View view, int position);
}
