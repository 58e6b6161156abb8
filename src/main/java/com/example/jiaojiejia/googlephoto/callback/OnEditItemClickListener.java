/*
 * Callback for an item click, given the item's view and its position.
 */
package com.example.jiaojiejia.googlephoto.callback;

import android.view.View;

public interface OnEditItemClickListener {
    void onItemClick(View view, int position);
}
