/*
 * Holds a data item or list plus a root view and pushes new data into that view: setData and
 * setListData store the value and then call the matching abstract initView, so subclasses render
 * by implementing those two methods. The context comes from the held view, so a build made without
 * a view cannot use getContext or anything built on it.
 */
package com.talrevia.edit.viewbuild.base;

import android.content.Context;
import android.view.View;

import com.talrevia.base.utils.EmptyUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public abstract class BaseBuild<T> {
    public T data;
    public View mView;
    public List<T> mListData;

    public BaseBuild(List<T> listData, View view) {
        mListData = listData;
        mView = view;
    }

    public BaseBuild(View view) {
        mView = view;
    }
    /**
     * Renders at once: initView runs here during super construction, before any subclass field
     * initializers have run.
     */
    public BaseBuild(T t) {
       setData(t);
    }

    public BaseBuild(T data, View view) {
        this.data = data;
        mView = view;
    }

    public BaseBuild() {

    }

    public abstract void initView(T data);
    public abstract void initView(List<T> listData);

    public Context getContext() {
        return mView.getContext();
    }

    public T getData() {
        return data;
    }

    public List<T> getListData() {
        return mListData;
    }

    public View getView() {
        return mView;
    }

    public boolean isNotNull(Object obj){
        return EmptyUtils.isNotEmpty(obj);
    }

    public void setData(T data) {
        this.data = data;
        initView(data);
    }

    public void setListData(List<T> listData) {
        mListData = listData;
        initView(listData);
    }

    public void setView(View view) {
        mView = view;
    }
    public void toast(String message){
        ToastUtils.showShort(message);
    }
}
