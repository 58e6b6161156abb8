/*
 * Builds a row view for RecyclerView and pairs it with a ViewHolderItem that points back to this
 * holder, so the adapter can reach the holder from the ViewHolder it binds. Construction runs
 * init, then initView, then tagging, then wiring, in that order. setData stores the data and then
 * calls refreshView. Clicks on the row go to the listener from getOnItemClickListener, together
 * with the row's layout position.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * 带数据和点击监听的Holder，兼容RecyclerView的适配.
 */
public abstract class BaseViewHolder<T> implements View.OnClickListener {
    public View view;
    public Context context;
    public int mIndex;
    public T data;
    private BaseItemClickListener mClickListener;
    private ViewHolderItem mViewHolderItem;

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public abstract View initView();

    public View getRootView() {
        return view;
    }

    /**
     * initSelf runs inside the constructor, so a subclass's initView and getOnItemClickListener
     * run before the subclass's own field initializers. With this constructor, context is also
     * still null at that point.
     */
    public BaseViewHolder() {
        initSelf();
    }

    public BaseViewHolder(Context context) {
        this.context = context;
        initSelf();
    }

    /**
     * With async true nothing is built and view stays null. With false the view is built and
     * tagged, but no ViewHolderItem or click listener is made, so getViewHolder returns null.
     */
    public BaseViewHolder(boolean async) {
        if (!async) {
            init();
            view = initView();
            //打一个标记.
            if (view != null)
                view.setTag(this);
        }

    }

    public void init() {

    }

    public View inflateView(int id) {
        return View.inflate(UIUtils.getContext(), id, null);
    }

    /**
     * 适配的时候需要这个给数据设置.
     */
    public void initSelf() {
        init();
        view = initView();
        //打一个标记.
        if (view == null) return;
        view.setTag(this);
        //获取可定制的ViewHolder。

        if (mViewHolderItem == null) {
            mViewHolderItem = new ViewHolderItem(view);
            //这是一个需要把当前的Holder设置给它用的.
            mViewHolderItem.setBaseViewHolder(this);
        }

        // A click handler is put on the row only when the subclass supplies a listener.
        if (mClickListener == null) {
            mClickListener = getOnItemClickListener();
            if (mClickListener != null) view.setOnClickListener(this);
        }
    }

    public abstract void refreshView();

    /**
     * 向当前的view,set新数据
     *
     * @param data
     */
    public void setData(T data) {
        this.data = data;
        refreshView();
    }

    public T getData() {
        return data;
    }

    public boolean isShowLoadingBackBtn() {
        return true;
    }

    /**
     * 刷新Adapter.
     */
    public void refreshAdapter() {

    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null && mViewHolderItem != null) {
            mClickListener.onItemClick(v, mViewHolderItem.getLayoutPosition());
        }

    }

    /**
     * 交由具体的监听去实现.
     */
    public abstract BaseItemClickListener getOnItemClickListener();

    public RecyclerView.ViewHolder getViewHolder() {
        return mViewHolderItem;
    }
}
