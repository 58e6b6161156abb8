/*
 * Wraps a vertical list in a pull-to-refresh container and sends both pull-down refresh and the
 * adapter's load-more callback to one RefreshListener. The constructor builds a FrameLayout that
 * holds the RecyclerView. Optional empty and error views are later stacked in that same frame,
 * hidden until shown. setAdapter registers this class with the adapter, so load-more can only fire
 * after it runs. onLoadMoreRequested then uses the stored adapter to end a load-more that arrives
 * while a refresh is running.
 */
package com.obbevo.baseview.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

public class RefreshRecyclerview extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnLoadMoreListener {

    /**
     * Frame holding the list and the overlays; children added later draw above the RecyclerView,
     * so a visible empty or error view covers it.
     */
    private FrameLayout mGroupView;

    private RecyclerView mRecyclerView;

    private RefreshListener mRefreshListener;

    private View mNullView;

    private View mErrorView;

    private BaseQuickAdapter mRecyclerAdapter;

    public RefreshRecyclerview(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attributes, so both paths build the
     * frame and the list.
     */
    public RefreshRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initSwipeRefresh();
        initRecyclerView(context);
    }

    private void initView(Context context) {

    }

    /**
     * The FrameLayout is the single child added to this SwipeRefreshLayout; the list fills it, and
     * setNullView and setErrorView add to it after construction.
     */
    private void initRecyclerView(Context context) {
        mGroupView = new FrameLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mGroupView.addView(mRecyclerView);
        addView(mGroupView);
    }

    private void initSwipeRefresh() {
        // One colour for the refresh spinner; registering this class as listener routes pull
        // gestures to onRefresh.
        setColorSchemeColors(Color.parseColor("#ff4c77"));
        setOnRefreshListener(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getRecyclerAdapter() {
        return mRecyclerAdapter;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    public void setNullView(View nullView) {
        // A view that already has a parent is ignored, keeping any earlier mNullView; addView
        // would throw for such a view.
        if (nullView.getParent() == null) {
            this.mNullView = nullView;
            mGroupView.addView(mNullView);
            mNullView.setVisibility(GONE);
        }
    }

    public void setNullViewMarginTop(int top) {
        if (mNullView != null) {
            // The cast holds because FrameLayout.addView gives its children
            // FrameLayout.LayoutParams; the same top margin is applied to the error view below.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mNullView.getLayoutParams();
            params.setMargins(0, top, 0, 0);
            mNullView.setLayoutParams(params);
            mNullView.requestLayout();
        }
        if(mErrorView != null){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mErrorView.getLayoutParams();
            params.setMargins(0, top, 0, 0);
            mErrorView.setLayoutParams(params);
            mErrorView.requestLayout();
        }
    }

    /**
     * Stores the adapter for getRecyclerAdapter and onLoadMoreRequested, ties this listener to
     * mRecyclerView, and enables load-more before attaching the adapter.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.mRecyclerAdapter = adapter;
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(adapter);
    }

    public void setErrorView(View errorView) {
        if (errorView.getParent() == null) {
            this.mErrorView = errorView;
            mGroupView.addView(errorView);
            errorView.setVisibility(GONE);
        }
    }

    /**
     * 显示错误页面
     */
    public void showErrorView() {
        // Hides the empty view first so the error view is not shown on top of it; the list
        // underneath stays visible.
        if (mNullView != null) {
            mNullView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the empty view changes; a visible error view stays visible.
     */
    public void showNullView() {
        if (mNullView != null) {
            mNullView.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示内容区域
     */
    public void goneErrorView() {
        // Hides both overlays so the list shows through; goneNullView below runs the same two
        // steps.
        if (mNullView != null) {
            mNullView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }

    public void goneNullView() {
        if (mNullView != null) {
            mNullView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
    }

    @Override
    public void onRefresh() {
        // With no listener set, nothing happens and the spinner keeps showing until
        // setRefreshing(false) is called.
        if (mRefreshListener != null) {
            mRefreshListener.refresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more that arrives during a pull refresh is closed at once with loadMoreComplete
        // instead of being forwarded, so refresh and loadMore do not run together.
        if (isRefreshing()) {
            mRecyclerAdapter.loadMoreComplete();
            return;
        }
        if (mRefreshListener != null) {
            mRefreshListener.loadMore();
        }
    }

}
