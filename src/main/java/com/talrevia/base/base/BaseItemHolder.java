/*
 * Base RecyclerView holder that inflates its layout and runs initView and initData from the
 * constructor. setData then stores each bound item and calls refreshView.
 */
package com.talrevia.base.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseItemHolder<T> extends RecyclerView.ViewHolder {

    public final Context context;
    public OnItemClickListener mOnItemClickListener;
    public T data;

    public BaseItemHolder(Context context, int layoutRes) {
        // Inflated with no parent, so layout params from the item's root element are not applied.
        super(View.inflate(context, layoutRes,null));
        this.context = context;
        // These abstract calls run inside the superclass constructor, before the subclass's own
        // field initializers execute.
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    public void setData(T data){
        // A null item is ignored, leaving the previous data and view as they were.
        if (data != null){
            this.data = data;
            refreshView();
        }
    }

    public abstract void refreshView();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

}
