/*
 * Common base type for homepage list item holders. Its constructor hands the context and item view
 * to RecyclerBaseItemHolder unchanged and adds nothing else.
 */
package com.dalmelia.firstpage.modules.homepage.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;

/**
 * 模块中的内容  ItemHolder基类
 */
public abstract class HomepageBaseItemHolder<T> extends RecyclerBaseItemHolder<T> {

    /**
     * @param context  上下文
     * @param itemView 当前item的根view
     */
    public HomepageBaseItemHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
