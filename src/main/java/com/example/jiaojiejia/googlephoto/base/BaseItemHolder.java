/*
 * Base RecyclerView holder that inflates its own layout and, inside the constructor, calls
 * initView and then initData. setData stores a non-null item in data and then calls refreshView,
 * which subclasses use to redraw from that field.
 */
package com.example.jiaojiejia.googlephoto.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.jiaojiejia.googlephoto.callback.OnItemClickListener;

public abstract class BaseItemHolder<T> extends RecyclerView.ViewHolder {
    public View view;
    public T data;
    public final Context context;
    public OnItemClickListener mOnItemClickListener;

    public BaseItemHolder(Context context, int layoutId) {
        super(View.inflate(context, layoutId, null));
        this.context = context;
        // These hooks run during super construction, before subclass field initializers, so a
        // subclass field set here must not also have an initializer or it is overwritten.
        initView();
        initData();
    }

    public abstract void initData();

    public abstract void initView();

    public void setData(T data) {
        // A null item is ignored, so the holder keeps showing its previous data.
        if (data ==null){
            return;
        }
        this.data = data;
        refreshView();
    }

    public abstract void refreshView();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
