/*
 * Common base type for homepage header holders. Its constructor passes the context and item view
 * straight to RecyclerBaseHeaderHolder, adding no behaviour.
 */
package com.dalmelia.firstpage.modules.homepage.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;

/**
 * 模块中的内容HeadHolder基类
 */
public abstract class HomepageBaseHeadHolder<T> extends RecyclerBaseHeaderHolder<T> {

    public HomepageBaseHeadHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
