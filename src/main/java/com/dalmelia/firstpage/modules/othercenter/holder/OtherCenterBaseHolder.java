/*
 * Generic base for this module's holders of type T; it passes the context straight to
 * CommonBaseHolder.
 */
package com.dalmelia.firstpage.modules.othercenter.holder;

import android.content.Context;

import com.dalmelia.firstpage.base.holder.common.CommonBaseHolder;

/**
 * 基类的Holder
 */
public abstract class OtherCenterBaseHolder<T> extends CommonBaseHolder<T> {
    public OtherCenterBaseHolder(Context context) {
        super(context);
    }
}
