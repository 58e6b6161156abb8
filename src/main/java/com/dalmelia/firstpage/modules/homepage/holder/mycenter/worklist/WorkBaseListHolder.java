/*
 * Base for the user-center pull-to-refresh lists of works. It loads the first page off the main
 * thread, fills the adapter, and passes scroll, refresh and assistant events on to outside
 * listeners. The constructor asks createAssist for an assistant and hooks its finish callback,
 * then calls initWhenConstruct. initEvent sets the grey background, a scroll listener that tells
 * DragListener whether the list is at its top, and a refresh listener that forwards results to
 * OnRefreshListener. mPresenter must be set before firstInitData runs.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 *   用户中心 作品等列表基类 holder
 */
public abstract class WorkBaseListHolder<T> extends PullToRefreshRecyclerListHolder<T> {

    /**
     * Used by the assistant callback and by firstInitData. firstInitData calls it without a null
     * check.
     */
    public HPUserCenterPresenter mPresenter;
    private DragListener mDragListener;
    public OnRefreshListener mOnRefreshListener;
    private OnGuideViewListener mOnGuideViewListener;

    public UserCenterBaseAssistant mItemAssist;

    public WorkBaseListHolder(Context context) {
        super(context);
        initItemAssist();
        initWhenConstruct();
    }

    /**
     * This runs from the base constructor, so an override of createAssist executes before the
     * subclass's own field initializers and constructor body. A null assistant means no callback
     * is installed.
     */
    private void initItemAssist() {
        mItemAssist = createAssist();
        if (mItemAssist == null) {
            return;
        }
        mItemAssist.setOnActFinishListener(new UserCenterBaseAssistant.OnActFinishListener() {
              @Override
              public void onActionFinish(boolean isSucus) {
                    // Only a successful action reloads: the presenter switches to its cache,
                    // refreshes the user center, and this list redraws. A failure, or a missing
                    // presenter, does nothing.
                    if(isSucus){
                      if(mPresenter != null){
                          mPresenter.setUseCache(true);
                          mPresenter.doRefreshUserCenter();
                          refreshView();
                      }
                    }
              }

              @Override
              public void onNetRefresh() {
                  // Goes through safeRefreshData so that onRefresh runs on the main thread.
                  safeRefreshData();
              }
          });
    }

    /**
     * The default returns null. Subclasses override it to supply their assistant.
     */
    public UserCenterBaseAssistant createAssist() {
        return null;
    }

    @Override
    public void firstInitData() {
        // doInBackground calls doLoadMoreTask("0", 0) off the main thread and stores any non-null
        // result in data. onPostExecute runs on the main thread and fills the adapter only when a
        // list came back. It calls refreshView in both cases, so a failed load still redraws.
        new AsyncTask<Integer, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Integer... id) {
                mPresenter.setUseCache(true);
                List<T> listData = doLoadMoreTask("0", 0);
                if (listData == null) {
                    return false;
                }
                data = listData;
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (result) {
                    safeFullAdapter();
                }
                refreshView();
            }
        }.execute();
    }

    @Override
    public void initEvent() {
        initBackGround();
        initDragListener();
        initfrshListener();
    }

    public void initBackGround() {
        /*  设置背景 */
        mWorkList.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
    }

    public void initDragListener() {
        mWorkList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        /* 判断是否拖拽 和回弹 */
                        if (mDragListener != null) {
                            // After every scroll, reports whether the list is at its top, as
                            // judged by isAdapterViewAttach.
                            mDragListener.setTouchMode(isAdapterViewAttach(recyclerView));
                        }
                    }
                }
        );
    }

    /* 是否可以下拉 ， 没有内容 或者 有内容但是置顶 */
    public boolean isAdapterViewAttach(ViewGroup viewGroup) {
        // True when there is no view, no child, or the first child's top is at or below the list's
        // top edge. A first child with top 0 gives true; scrolled up so that its top is -40, the
        // result is false.
        return viewGroup == null
                || viewGroup.getChildCount() <= 0
                || viewGroup.getChildAt(0).getTop() >= 0;
    }

    public void initfrshListener() {
        setOnListRefreshListener(new PullToRefreshRecyclerListHolder.OnListRefreshListener() {
            @Override
            public void onRefreshed(List dataList, boolean isSuccess) {
                /* 通知 刷新的数据*/
                if (mOnRefreshListener != null) {
                    // Every list refresh result, success or failure, is forwarded when a listener
                    // is set.
                    mOnRefreshListener.onRefreshed(dataList, isSuccess);
                }
            }
        });
    }

    public void notifyDataSetChanged() {
        safeFullAdapter();
    }

    public void safeRefreshData() {
        // On the main thread it refreshes at once. From any other thread the call is posted to the
        // main thread through UIUtils.runInMainThread.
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
     * Like the two setters below, this ignores null and keeps the previous listener, so none of
     * them can clear one.
     */
    public void setDragListener(DragListener dragListener) {
        if (dragListener != null) {
            mDragListener = dragListener;
        }
    }

    public void setOnGuideViewListener(OnGuideViewListener onGuideViewListener) {
        if (onGuideViewListener != null) {
            mOnGuideViewListener = onGuideViewListener;
        }
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        if (refreshListener != null) {
            mOnRefreshListener = refreshListener;
        }
    }

    public interface DragListener {
        /**
         * isTop is the value of isAdapterViewAttach for the list after a scroll.
         */
        void setTouchMode(boolean isTop);
    }

    public interface OnRefreshListener {
       void onRefreshed(List dataList, boolean isSuccess);
    }


    public interface OnGuideViewListener {
        void showGuideView();
    }

}
