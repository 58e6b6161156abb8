/*
 * Row holder for Image items; it adds nothing, so rows are bound by the picker's own adapter.
 */
package com.talrevia.edit.viewbuild.editwork;

import android.view.View;

import com.talrevia.data.workbean.Image;
import com.talrevia.edit.viewbuild.base.RecyclerViewHolder;

public class BottomItemBuild extends RecyclerViewHolder<Image> {
    public BottomItemBuild(View view) {
        super(view);
    }
}
