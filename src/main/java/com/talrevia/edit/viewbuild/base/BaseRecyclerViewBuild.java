/*
 * Adapts the build to a RecyclerView: list data becomes the adapter's rows, and each row is drawn
 * by handing its item to the row holder's convert. Subclasses supply a row layout id and may
 * override the layout manager or the adapter factory. An adapter passed to the constructor is
 * reused; otherwise getAdapter makes one from the first list.
 */
package com.talrevia.edit.viewbuild.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseRecyclerViewBuild<T,K extends RecyclerViewHolder> extends BaseBuild<T> {

    public RecyclerView mRecyclerView;

    public abstract int getItemLayoutId();

    public BaseQuickAdapter<T,K> adapter;

    public RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(getContext());
    }

    private BaseRecyclerViewBuild() {

    }

    public BaseRecyclerViewBuild(RecyclerView view) {
        // The cast picks the adapter overload; with a bare null the (T, RecyclerView) overload
        // would also match, so the call would be ambiguous.
        this(view, (RecyclerViewAdapter<T, K>) null);
    }
    public BaseRecyclerViewBuild(T data, RecyclerView view) {
        this(null, view, null);
    }

    public BaseRecyclerViewBuild(RecyclerView view, RecyclerViewAdapter<T,K> adapter) {
        this(null, view, adapter);
    }

    public BaseRecyclerViewBuild(List<T> list, RecyclerView view, RecyclerViewAdapter<T,K> adapter) {
        super(view);
        mRecyclerView = view;
        this.adapter = adapter;
        if (list != null) {
            setListData(list);
        }
    }



    @Override
    public void initView(T data) {

    }

    @Override
    public void setData(T data) {

    }

    /**
     * A zero layout id yields no adapter, and initView then leaves the RecyclerView without one.
     */
    public BaseQuickAdapter<T,K> getAdapter(List<T> list){
        int id = getItemLayoutId();
        if (id == 0) return null;
        return  new RecyclerViewAdapter<T,K>(id,list) {
            @Override
            public void convert(K helper, T item) {
                BaseRecyclerViewBuild.this.conver(helper,item);
            }
        };
    }
    private void conver(K helper, T item){
        helper.convert(item);
    }

    @Override
    public void initView(List<T> listData) {
        // Once an adapter exists, later lists are appended to the existing rows instead of
        // replacing them. The adapter is attached, with a fresh layout manager, only if the
        // RecyclerView holds a different one.
        if (adapter != null) {
            adapter.addData(listData);
            if (mRecyclerView != null && mRecyclerView.getAdapter() != adapter) {
                mRecyclerView.setLayoutManager(getLayoutManager());
                mRecyclerView.setAdapter(adapter);
            }
            return;
        }
        // This path runs only while no adapter exists, so getAdapter is called for the first list
        // alone.
        if (mRecyclerView != null) mRecyclerView.setLayoutManager(getLayoutManager());
        if (adapter == null) {
            adapter = getAdapter(listData);
        }
        if (adapter != null)
        mRecyclerView.setAdapter(adapter);
    }
}
