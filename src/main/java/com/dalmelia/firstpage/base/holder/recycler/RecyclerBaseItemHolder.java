/*
 * Base view holder shared by headers, items and footers. It stores the context and one bound data
 * value. Subclasses supply initView and refreshView. Setting data stores the value first and then
 * calls refreshView, so the redraw can read the field.
 */
package com.dalmelia.firstpage.base.holder.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的Header、Item、Footer基类
 */

public abstract class RecyclerBaseItemHolder<T> extends RecyclerView.ViewHolder {

    public final Context context;

    public T data;

    public RecyclerBaseItemHolder(Context context, View itemViewLayout) {
        super(itemViewLayout);

        this.context = context;
    }


    public T getData() {
        return data;
    }

    /**
     * @return Item的根视图
     */
    public View getRootView() {
        return itemView;
    }

    public abstract void refreshView();

    /**
     * Empty hook that runs before initView inside initWhenConstruct.
     */
    public void init() {}

    public abstract void initView();

    /**
     * 构造时调用的初始化：先init再initView
     */
    public void initWhenConstruct() {
        init();
        // initView runs after init, so it can use anything init prepared.
        initView();
    }

    public void setData(T data) {
        // The data is stored before refreshView runs, so refreshView reads the new value.
        this.data = data;
        refreshView();
    }
}
