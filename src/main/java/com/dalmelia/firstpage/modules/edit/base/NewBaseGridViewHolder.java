/*
 * Drives a pull-to-refresh grid whose data a subclass supplies one page at a time. getRootView
 * builds a LoadingPager once: its load step fetches the first page, and its view step binds the
 * grid adapter. Pulling down resets paging and reloads through refreshTask. Pulling up appends the
 * next page through loadMoreTask. Both tasks call doLoadMoreTask on an AsyncTask background thread
 * and apply the results to the shared data list on the main thread, while the mRefreshData and
 * mLoadMoreData flags carry the kind of load into loadMoreData and fullLoadData.
 */
package com.dalmelia.firstpage.modules.edit.base;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseListHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshAdapterViewBase;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshBase;
import com.dalmelia.firstpage.view.ui.pulltorefreshview.PullToRefreshGridView;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.List;

/**
 * Base holder for a pull-to-refresh grid with paged data loading.
 */
public abstract class NewBaseGridViewHolder<T> extends BaseListHolder<T> {
    public BaseAdapter mAdapter;
    public PullToRefreshGridView mListView;
    private LoadingPager mContentView;
    /**
     * Page size passed to doLoadMoreTask; setDataCount changes it for later loads.
     */
    private int mDataCount = 10;
    /**
     * Id of the last item of the latest non-empty page, taken from getDataItemId; null asks
     * doLoadMoreTask to start from the beginning.
     */
    private String mLastDataId = null;
    /**
     * Uptime of the last rebind of an existing adapter; it is 0 right after the adapter is
     * created, which turns the pull throttle off.
     */
    private long mLastDataTime;
    // Minimum interval between two pull-triggered loads
    private long mMinLimitRefreshTime = 2000;
    /**
     * Number of items loaded since the last reset, passed to doLoadMoreTask as the offset.
     */
    private int loadDataTatal = 0;
    private View mItemView;
    /**
     * While true, loadMoreData replaces the data instead of appending and reports success even for
     * an empty page.
     */
    public boolean mRefreshData = false;
    /**
     * Set on the background thread during a pull-up load so that fullLoadData scrolls after the
     * rebind.
     */
    public boolean mLoadMoreData = false;
    private int mLoadDataSize;
    public EditWorkPresenter editWorkPresenter;

    public void setOnPullGridTouchListener(PullToRefreshAdapterViewBase.OnPullGridTouchListener listener) {
        mListView.setOnPullGridTouchListener(listener);
    }

    public boolean isEnableRefreshPull() {
        return true;
    }

    public boolean isEnableRefreshPush() {
        return true;
    }

    public View getChildInflatView() {
        return null;
    }

    public void setmMinLimitRefreshTime(long mMinLimitRefreshTime) {
        this.mMinLimitRefreshTime = mMinLimitRefreshTime;
    }

    private void initListener() {
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // When enabled, the indicator is closed at once instead of staying open while the
                // background load runs.
                if (isEnableRefreshPull()) {
                    mListView.onRefreshComplete();
                }
                // Ignore pulls that come too soon after the last load
                if (mLastDataTime != 0
                        && SystemClock.uptimeMillis() - mLastDataTime <= mMinLimitRefreshTime) {
                    // Example with the default 2000 ms: a rebind at uptime 5000 and a pull at 6500
                    // differ by 1500, so the pull is dropped; a pull at 7100 goes ahead.
                    mListView.onRefreshComplete();
                    mRefreshData = false;
                    return;
                }
                // Clearing the id and the offset makes doLoadMoreTask start from the first page,
                // and the flag makes loadMoreData replace the current data.
                mLastDataId = null;

                loadDataTatal = 0;
                mRefreshData = true;

                refreshTask();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                if (isEnableRefreshPush()) {
                    mListView.onRefreshComplete();
                }

                // Ignore pulls that come too soon after the last load
                if (mLastDataTime != 0
                        && SystemClock.uptimeMillis() - mLastDataTime <= mMinLimitRefreshTime) {
                    mListView.onRefreshComplete();
                    return;
                }
                // The id and offset are kept, so the next page continues after the last loaded
                // item.
                loadMoreTask();
            }
        });
        // A click listener is installed only when a subclass returns one.
        AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
        if (onItemClickListener != null) {
            mListView.setOnItemClickListener(onItemClickListener);
        }
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    /**
     * Same reset as a pull down, but without the throttle check.
     */
    public void autoRefreshList() {
        mLastDataId = null;
        loadDataTatal = 0;
        mRefreshData = true;
        refreshTask();
    }



    @Override
    public void refreshView() {

    }



    /**
     * Binds the loaded data to the grid; creates and configures the adapter on first use.
     */
    public void fullLoadData(boolean refresh) {
        // Nothing is bound until the data list exists.
        if (data != null) {
            if (mAdapter == null) {
                // A subclass adapter is preferred; otherwise MyAdapter reads the data list
                // directly.
                if (getChildAdapter() != null) {
                    mAdapter = getChildAdapter();
                } else {
                    mAdapter = new MyAdapter();
                }
                // Grid geometry comes from the abstract getters and is applied only here, when the
                // adapter is first created.
                GridView refreshableView = mListView.getRefreshableView();
                if (refreshableView != null) {
                    refreshableView.setNumColumns(getNumColumns());
                    refreshableView.setVerticalSpacing(getVerticalSpacing());
                    refreshableView.setPadding(getLeftPadding(), getTopPadding(), getRightPadding(), getBottomPadding());
                    refreshableView.setHorizontalSpacing(getHorizontalSpacing());
                    refreshableView
                            .setOverScrollMode(View.OVER_SCROLL_NEVER);
                    refreshableView.setHorizontalScrollBarEnabled(false);
                    refreshableView.setVerticalScrollBarEnabled(false);
                }
                mListView.setAdapter(mAdapter);
                // Zero disables the throttle, so the first pull after the initial bind is always
                // accepted.
                mLastDataTime = 0;
            } else {
                // Later calls only notify the adapter and stamp the time the pull throttle
                // measures from.
                notifyDataSetChanged();
                mLastDataTime = SystemClock.uptimeMillis();

                if (mLoadMoreData) {
                    GridView refreshableView = mListView.getRefreshableView();
                    if (refreshableView != null) {

                        // After loading more, scroll one item past the last visible one
                        int index;
                        // Example: if the last visible position is 9 and the adapter holds 20
                        // items, the grid scrolls to 10 over 300 ms; if the last item is already
                        // visible, there is no scroll.
                        index = refreshableView.getLastVisiblePosition();
                        if (index < mAdapter.getCount() - 1) {
                            refreshableView.smoothScrollToPositionFromTop(index + 1, refreshableView.getTop() - UIUtils.getDip10(), 300);
                        }
                    }
                }
            }
        }


    }

    @Override
    public View getRootView() {

        // The first call builds the pager; later calls detach it from its old parent so the
        // returned view can be added again.
        startLoadData();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(layoutParams);
        return mContentView;
    }

    private void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();

            // Only a ViewGroup parent can remove a child.
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup viewgroup = (ViewGroup) parent;
                viewgroup.removeView(view);
            }
        }
    }

    public BaseAdapter getChildAdapter() {
        return null;
    }

    /**
     * Lets subclasses supply a custom error view.
     *
     * @return the view, or null for the default one
     */
    public View createErrorView() {
        return null;
    }

    /**
     * Returning null keeps the LoadingPager default empty view.
     */
    public View createEmptyView() {
        return null;
    }

    private void startLoadData() {
        if (mContentView == null) {
            mContentView = new LoadingPager(UIUtils.getContext()) {
                @Override
                public View createEmptyView() {
                    View _view = NewBaseGridViewHolder.this.createEmptyView();
                    return _view != null ? _view : super.createEmptyView();
                }

                @Override
                public View createErrorView() {
                    View _view = NewBaseGridViewHolder.this.createErrorView();
                    return _view != null ? _view : super.createErrorView();
                }

                @Override
                public boolean isShowLoadingBackBtn() {
                    return NewBaseGridViewHolder.this.isShowLoadingBackBtn();
                }
                @Override
                public View createLoadView() {
                    // Binds the loaded data, creating the adapter on the first call, and returns
                    // the grid content that initView created.
                    fullLoadData(true);
                    return mItemView;
                }

                @Override
                public LoadResult load() {
                    // The pager's load always asks for the first page.
                    mLastDataId = null;
                    return loadMoreData();
                }
            };
            mContentView.show();
        } else {
            removeSelfFromParent(mContentView);
        }


    }

    @Override
    public View initView() {
        // A subclass layout must contain a PullToRefreshGridView with id gv_list, because it is
        // looked up and cast by that id.
        mItemView = getChildInflatView();
        if (mItemView == null) {
            mItemView = inflateView(R.layout.x2_holder_base_gridview_content_new);
        }
        mListView = (PullToRefreshGridView) mItemView.findViewById(R.id.gv_list);

        // Listeners need mListView, so they are installed only after the lookup.
        initListener();
        return mItemView;
    }
    /**
     * Maps a load result to a pager state: null or an empty List gives EMPTY, and anything else,
     * including a non-list object, gives SUCCESSED.
     */
    public LoadingPager.LoadResult check(Object obj) {
        if (obj == null) {
            return LoadingPager.LoadResult.EMPTY;
        } else if (obj instanceof List) {
            List list = (List) obj;
            if (list.size() == 0) {
                return LoadingPager.LoadResult.EMPTY;
            }
        }
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public List getData() {
        // Needs data to be non-null.
        return this.data.getList();
    }

    /**
     * Loads the next page in the background (pull up).
     */
    public void loadMoreTask() {
        AsyncTask<Void, Void, Void> loadMoreDataTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Set before loading so that fullLoadData in onPostExecute knows to scroll.
                mLoadMoreData = true;
                loadMoreData();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                try {
                    mListView.onRefreshComplete();
                    fullLoadData(false);
                } finally {
                    // Reset in finally so a failed bind does not leave later rebinds scrolling.
                    mLoadMoreData = false;
                }
            }
        };
        loadMoreDataTask.execute();
    }

    /**
     * Fetches the next page and appends it; a refresh replaces the current data.
     */
    public LoadingPager.LoadResult loadMoreData() {
        // Example with the default page size: a first page of 10 items sets the offset to 10 and
        // the id to that of the tenth item, so the next call asks for items after them.
        List res = doLoadMoreTask(mLastDataId,loadDataTatal, mDataCount);
        if (res != null && res.size() != 0) {
            mLoadDataSize = res.size();
            T lastItem = (T) res.get(res.size() - 1);
            mLastDataId = this.getDataItemId(lastItem);

            // Captured as finals because the Runnable may run later on the main thread; the data
            // is cleared only during a refresh.
            final boolean clearFirst = mRefreshData && data != null;
            final List page = res;
            Runnable apply = new Runnable() {
                @Override
                public void run() {
                    if (clearFirst) {
                        data.clear();
                    }
                    data.addAll(page);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            };
            // The data list changes only on the main thread, where the adapter reads it.
            if (UIUtils.isRunInMainThread()) {
                apply.run();
            } else {
                UIUtils.runInMainThread(apply);
            }
            // The offset advances on the calling thread at once, even if the list update is still
            // queued.
            loadDataTatal += res.size();
        }
        // A refresh that yields no new page still reports success, so the pager keeps showing the
        // existing data.
        if(mRefreshData){
            // A refresh without new data keeps the existing data shown
            return LoadingPager.LoadResult.SUCCESSED;
        }
        return check(res);
    }

    /**
     * Subclass fetch, called on a background thread with the last item id (null for the first
     * page), the count already loaded and the page size; null or an empty list means nothing more.
     */
    public abstract List doLoadMoreTask(String mLastDataId, int loadDataTatal, int mDataCount);


    /**
     * Returns the id stored for the next doLoadMoreTask call.
     */
    public abstract String getDataItemId(Object lastItem);

    /**
     * Reloads the data from the start in the background (pull down).
     */
    public void refreshTask() {

        AsyncTask<Void, Void, Void> refresh = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                mLastDataId = null;
                loadMoreData();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The flag is cleared only after loadMoreData has used it, so later pull-ups
                // append instead of replacing.
                fullLoadData(true);
                mRefreshData = false;
                mListView.onRefreshComplete();
            }
        };
        refresh.execute();
    }


    /**
     * Requires mAdapter to exist, which fullLoadData ensures on its first call with data.
     */
    private void notifyDataSetChanged() {
        if (UIUtils.isRunInMainThread()) {
            mAdapter.notifyDataSetChanged();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Grid layout values, read once when the adapter is created.
     */
    public abstract int getNumColumns();

    public abstract int getVerticalSpacing();

    public abstract int getLeftPadding();

    public abstract int getTopPadding();

    public abstract int getRightPadding();

    public abstract int getBottomPadding();

    public abstract int getHorizontalSpacing();


    public void setDataCount(int dataCount) {
        mDataCount = dataCount;
    }

    /**
     * Supplies a fresh holder for a grid cell; MyAdapter calls it whenever it cannot reuse one.
     */
    public abstract BaseHolder getListItemHolder();

    @Override
    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Only the list is cleared; the paging id and offset stay until autoRefreshList or a pull down
     * resets them.
     */
    public void resetData() {
        if (this.data != null) {
            this.data.clear();
        }
    }


    public AbsListView getListView() {
        return mListView.getRefreshableView();
    }

    public void setPresenter(BasePresenter presenter) {
        // Any presenter other than an EditWorkPresenter throws ClassCastException here.
        this.editWorkPresenter = (EditWorkPresenter)presenter;
    }

    /**
     * Default adapter over the shared data list, used when getChildAdapter returns null.
     */
    public class MyAdapter extends BaseAdapter {

        private MyAdapter() {
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int index, View view, ViewGroup viewGroup) {
            BaseHolder holder = null;

            // Position 0 always gets a fresh holder instead of reusing a recycled view.
            if (view == null || index == 0) {
                holder = getListItemHolder();
                view = holder.getRootView();
                view.setTag(holder);
            } else {
                // Reuse the holder attached to the recycled view
                if (view.getTag() != null && view.getTag() instanceof BaseHolder) {
                    holder = (BaseHolder) view.getTag();
                } else {
                    holder = getListItemHolder();
                    view = holder.getRootView();
                    view.setTag(holder);
                }
            }

            if (holder != null) {
                int viewIndex = index;
                if (data != null && data.size() != 0) {
                    // Example: with 5 items, an index of 7 is clamped to 4 and a negative index to
                    // 0, so data.get stays in range.
                    holder.setIndex(index);
                    // Clamp the position to the data range
                    if (viewIndex < 0) {
                        viewIndex = 0;
                    } else if (viewIndex > data.size() - 1) {
                        viewIndex = data.size() - 1;
                    }

                    if (viewIndex < 0) {
                        viewIndex = 0;
                    }

                    if (viewIndex < data.size()) {
                        T ed = data.get(viewIndex);
                        holder.setData(ed);
                    }
                }
            }
            return view;
        }
    }
}
