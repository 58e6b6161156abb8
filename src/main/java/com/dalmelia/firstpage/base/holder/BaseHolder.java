/*
 * Base for view holders that build a view once and redraw it when data arrives; subclasses call
 * initWhenConstruct, which runs init and then initView.
 */
package com.dalmelia.firstpage.base.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Description : HolderView的基类
 */
public abstract class BaseHolder<T> {
	public final Context context;	//通常是ApplicationContext Application Activity 都能用这个获取
	public T data ;
	public View view;

	public BaseHolder(Context context) {
		this.context = context;
	}

	/**
	 * 子类必须实现的方法，初始化View
	 */
	public abstract View initView();

	/**
	 * 为BaseHolder填充数据，刷新界面
	 * @param data      填充的数据
	 */
	public void setData(T data) {
		// On a finishing Activity the data is dropped and refreshView is skipped.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		this.data = data;
		refreshView();
	}

	public void initWhenConstruct(){
		init();
		view = initView();
		if (view != null){
			// getTag on the view then returns this holder.
			view.setTag(this);
		}
	}

	public void init(){}

	public View getRootView(){
		return view;
	}

	public abstract void refreshView();
}
