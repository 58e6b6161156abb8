/*
 * Callback carrying the clicked view and its position.
 */
package com.talrevia.base.base;

import android.view.View;

public interface OnItemClickListener {

    public void onItemClick(View v,int pos);

}
