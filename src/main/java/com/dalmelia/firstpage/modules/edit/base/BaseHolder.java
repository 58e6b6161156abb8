/*
 * Base for view holders that build their own view. A constructor runs init and then initView, and
 * tags the returned view with the holder so the holder can be found from the view. setData stores
 * a value before calling refreshView. Subclasses supply initView, refreshView and setPresenter.
 */
package com.dalmelia.firstpage.modules.edit.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.util.UIUtils;

public abstract class BaseHolder<T> {
    public View view;
    public T data;
    public Context context;
    public Activity mHostActivity;
    public int mIndex;

    public BaseHolder(Activity activity) {
        this.mHostActivity = activity;
        // The activity or context is stored before doInitData, so init and initView can already
        // use it; each of these two constructors sets only one of the two fields.
        doInitData(true);
    }

    public BaseHolder(Context context) {
        this.context = context;
        doInitData(true);
    }

    public BaseHolder() {
        doInitData(true);
    }

    /**
     * Passing false skips init and initView, leaving view null until initWhenConstruct or
     * doInitData(true) is called.
     */
    public BaseHolder(boolean initData) {
        doInitData(initData);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void doInitData(boolean initData) {
        if (initData) {
            initWhenConstruct();
        }
    }

    public void init() {
    }

    public abstract View initView();

    public void initWhenConstruct() {
        init();
        view = initView();
        if (view != null) {
            view.setTag(this);
        }
    }

    /**
     * 可重写该方法在holder中定制页面返回的逻辑 , 默认显示错误页面的返回按钮
     */
    public boolean isShowLoadingBackBtn() {
        return true;
    }

    public void refreshAdapter() {
    }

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
        // Inflates with the context from UIUtils and no parent, so layout_ attributes on the
        // layout's root are ignored.
        return View.inflate(UIUtils.getContext(), layoutId, null);
    }

    public abstract void setPresenter(BasePresenter presenter);
}
