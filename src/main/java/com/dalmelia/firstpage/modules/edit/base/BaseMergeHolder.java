/*
 * Base for holders that fill a parent ViewGroup given to the constructor instead of creating their
 * own root. The parent becomes view, initView fills it, and it is tagged with the holder. setData
 * stores the value and calls refreshView.
 */
package com.dalmelia.firstpage.modules.edit.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.social.adapter.holder.impl.basetitle.SlideControlList;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class BaseMergeHolder<T> extends SlideControlList {
    public ViewGroup view;
    public T data;
    public Activity mHostActivity;

    private Context context;

    public BaseMergeHolder(ViewGroup parent) {
        // init runs before view is assigned, so it cannot reach the parent through view.
        init();
        view = parent;
        initView(parent);
        view.setTag(this);
    }

    public BaseMergeHolder(ViewGroup parent, Context context) {
        this.context = context;
        init();
        view = parent;
        initView(parent);
        view.setTag(this);
    }

    public void init() {
    }

    public abstract void initView(ViewGroup parent);

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        refreshView();
    }

    public abstract void refreshView();

    public View getRootView() {
        return view;
    }

    /**
     * @param layoutId 传递的布局
     * @return 由于需要子类来构造布局,所以返回一个创建好的布局
     */
    public View inflateView(int layoutId) {
        // Without a context from the constructor, the one from UIUtils is used and kept for later
        // calls.
        if (context == null) {
            context = UIUtils.getContext();
        }
        // Inflating with view as root attaches the new layout to the parent and returns the
        // parent, not the inflated child.
        return LayoutInflater.from(context).inflate(layoutId, view);
    }

}
