package com.dalmelia.firstpage.modules.homepage.holder;

import android.content.Context;
import android.view.View;

/**
 * 可点击的横向列表 ItemHolder：点击 item 的根 view 时，把 view 和当前位置交给监听
 */
public abstract class RecyclerClickItemHolder<T> extends HomepageBaseItemHolder<T> implements View.OnClickListener {

    private final OnItemClickListener mOnItemClickListener;

    /**
     * @param context  上下文
     * @param itemView 当前item的根view
     * @param listener item的点击回调，可为null
     */
    public RecyclerClickItemHolder(Context context, View itemView, OnItemClickListener listener) {
        super(context, itemView);
        this.mOnItemClickListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * item的点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
