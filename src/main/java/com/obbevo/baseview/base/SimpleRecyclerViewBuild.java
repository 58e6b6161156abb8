/*
 * Variant for callers that already have an adapter: the constructor installs it with setAdapter
 * instead of having one built. So getAdapter and getErrorView both return null here.
 */
package com.obbevo.baseview.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;

public abstract class SimpleRecyclerViewBuild<T> extends BaseRecyclerViewBuild<T> {

    public SimpleRecyclerViewBuild(RefreshRecyclerview recyclerview, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        super(recyclerview);
        setAdapter(adapter);
    }

    @Override
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return null;
    }

    @Override
    public View getErrorView() {
        return null;
    }
}
