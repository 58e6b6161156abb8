/*
 * Binds either a single item or a list to a View through the two abstract initView overloads.
 * setData and setListData store the value and then call the matching initView. The constructors
 * that take a view only store their data without binding it.
 */
package com.belnelix.modulebase.base;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BaseBuild<T> {
    protected T data;
    protected List<T> mListData;
    protected View mView;

    protected abstract void initView(T data);

    protected void setView(View mView) {
        this.mView = mView;
    }

    public List<T> getListData() {
        return mListData;
    }

    protected abstract void initView(List<T> listdata);

    public BaseBuild(List<T> data, View view) {
        mListData = data;
        mView = view;
    }

    public void setListData(List<T> data) {
        mListData = data;
        initView(data);
    }

    public BaseBuild(T data, View view) {
        this.data = data;
        mView = view;
    }

    public BaseBuild(View mView) {
        this.mView = mView;
    }

    /**
     * The item-only and no-arg constructors leave mView null until setView is called.
     */
    public Context getContext() {
        return mView.getContext();
    }

    public BaseBuild(T data) {
        // initView runs here before the subclass constructor body, so subclass fields are still
        // unset during this first call.
        setData(data);
    }

    public BaseBuild() {

    }

    public T getData() {
        return data;

    }

    public void setData(T data) {
        this.data = data;
        initView(data);
    }

    public View getView() {
        return mView;
    }

}
