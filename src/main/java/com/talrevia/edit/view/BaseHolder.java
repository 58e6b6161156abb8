/*
 * Abstract holder that pairs a view with one data item. The constructor calls initView and then
 * initData, so both run before any subclass field initializers. setData ignores null and otherwise
 * stores the item and calls refreshView.
 */
package com.talrevia.edit.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import android.support.annotation.IdRes;

import app.util2.ScreenUtils;

public abstract class BaseHolder<T> {

    public final Context context;
    public T data;
    public View view;

    public BaseHolder(Context context) {
        this.context = context;
        view = initView();
        initData();
    }

    public View findViewById(@IdRes int id) {
        return view.findViewById(id);
    }

    public abstract View initView();

    public abstract void initData();

    public abstract void refreshView();

    public void resetLayoutParams(View view) {
        // The cast requires the view to sit in a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = ScreenUtils.getNavigationBarHeight(context);
        view.setLayoutParams(params);
    }

    public void setData(T t) {
        if (t == null) {
            return;
        }
        data = t;
        refreshView();
    }

    public View getRootView() {
        return view;
    }
}
