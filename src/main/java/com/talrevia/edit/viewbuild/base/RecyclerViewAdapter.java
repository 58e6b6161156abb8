/*
 * Binds each row by handing its item to the row holder's own convert, so row drawing lives in
 * RecyclerViewHolder subclasses; the constructors pass layout id and data straight to
 * BaseQuickAdapter.
 */
package com.talrevia.edit.viewbuild.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RecyclerViewAdapter<T,K extends RecyclerViewHolder> extends BaseQuickAdapter<T,K>{



    public RecyclerViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public RecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecyclerViewAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    public void convert(K helper, T item) {
        helper.convert(item);
    }

}
