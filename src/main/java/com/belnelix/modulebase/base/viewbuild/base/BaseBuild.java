/*
 * Holds a root view and either one data item or a list of items for a subclass to render. setData
 * and setListData store the value and then call the matching abstract initView overload, so the
 * subclass redraws whenever data is assigned through them. The constructors that take a view store
 * their arguments directly and do not call initView.
 */
package com.belnelix.modulebase.base.viewbuild.base;

import android.content.Context;
import android.view.View;

import app.util.EmptyUtils2;

import java.util.List;

public abstract class BaseBuild<T> {
    protected View mView;
    protected T data;
    protected List<T> mListData;

    protected void setView(View mView) {
        this.mView = mView;
        
    }

    public List<T> getListData() {
        return mListData;
    }

    public BaseBuild(List<T> mListData, View mView) {
        this.mListData = mListData;
        this.mView = mView;

    }

    public void setListData(List<T> listData) {
        mListData = listData;
        initView(listData);
    }

    public BaseBuild(T data, View view) {
        this.data = data;
        this.mView = view;

    }

    public BaseBuild(View view) {
        this.mView = view;
    }

    public Context getContext() {
        return mView.getContext();
    }

    /**
     * Runs the subclass's initView during construction, before the subclass's own fields are
     * assigned and while mView is still null.
     */
    public BaseBuild(T data) {
        setData(data);
    }

    public BaseBuild() {
    }



    /**
     * 根据单个数据初始化视图
     *
     * @param data
     */
    protected abstract void initView(T data);

    protected abstract void initView(List<T> data);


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

    public boolean isNotNull(Object o) {
        return EmptyUtils2.isNotEmpty(o);
    }


}
