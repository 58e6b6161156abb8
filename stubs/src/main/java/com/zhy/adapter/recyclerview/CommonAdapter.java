// Stand-in for the zhy RecyclerView adapters (com.zhy.adapter.recyclerview, baseAdapter), which no package registry serves.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** An adapter whose rows all have one layout; a subclass binds each row in convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
        this.itemLayoutId = layoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
