/*
 * Abstract base for topic-page list item holders, passing the context and item view straight to
 * RecyclerBaseItemHolder.
 */
package com.dalmelia.firstpage.modules.topicpage.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;

/**
 * 封装List子项 Holder类
 */
public abstract class TopicBaseItemHolder<T> extends RecyclerBaseItemHolder<T> {
    public TopicBaseItemHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
