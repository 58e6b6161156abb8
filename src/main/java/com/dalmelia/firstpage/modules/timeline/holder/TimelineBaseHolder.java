/*
 * Abstract generic base for timeline holders that only passes the Context on to CommonBaseHolder.
 */
package com.dalmelia.firstpage.modules.timeline.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;

/**
 * 功能：基本的 holder 的类型;
 */

public abstract class TimelineBaseHolder<T> extends CommonBaseHolder<T> {
    public TimelineBaseHolder(Context context) {
        super(context);
    }
}
