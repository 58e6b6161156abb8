/*
 * Base for holders that build their own view. The constructor runs initView, findViews and
 * initData in that order, and setData stores new data and redraws through refreshView.
 */
package com.example.jiaojiejia.googlephoto.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseHolder<T> {

    /**
     * 上下文
     */
    protected final Context context;

    /**
     * 设置数据传递的值
     */
    protected T data;

    /**
     * ViewHolder的视图对象
     */
    protected View view;

    /**
     * 构造函数
     */
    public BaseHolder(Context context) {
        this.context = context;
        // These hooks run inside the superclass constructor, before a subclass's own field
        // initializers, so they cannot rely on values set there.
        this.view = initView();
        findViews();
        initData();
    }

    /**
     * 初始化视图
     */
    protected abstract View initView();

    /**
     * 查找控件
     */
    protected void findViews() {

    }

    /**
     * 初始化变量
     */
    protected abstract void initData();

    /**
     * 刷新视图对象
     */
    public abstract void refreshView();

    /**
     * 设置数据，为null时忽略
     */
    public void setData(T data) {
        // A null argument is ignored: the old data stays and refreshView is not called.
        if (data != null) {
            this.data = data;
        } else {
            return;
        }
        refreshView();
    }

    /**
     * 获取视图
     */
    public View getRootView() {
        return view;
    }

    /**
     * 重新设置控件自身的布局参数
     */
    protected void resetLayoutParams(View v) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        v.setLayoutParams(layoutParams);
    }

}
