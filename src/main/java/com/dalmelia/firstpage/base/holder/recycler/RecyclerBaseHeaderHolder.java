/*
 * Header row that keeps the caller's header view and can collapse it. When hidden, show sets the
 * height to 1 pixel and makes the view invisible; when shown, it fills the parent. The constructor
 * does not call initWhenConstruct itself.
 */
package com.dalmelia.firstpage.base.holder.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView的Header
 */

public abstract class RecyclerBaseHeaderHolder<T> extends RecyclerBaseItemHolder<T> {
    /**
     * 头部布局
     */
    private final View itemLayout;

    public RecyclerBaseHeaderHolder(Context context, View headerLayout) {
        super(context, headerLayout);
        // This is the same view object that the base class stores as itemView.
        this.itemLayout = headerLayout;
    }

    public View getItemLayout() {
        return itemLayout;
    }

    /**
     * 显示或者隐藏header，隐藏时高度设为1
     */
    public void show(boolean isShow) {
        if (itemView != null) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Until the view has layout params there is nothing to change, so the call does
            // nothing.
            if (layoutParams == null) {
                return;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Hidden headers keep a 1-pixel height instead of 0 and are made INVISIBLE rather than
            // GONE.
            layoutParams.height = isShow ? ViewGroup.LayoutParams.MATCH_PARENT : 1;
            itemView.setLayoutParams(layoutParams);
            itemView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
