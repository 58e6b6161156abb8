/*
 * Renders a list into a RecyclerView through a BaseQuickAdapter that subclasses create. A list
 * passed to the constructor, or later to setListData, reaches initView(List). That method installs
 * the layout manager from getLayoutManager and then an adapter that getAdapter builds for that
 * list. The single-item setData is overridden to do nothing, so this builder reacts only to lists.
 */
package com.belnelix.modulebase.base.viewbuild.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 带有recycleview的视图构造器
 * <T>T实体类
 * <K>K的ViewHolder
 */
public abstract class BaseRecyclerViewBuild<T, K extends BaseViewHolder> extends BaseBuild<T> {
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> adapter;


    public BaseRecyclerViewBuild(T data, RecyclerView view) {
        this(null, view, null);
    }

    public BaseRecyclerViewBuild(List<T> listData,
                                 RecyclerView mRecyclerView,
                                 BaseQuickAdapter<T, K> adapter) {
        // Both fields are assigned before setListData because initView(List) reads mRecyclerView
        // and adapter.
        super(mRecyclerView);

        this.mRecyclerView = mRecyclerView;
        this.adapter = adapter;

        if (listData != null) {
            setListData(listData);
        }
    }

    @Override
    protected void initView(T data) {
    }

    @Override
    protected void initView(List<T> data) {
        // Any existing adapter, including one passed to the constructor, is dropped, so getAdapter
        // always builds a fresh one for the new list.
        if (adapter != null) {
            adapter = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(getLayoutManager());
        } else {
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            lm.removeAllViews();
        }

        if (adapter == null) {
            adapter = getAdapter(data);
        }

        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }

    }

    protected abstract BaseQuickAdapter<T, K> getAdapter(List<T> data);


    /**
     * Defaults to a vertical LinearLayoutManager; a subclass can override this to supply a grid or
     * another layout.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    private BaseRecyclerViewBuild() {
    }

    public BaseRecyclerViewBuild(RecyclerView mRecyclerView) {
        this(mRecyclerView, null);

    }

    public BaseRecyclerViewBuild(RecyclerView mRecyclerView, BaseQuickAdapter<T, K> adapter) {
        this(null, mRecyclerView, adapter);

    }

    @Override
    public void setData(T data) {
    }

    protected abstract void convert(T data, T oldData);

    protected abstract int getItemLayoutId();

}
