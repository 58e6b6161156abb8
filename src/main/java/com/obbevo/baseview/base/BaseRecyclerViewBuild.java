/*
 * Connects a RecyclerView, which may be wrapped in a RefreshRecyclerview, to a BaseQuickAdapter
 * supplied by the subclass. Construction or setRefreshRecyclerview runs initRecyclerView (layout
 * manager, decoration, adapter, click forwarding, refresh listener) and then installs the error
 * and null views, where a click restarts refreshing and calls refresh. Callers pass results
 * through loadNewData, loadMoreData or setError, which move the wrapper between refreshing,
 * content, empty and error states. In plain RecyclerView mode, none of the refresh, empty or error
 * states are managed.
 */
package com.obbevo.baseview.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

import java.util.List;

/**
 * RecyclerView加载对象  <br/>
 * Adapter -- 适配器  <br/>
 * LayoutManager -- 管理器  <br/>
 * RefreshRecyclerview -- 刷新视图  <br/>
 * RefreshListener --  刷新监听  <br/>
 * HeaderView --  头信息  <br/>
 * ErrorView --  错误视图  <br/>
 * NullView -- 空视图信息  <br/>
 *
 * @param <T> 对应数据
 */
public abstract class BaseRecyclerViewBuild<T> implements RefreshListener {
    private Context mContext;

    public RecyclerView mRecyclerView;
    public RefreshRecyclerview mRefreshRecyclerview = null;
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;


    /**
     * Plain mode leaves mRefreshRecyclerview null, so initErrorView and initNullView install
     * nothing. The getters called here run before subclass fields are initialized.
     */
    public BaseRecyclerViewBuild(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        this.mRecyclerView = recyclerView;
        initRecyclerView();
        initErrorView();
        initNullView();
    }

    public BaseRecyclerViewBuild(RefreshRecyclerview refreshRecyclerview) {
        // With a null wrapper the object stays unconfigured, and mContext, mRecyclerView and
        // mAdapter remain null until setRefreshRecyclerview is called.
        if (refreshRecyclerview == null) {
            return;
        }
        this.mContext = refreshRecyclerview.getContext();
        this.mRefreshRecyclerview = refreshRecyclerview;
        mRecyclerView = refreshRecyclerview.getRecyclerView();
        initRecyclerView();
        // The refreshing indicator shows at once and stays until loadNewData or setError turns it
        // off.
        mRefreshRecyclerview.setRefreshing(true);
        initErrorView();
        initNullView();
    }

    public Context getContext() {
        return mContext;
    }

    public T getData(int position) {
        // Positions at or past the size return null. For example, with 3 items, position 3 yields
        // null.
        if (position < getDatas().size()) {
            return getDatas().get(position);
        }
        return null;
    }

    /**
     * 设置RefreshRecyclerview
     */
    public void setRefreshRecyclerview(RefreshRecyclerview refreshRecyclerview) {
        // mRecyclerView is taken from the new wrapper here.
        this.mRefreshRecyclerview = refreshRecyclerview;
        this.mContext = refreshRecyclerview.getContext();
        this.mRecyclerView = refreshRecyclerview.getRecyclerView();
        // Setup runs again in full against the new wrapper, and getAdapter is asked for an adapter
        // again.
        initRecyclerView();
        mRefreshRecyclerview.setRefreshing(true);
        initErrorView();
        initNullView();

    }

    /**
     * 提供对应RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 提供适配器
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * 设置间隔格式
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * 获取布局管理器
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * 获取刷新对象
     */
    public RefreshRecyclerview getRefreshRecyclerview() {
        return mRefreshRecyclerview;
    }

    /**
     * 初始化recyclerView
     */
    public void initRecyclerView() {
        // When the subclass supplies no layout manager, a default vertical LinearLayoutManager is
        // used.
        if (mRecyclerView != null && getLayoutManager() != null) {
            mRecyclerView.setLayoutManager(getLayoutManager());
        } else if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }

        if (mRecyclerView != null && getItemDecoration() != null) {
            mRecyclerView.addItemDecoration(getItemDecoration());
        }

        // If the subclass returns null, no adapter is attached, and loadNewData and loadMoreData
        // then return early.
        mAdapter = getAdapter();

        if (mAdapter != null) {
            if (mRefreshRecyclerview != null) {
                mRefreshRecyclerview.setAdapter(mAdapter);
            } else {
                mRecyclerView.setAdapter(mAdapter);
            }

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Clicks are forwarded to overridable hooks that do nothing by default.
                    BaseRecyclerViewBuild.this.onItemChildClick(adapter, view, position);
                }
            });

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BaseRecyclerViewBuild.this.onItemClick(adapter, view, position);
                }
            });
        }
        if (mRefreshRecyclerview != null) {
            // Refresh events from the wrapper reach this object's RefreshListener methods, which
            // the subclass implements.
            mRefreshRecyclerview.setRefreshListener(this);
        }
    }

    /**
     * item下的内容点击事件
     */
    public void onItemChildClick(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    /**
     * item的点击事件
     */
    public void onItemClick(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    }

    /**
     * 获取错误视图
     */
    public abstract View getErrorView();

    /**
     * 初始化错误视图
     */
    public void initErrorView() {
        View errorView = getErrorView();
        if (errorView != null && mRefreshRecyclerview != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the error view is treated as a retry: the spinner shows first, then
                    // refresh is called.
                    mRefreshRecyclerview.setRefreshing(true);
                    refresh();
                }
            });
            mRefreshRecyclerview.setErrorView(errorView);
        }
    }

    /**
     * 获取空信息视图
     */
    public View getNullView() {
        return null;
    }

    /**
     * 初始化空视图
     */
    public void initNullView() {
        View nullView = getNullView();
        if (nullView != null && mRefreshRecyclerview != null) {
            nullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRefreshRecyclerview.setRefreshing(true);
                    refresh();
                }
            });
            mRefreshRecyclerview.setNullView(nullView);
        }
    }

    /**
     * 头部信息
     */
    public void addHeadView(View view) {
        // This needs a non-null adapter, which exists only after getAdapter or setAdapter provided
        // one.
        mAdapter.addHeaderView(view);
    }

    public void addHeadView(View view, int index) {
        mAdapter.addHeaderView(view, index);
    }

    /**
     * 增加间隔装饰
     */
    public void addItemDecoration(RecyclerView.ItemDecoration view) {
        mRecyclerView.addItemDecoration(view);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration view, int index) {
        mRecyclerView.addItemDecoration(view, index);
    }

    /**
     * 获取当前数据
     */
    public List<T> getDatas() {
        if (mAdapter != null) {
            // This is the adapter's live list, not a copy of what was passed to loadNewData.
            return mAdapter.getData();
        }
        return null;
    }

    /**
     * 加载为新数据
     */
    public void loadNewData(List<T> newDatas) {
        // Without an adapter or any view, the call returns without touching state.
        if (mAdapter == null
                || (mRefreshRecyclerview == null
                && mRecyclerView == null)) {
            return;
        }
        mAdapter.setNewData(newDatas);
        // The check reads the adapter's list rather than the argument. For example, an empty
        // result turns refreshing off and shows the null view.
        List<T> datas = mAdapter.getData();
        if (mRefreshRecyclerview != null) {
            mRefreshRecyclerview.setRefreshing(false);
            if (datas == null || datas.size() == 0) {
                mRefreshRecyclerview.showNullView();
            } else {
                mRefreshRecyclerview.goneNullView();
                mRefreshRecyclerview.goneErrorView();
            }
        }
    }

    /**
     * 在原有基础上加载数据
     */
    public void loadMoreData(List<T> newDatas) {
        if (mAdapter == null) {
            return;
        }
        // A null or empty page ends load-more. Otherwise the items are appended and the current
        // page is marked complete.
        if (newDatas == null || newDatas.size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(newDatas);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        // The adapter is stored always and attached to the wrapper, or to the RecyclerView in plain
        // mode. Click listeners are not wired for an adapter set here.
        this.mAdapter = adapter;
        if (adapter != null) {
            if (mRefreshRecyclerview != null) {
                mRefreshRecyclerview.setAdapter(mAdapter);
            } else if (mRecyclerView != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * 设置加载错误
     */
    public void setError() {
        // This is for wrapper mode only, since plain mode leaves mRefreshRecyclerview null.
        mRefreshRecyclerview.setRefreshing(false);
        mRefreshRecyclerview.showErrorView();
    }

    /**
     * 使recyclerview滚动到position位置
     */
    public void smoothMoveToPosition(int mPosition) {
        if (mRecyclerView != null) {
            // Jumps straight to the position without animating.
            mRecyclerView.scrollToPosition(mPosition);
        }
    }

}
