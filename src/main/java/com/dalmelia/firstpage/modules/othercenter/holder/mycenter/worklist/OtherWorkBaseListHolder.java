/*
 * Base for the other-user work-list tabs. It creates one OCItemActsAssistant that every row built
 * by a subclass shares, and gives the list and its empty view a gray background. Through an
 * optional DragListener it reports whether the list is scrolled to its top. Subclasses supply the
 * presenter, the item holder, the paging call and the cursor. safeRefreshData accepts a call from
 * any thread but always runs onRefresh on the main thread.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;
import com.dalmelia.firstpage.modules.othercenter.presenter.assistant.OCItemActsAssistant;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 作品列表基类
 *
 * @param <T> 数据类型别
 */
public abstract class OtherWorkBaseListHolder<T> extends PullToRefreshRecyclerListHolder<T> {
    public OtherCenterPresenter mPresenter;
    public OCItemActsAssistant mItemAssist;
    private DragListener mDragListener;

    public OtherWorkBaseListHolder(Context context) {
        super(context);
        // mItemAssist is created before initWhenConstruct runs, so any setup triggered from there
        // can already use it.
        initItemAssist();
        initWhenConstruct();
    }

    private void initItemAssist() {
        mItemAssist = new OCItemActsAssistant(context);
    }

    @Override
    public void initEvent() {
        initBackGround();
        initDragListener();

    }

    private void initDragListener() {
        mWorkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll event the at-top result is passed as the argument to
                // setTouchMode. With no listener set, nothing is reported.
                if (mDragListener != null) {
                    mDragListener.setTouchMode(isAdapterViewAttach(recyclerView));
                }
            }
        });
    }

    /**
     * 初始化列表 / 空数据页面  背景
     */
    private void initBackGround() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));

    }

    /**
     * 判断 RecyclerView 是否滑动到顶部
     *
     * @param recyclerView recyclerView
     * @return 是否在顶部
     */
    public boolean isAdapterViewAttach(ViewGroup recyclerView) {
        // A null or childless list counts as being at the top. Otherwise the first attached child
        // must not start above the list's top edge. For example, a first child with top -12 gives
        // false, and one with top 0 gives true.
        if (recyclerView == null || recyclerView.getChildCount() <= 0) {
            return true;
        }
        View view = recyclerView.getChildAt(0);
        return view.getTop() >= 0;
    }

    /**
     * 刷新列表数据
     */
    public void notifyDataSetChanged() {
        safeFullAdapter();
    }

    /**
     * 刷新列表
     */
    public void safeRefreshData() {
        //判断当前线程是否是主线程
        if (UIUtils.isRunInMainThread()) {
            onRefresh();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * 设置拖拽事件监听
     *
     * @param dragListener 拖拽监听
     */
    public void setDragListener(DragListener dragListener) {
        // A null argument is ignored, so a listener once set cannot be cleared through this
        // method.
        if (dragListener != null) {
            mDragListener = dragListener;
        }
    }

    /**
     * 拖拽事件监听
     */
    public interface DragListener {
        void setTouchMode(boolean isOpen);
    }

}
