package com.dalmelia.firstpage.modules.edit.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of a list item holder: inflates its layout (without a parent), lets the subclass look up
 * its views in initView, and shows each new item in refreshView.
 */
public abstract class BaseItemHolder<T> extends RecyclerView.ViewHolder {

    public final Context context;

    public T data;

    public BaseItemHolder(Context context, int layoutId) {
        super(View.inflate(context, layoutId, null));
        this.context = context;
        initView();
    }

    public abstract View initView();

    public abstract void refreshView();

    public void setData(T data) {
        this.data = data;
        refreshView();
    }
}
