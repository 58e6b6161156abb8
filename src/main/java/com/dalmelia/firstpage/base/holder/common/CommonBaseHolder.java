/*
 * Generic base that adds nothing to BaseHolder beyond passing the context through its constructor.
 */
package com.dalmelia.firstpage.base.holder.common;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.BaseHolder;

/**
 * 通用的HolderView的基类
 */
public abstract class CommonBaseHolder<T> extends BaseHolder<T>{
    public CommonBaseHolder(Context context) {
        super(context);
    }

}
