/*
 * Generic base for this module's recycler item holders of type T; it hands the context and
 * convertView straight to RecyclerBaseItemHolder.
 */
package com.dalmelia.firstpage.modules.othercenter.holder;

import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseItemHolder;

/**
 * 基类的Holder
 */
public abstract class OtherCenterBaseItemHolder<T> extends RecyclerBaseItemHolder<T> {
    public OtherCenterBaseItemHolder(Context context, View convertView) {
        super(context, convertView);
    }
}
