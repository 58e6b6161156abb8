/*
 * Base for list row holders. A holder builds its row view once, tags that view with itself so an
 * adapter can find the holder again on a recycled row, and repaints the row from a data item each
 * time setData is called. Every constructor runs init and then initView, except the boolean one
 * when it is given false.
 */
package com.dalmelia.firstpage.social.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.social.adapter.holder.impl.basetitle.SlideControlList;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 该类是自定义的万能适配器里的viewholder的基类,	holder是用于实现listview中的item的复用.
 */

public abstract class BaseHolder<T>  extends SlideControlList{

	public T data;

	public View view;

	public Context context;

    public int mIndex;

    public Activity mHostActivity;

	public BaseHolder() {
		doInitData(true);
	}

	/**
	 * With false, view stays null until initWhenConstruct is called.
	 */
	public BaseHolder(boolean isInit) {
		doInitData(isInit);
	}

	/**
	 * The context or host activity is stored before doInitData, so init and initView can already
	 * use it.
	 */
	public BaseHolder(Context context) {
		this.context = context;
		doInitData(true);
	}

    public BaseHolder(Activity hostActivity) {
        this.mHostActivity = hostActivity;
        doInitData(true);
    }

	public void doInitData(boolean isInit) {
		if (isInit) {
			initWhenConstruct();
		}
	}

	public T getData() {
		return data;
	}

    public int getIndex() {
        return mIndex;
    }

    public void init() {
	};

    public boolean isShowLoadingBackBtn() {
        return true;
    }

	public View getRootView() {
		return view;
	}

	/**
	 * Initialize the views
	 * 
	 * @return View
	 */
	public abstract View initView();

	/**
	 * 初始化刚刚构造ViewHolder的数据
	 */
	public void initWhenConstruct() {
		// These calls run inside the superclass constructor, before any subclass field
		// initializers or constructor body. Subclass fields read here therefore still hold their
		// default values.
		init();
		view = initView();
		// A null view is left untagged, and getRootView then returns null.
		if(view != null){
			view.setTag(this);
		}
	}

    public View inflateView(int resId){
        return View.inflate(UIUtils.getContext() ,resId,null);
    }

	public void refreshAdapter() {
	}

	/**
	 * 刷新视图
	 */
	abstract public void refreshView();

	public void setData(T data) {
		this.data = data;
		refreshView();
	}

    public void setIndex(int index) {
        this.mIndex = index;
    }
}
