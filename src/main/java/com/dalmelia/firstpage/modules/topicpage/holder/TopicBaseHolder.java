/*
 * Generic abstract base for topic-page container holders; it only forwards the context to
 * CommonBaseHolder.
 */
package com.dalmelia.firstpage.modules.topicpage.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;

/**
 * 封装List父容器Holder类
 */
public abstract class TopicBaseHolder<T> extends CommonBaseHolder<T> {

    public TopicBaseHolder(Context context) {
        super(context);
    }

}
