/*
 * Callback for a tap on an item view at a given position.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.view.View;

public interface OnEditItemClickListener
{
    public void onItemClick(View v,int position);
}
