/*
 * Base for holders whose data is a list. It keeps the items in a ListAdapterList over an ArrayList
 * and hands incoming lists to that store before calling refreshView. Its own data, view, mIndex
 * and mHostActivity fields hide the same-named fields of BaseHolder.
 */
package com.dalmelia.firstpage.modules.edit.base;

import android.app.Activity;
import android.view.View;

import com.dalmelia.firstpage.social.adapter.holder.ListAdapterList;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上层使用List作为数据集的抽象类
 */
public abstract class BaseListHolder<T> extends BaseHolder {
    public final ListAdapterList<T> data = new ListAdapterList<>(new ArrayList<T>(10));
    public int mIndex;
    public Activity mHostActivity;
    private View view;

    /**
     * The implicit BaseHolder() call has already run init and initView once. These calls run them
     * again and keep the second view in this class's private view field, which getRootView
     * returns.
     */
    public BaseListHolder(Activity activity) {
        this.mHostActivity = activity;
        init();
        view = initView();
        view.setTag(this);
    }

    public BaseListHolder() {
        init();
        view = initView();
        view.setTag(this);
    }

    public void init() {
        //子类实现
    }

    /**
     * 可重写该方法在holder中定制页面返回的逻辑 , 默认显示错误页面的返回按钮
     */
    public boolean isShowLoadingBackBtn() {
        return true;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void refreshAdapter() {
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return data.getList();
    }

    /**
     * A null list only triggers refreshView; a non-null one goes to data.addAll, and nothing
     * clears data first.
     */
    public void setData(List data) {
        if (data != null) {
            this.data.addAll(data);
        }
        refreshView();
    }

    public abstract void refreshView();

    public abstract View initView();

    public View getRootView() {
        return view;
    }

    /**
     * @param layoutId 传递的布局
     * @return 由于需要子类来构造布局, 所以返回一个未绑定数据的view
     */
    public View inflateView(int layoutId) {
        return View.inflate(UIUtils.getContext(), layoutId, null);
    }

    /**
     * Builds a new view through initView and tags it, replacing the one getRootView returns.
     */
    public void setView() {
        view = initView();
        view.setTag(this);
    }
}
