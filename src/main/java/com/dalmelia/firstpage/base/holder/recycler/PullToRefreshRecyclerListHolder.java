/*
 * An abstract list holder that builds a swipe-to-refresh RecyclerView with a second
 * swipe-to-refresh panel for when there is no data, and runs pull-down reload and scroll-to-bottom
 * load-more through AsyncTasks. initView assembles the views in a fixed order; refreshView or
 * onRefresh then drives changePullDownStates, whose background task calls fullDataWithNet, which
 * fetches through the subclass's doLoadMoreTask and applies the rows on the main thread. Reaching
 * the footer while idle drives changeDragUpStates the same way, but appends rows. One mListStates
 * field is shared by both flows, and mPannelType decides which panel's spinner is toggled.
 * Subclasses supply the item holder, binding, the fetch and the last id.
 */
package com.dalmelia.firstpage.base.holder.recycler;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.baselist.VerticalOnlyRecyclerView;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the row type; the inherited data field holds the List<T> that the adapter shows and that
 * reloads and load-more write into.
 */
public abstract class PullToRefreshRecyclerListHolder<T> extends BaseHolder<List<T>>
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values for mPannelType; showEmptyView sets them, and setRefreshPresent uses them to choose
     * which SwipeRefreshLayout's spinner to toggle.
     */
    public static final int PANNEL_DATAS_LIST = 0;
    public static final int PANNEL_EMPTY_VIEW = 1;

    /**
     * Values for mListStates, which the pull-down and drag-up flows share. changeDragUpStates
     * ignores a request equal to the current state, so LISTVIEW_LOADMORE_OPEN stops a second
     * load-more from starting until a LOADMORE_DONE resets the state to LISTVIEW_NORMAL.
     */
    public static final int LISTVIEW_INIT = 0;
    public static final int LISTVIEW_REFRESH_START = 1;
    public static final int LISTVIEW_RELOAD_FINISH = 2;
    public static final int LISTVIEW_LOADMORE_OPEN = 3;
    public static final int LISTVIEW_LOADMORE_DONE = 4;
    public static final int LISTVIEW_DATA_IS_EMPTY = 5;
    public static final int LISTVIEW_NORMAL = 6;
    public OnListRefreshListener mOnListRefreshListener;//监听列表刷新的方法
    public View mContainer;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public SwipeRefreshLayout mEmptySwipesRefresh;
    public RecyclerView mWorkList;
    public RelativeLayout mListContainer;
    public RelativeLayout mDataEmptyView;
    public RelativeLayout mRlEmptyHead;
    public OnItemClickLitener mOnItemClickLitener;
    public OnListScrollListener mOnListScrollListener;
    public PullToRefreshRecyclerListHolder<T>.MyWorksAdapter mMyWorksAdapter;
    public View mMyEmptyView;
    public RecyclerView.LayoutManager mLayoutManager;
    public boolean isEmptyShowHead = false;
    /**
     * Id passed to doLoadMoreTask: "0" on a reload, otherwise getLastId() just before each
     * load-more.
     */
    public String mLastDataId = "0";
    /**
     * Count of rows fetched since the last reload. It is reset to 0 in the reload task and passed
     * as startIndex. For example, a reload returning 20 rows makes it 20, so the next load-more
     * asks from 20, and 20 more rows make it 40.
     */
    public int mLoadDataTatal;
    public int mFirstVisibleItem = 0;
    public int mLastVisibleItem = 0;
    /**
     * Load-more opens only when the last visible position plus one is larger than this. A value of
     * 0 turns load-more off in onRecyclerViewStateChanged.
     */
    public int mOneScreentDataSize = 1;
    public int mListStates = LISTVIEW_NORMAL;
    public int mPannelType = PANNEL_DATAS_LIST;

    public PullToRefreshRecyclerListHolder(Context context) {
        super(context);
    }


    //<editor-fold desc="1.初始化的方法">

    @Override
    public void init() {
        initNecessaryParams();
    }

    @Override
    public View initView() {
        // With no context nothing is built and the caller gets null instead of a view.
        if (context == null) {
            return null;
        }
        // Order matters: the empty panel needs mDataEmptyView from the container, the list is
        // added into mSwipeRefreshLayout, and the scroll listener needs mWorkList to exist.
        initContainer();
        initEmptyView();
        initPullDownRefresh();
        initForRecyclerList();
        initDragsUpLoadMore();
        initEvent();
        return mContainer;
    }

    /* 请在数据加载好后再调用这个方法*/
    public void firstInitData() {
        // Only acts once initView has built the refresh layout and list; refreshView also needs
        // the adapter, which initForRecyclerList creates.
        if (mSwipeRefreshLayout != null && mWorkList != null) {
            refreshView();
        }
    }

    /*监听器，一般在initView()中call*/
    public void initEvent() {

    }

    private void initContainer() {
        mContainer = View.inflate(context, R.layout.recycler_default_empty_view, null);
        mListContainer = (RelativeLayout) mContainer.findViewById(R.id.rl_list_container);
        mDataEmptyView = (RelativeLayout) mContainer.findViewById(R.id.rl_dataempty_view);
    }

    private void initEmptyView() {
        if (mDataEmptyView == null) {
            return;
        }
        // isEmptyShowHead is read only here, inside initEmptysHeaderView, so setting it after
        // initView does not add the empty-panel head.
        mMyEmptyView = createEmptyView();
        initEmptysHeaderView();
        initEmptySwipeRefresh();
        mDataEmptyView.addView(mEmptySwipesRefresh);
    }

    private void initEmptySwipeRefresh() {
        // Unlike the list's layout, this refresh layout is never passed setRefreshEnable(), so
        // pull-to-refresh on the empty panel stays available. Its listener is this holder, so
        // pulling it runs the same reload.
        mEmptySwipesRefresh = new SwipeRefreshLayout(context);
        mEmptySwipesRefresh.setRefreshing(false);
        mEmptySwipesRefresh.setColorSchemeColors(UIUtils.getResources().getColor(R.color.timeline_pink_background));
        // The spinner ends at 2.4 times UIUtils.getDip10() from the top, the same offset as the
        // list's spinner.
        mEmptySwipesRefresh.setProgressViewOffset(false, 0,
                (int) (UIUtils.getDip10() * 2.4));
        mEmptySwipesRefresh.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptySwipesRefresh.setOnRefreshListener(this);
        mEmptySwipesRefresh.addView(mMyEmptyView);
    }

    private void initPullDownRefresh() {
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setRefreshing(false);
        // The subclass hook setRefreshEnable() is read once here; changing its answer later has no
        // effect on this layout.
        mSwipeRefreshLayout.setEnabled(setRefreshEnable());
        mSwipeRefreshLayout.setColorSchemeColors(UIUtils.getResources().getColor(R.color.timeline_pink_background));
        mSwipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) (UIUtils.getDip10() * 2.4));
        mSwipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListContainer.addView(mSwipeRefreshLayout);
    }

    public void initForRecyclerList() {
        initLayoutManagerDefault();
        initRecyclerViewByLayout();
        // The layout manager has to be set before safeFullAdapter creates and attaches the
        // adapter. Called on the main thread, safeFullAdapter creates the adapter right away, so
        // refreshView finds it afterwards.
        mWorkList.setLayoutManager(mLayoutManager);

        safeFullAdapter();

        mWorkList.setItemAnimator(new DefaultItemAnimator());
        mSwipeRefreshLayout.addView(mWorkList);
    }

    public void initLayoutManagerDefault() {
        // After creating the default vertical manager, this calls the initLayoutManagerBySelf hook
        // so a subclass can adjust it before initRecyclerViewByLayout chooses the view class.
        mLayoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        initLayoutManagerBySelf(mLayoutManager);
    }

    private void initRecyclerViewByLayout() {

        // Only a vertical LinearLayoutManager gets VerticalOnlyRecyclerView; any other manager or
        // orientation gets a plain RecyclerView.
        if (mLayoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
            mWorkList = new VerticalOnlyRecyclerView(context);
        } else {
            mWorkList = new RecyclerView(context);
        }
    }


    //</editor-fold>

    //<editor-fold desc="2.页面交互操作">

    /*数据已经加载好后，主动刷新界面内容*/
    @Override
    public void refreshView() {
        if (mWorkList == null || mMyWorksAdapter == null) {
            return;
        }
        // Starts a reload the same way a user pull does. LISTVIEW_INIT and LISTVIEW_REFRESH_START
        // take the same steps in changePullDownStates.
        changePullDownStates(LISTVIEW_INIT);
    }

    /*监听下拉刷新的操作*/
    @Override
    public void onRefresh() {
        changePullDownStates(LISTVIEW_REFRESH_START);
    }

    /*数据加载这一块已经写好了，一般无需修改*/
    public void initDragsUpLoadMore() {
        mWorkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When setLoadMoreEnable() is false, load-more is skipped and so is the forwarding
                // of scroll-state changes to mOnListScrollListener. onScrolled is still forwarded.
                if (!setLoadMoreEnable()) {
                    return;
                }
                onRecyclerViewStateChanged(newState);
                if (mOnListScrollListener != null) {
                    mOnListScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visible-position fields are only updated for a LinearLayoutManager.
                // findBonderItemPosition still runs for any manager and gets whatever values the
                // fields hold.
                if (mLayoutManager != null) {
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        mLastVisibleItem = ((LinearLayoutManager) mLayoutManager)
                                .findLastVisibleItemPosition();
                        mFirstVisibleItem = ((LinearLayoutManager) mLayoutManager)
                                .findFirstVisibleItemPosition();
                    }
                    findBonderItemPosition(mLayoutManager, mFirstVisibleItem, mLastVisibleItem);
                }


                if (mOnListScrollListener != null) {
                    mOnListScrollListener.onScrolled(recyclerView, dx, dy);
                }


            }
        });
    }

    /**
     * Empty hook called on every scroll with the manager and the first and last visible positions.
     */
    public void findBonderItemPosition(RecyclerView.LayoutManager mLayoutManager, int firstVisibleItem, int lastVisibleItem) {

    }

    /*监听列表的状态改变*/
    private void onRecyclerViewStateChanged(int newState) {
        // Load-more needs non-empty data, an idle scroll, an adapter and a non-zero one-screen
        // size.
        if (null != data && data.size() > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                && mMyWorksAdapter != null && data != null && mOneScreentDataSize != 0) {
            // The last adapter position is always the footer, so this fires when the footer is
            // visible and more than one screen's worth of rows are shown. For example, with a
            // header and 10 rows the count is 12, and a last visible position of 11 passes 12 > 1.
            if ((((mLastVisibleItem + 1) == mMyWorksAdapter.getItemCount()) && (mLastVisibleItem + 1 > mOneScreentDataSize))) {
                changeDragUpStates(LISTVIEW_LOADMORE_OPEN);
            }
        }
    }

    /*修改数据后刷新Adapter(此处做了线程安全处理)*/
    public void safeFullAdapter() {
        // Adapter work has to happen on the main thread. From a background thread the call is
        // posted, so the adapter may not be created or notified yet when this returns.
        if (UIUtils.isRunInMainThread()) {
            fullAdapter();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    fullAdapter();
                }
            });
        }
    }

    /*修改数据后刷新Adapter*/
    private void fullAdapter() {
        if (mWorkList == null) {
            return;
        }
        // The first call creates and attaches the adapter, and every later call only notifies that
        // the data changed.
        if (mMyWorksAdapter == null) {
            mMyWorksAdapter = new MyWorksAdapter();
            mWorkList.setAdapter(mMyWorksAdapter);
        } else {
            mMyWorksAdapter.notifyDataSetChanged();
        }
    }
    //</editor-fold>

    //<editor-fold desc="3.状态变化方法">

    /*切换下拉刷新的状态*/
    public void changePullDownStates(int states) {
        // The state is stored before the switch, so other values such as LISTVIEW_NORMAL are
        // recorded with no action taken.
        mListStates = states;
        switch (states) {
            case LISTVIEW_INIT: {
                setRefreshPresent(true);
                doPullDownRefresh();
            }
            break;
            case LISTVIEW_REFRESH_START: {
                setRefreshPresent(true);
                doPullDownRefresh();
            }
            break;
            case LISTVIEW_DATA_IS_EMPTY: {
                // The old rows are not cleared when a reload returns nothing; only the visible
                // panel switches to the empty view.
                setRefreshPresent(false);
                showEmptyView(true);
                resetListStatus();
            }
            break;
            case LISTVIEW_RELOAD_FINISH: {
                // The spinner is stopped before showEmptyView changes mPannelType. This stops the
                // spinner on the panel that was visible when the reload started, even when the
                // reload leaves the empty panel.
                setRefreshPresent(false);
                showEmptyView(false);
                resetListStatus();
                safeFullAdapter();
            }
            break;
        }
    }

    private void doPullDownRefresh() {

        new AsyncTask<Integer, Void, Boolean>() {

            protected Boolean doInBackground(Integer... params) {
                // Resetting the count first makes the reload fetch from index 0 with id "0".
                mLoadDataTatal = 0;
                return reloadData();
            }

            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                // Runs on the main thread and before the state change, so the listener sees the
                // panel and spinner as they were during the load.
                if (mOnListRefreshListener != null) {
                    mOnListRefreshListener.onRefreshed(data, true);
                }
                // A true result means doLoadMoreTask returned at least one row. Null or empty
                // results give false, which shows the empty panel.
                changePullDownStates(result ? LISTVIEW_RELOAD_FINISH : LISTVIEW_DATA_IS_EMPTY);

            }

        }.execute();

    }

    /*切换上拉重载的状态*/
    public void changeDragUpStates(int states) {
        // No load-more starts while a pull-down spinner is showing, and a request for the current
        // state is ignored.
        if (states == mListStates || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        mListStates = states;
        if (mSwipeRefreshLayout == null) {
            return;
        }
        switch (states) {
            case LISTVIEW_LOADMORE_OPEN: {
                mMyWorksAdapter.showFooterView(true);
                doDragUpLoadMore();
            }
            break;
            case LISTVIEW_LOADMORE_DONE: {
                if (mMyWorksAdapter != null) {
                    mMyWorksAdapter.showFooterView(false);
                }
                resetListStatus();
            }
            break;
        }
    }

    private void doDragUpLoadMore() {

        new AsyncTask<Integer, Void, Boolean>() {

            protected Boolean doInBackground(Integer... params) {
                // An IndexOutOfBoundsException from the fetch is handled like an empty page: the
                // footer is hidden and no adapter refresh follows.
                try {
                    return loadMoreData();
                } catch (IndexOutOfBoundsException ex) {
                }
                return false;
            }

            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                if (mOnListRefreshListener != null) {
                    mOnListRefreshListener.onRefreshed(data, false);
                }
                // LOADMORE_DONE is handled even when the result is false, so the footer always
                // hides and the state goes back to LISTVIEW_NORMAL, ready for the next load-more.
                changeDragUpStates(LISTVIEW_LOADMORE_DONE);
                if (result) {
                    safeFullAdapter();
                }

            }

        }.execute();

    }

    /*判断列表是否在顶部的回调*/
    public PullToRefreshRecyclerListHolder<T>.ListCallBack getCallback() {
        return new PullToRefreshRecyclerListHolder<T>.ListCallBack() {
            @Override
            public boolean isAtListHead() {
                // Relies on mFirstVisibleItem from onScrolled. Before any scroll it is still 0, so
                // the list counts as at its head.
                return mFirstVisibleItem == 0;
            }
        };
    }

    public abstract class ListCallBack {
        public abstract boolean isAtListHead();
    }
    //</editor-fold>

    //<editor-fold desc="4.工具方法">


    /*获取点击列表项的数据*/
    public T getDataByPosition(int position) {
        T data = null;
        // Returns null when there is no data or the position is past the end; otherwise the row at
        // that position. Positions here are data indexes, not adapter positions.
        if (this.data == null || this.data.size() <= position) {
            return data;
        }
        return this.data.get(position);
    }

    /*删除某一项数据并刷新Adapter*/
    public void deleteDataByInfo(T info) {
        if (data != null && info != null) {
            // List.remove(Object) removes only the first element equal to info. The adapter is
            // then fully notified.
            data.remove(info);
            safeFullAdapter();
        }
    }

    /*情况多类型Adapter数据的时候会用到，和createMultiItemHolder方法一起搭配，能使下拉刷新的Adapter支持多类型item的Adapter*/
    public int getMultiItemType(T data) {
        // The default 0 is TYPE_ITEM. If createMultiItemHolder returns null, the values -1 and -2
        // reach the adapter's header and footer cases.
        return 0;
    }

    public int getDistance() {
        if (mLayoutManager != null && mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
            // Expects at least one laid-out child and assumes every row has the first visible
            // row's height. For example, with 50 items, first visible 10, row height 100,
            // decorated bottom 60 and view height 800: 39*100 + 60 - 800 = 3160.
            View itemView = linearManager.getChildAt(0); //取第一个可见元素
            int itemHeight = itemView.getHeight(); //取第一个可见元素高度
            int fp = linearManager.findFirstVisibleItemPosition(); // 当前滚到第fp项, 顶部项
            int disappearHeight = linearManager.getDecoratedBottom(itemView); // 第fp项还剩下多少高度没有滑出
            int recyclerViewHeight = linearManager.getHeight(); //recyclerview的可显示高度
            int itemCount = linearManager.getItemCount(); //列表项总数
            int unseenLeft = (itemCount - fp - 1) * itemHeight; // 未可视列表长度
            int distance = unseenLeft + disappearHeight - recyclerViewHeight; //距列表底部的距离
            return distance;
        }
        return -1;
    }

    public int getScrolledDistance() {
        if (mLayoutManager != null && mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
            // Uses the same equal-height assumption. With first visible 10, row height 100 and
            // decorated bottom 60, the result is (10+1)*100 - 60 = 1040. Returns -1 for a manager
            // that is not linear.
            View itemView = linearManager.getChildAt(0); //取第一个可见元素
            int itemHeight = itemView.getHeight(); //取第一个可见元素高度
            int fp = linearManager.findFirstVisibleItemPosition(); // 当前滚到第fp项, 顶部项
            int disappearHeight = linearManager.getDecoratedBottom(itemView); // 第fp项还剩下多少高度没有滑出
            int scrolledListHeight = (fp + 1) * itemHeight; // 已滚动过列表长度
            int distance = scrolledListHeight - disappearHeight; // 距列表顶部的距离
            return distance;
        }
        return -1;

    }

    /*修改项目空面板状态*/
    public void showEmptyView(boolean isEmpty) {
        if (mListContainer == null || mDataEmptyView == null) {
            return;
        }

        if (isEmpty) {
            // The list panel is GONE while the empty panel shows. In the other direction the empty
            // panel is only INVISIBLE. mPannelType is updated with the visibility.
            mPannelType = PANNEL_EMPTY_VIEW;
            mListContainer.setVisibility(View.GONE);
            mDataEmptyView.setVisibility(View.VISIBLE);
        } else {
            mPannelType = PANNEL_DATAS_LIST;
            mListContainer.setVisibility(View.VISIBLE);
            mDataEmptyView.setVisibility(View.INVISIBLE);
        }
    }



    private void resetListStatus() {
        mListStates = LISTVIEW_NORMAL;
    }

    private void setRefreshPresent(boolean isPresent) {
        // Any other panel value leaves both spinners unchanged.
        switch (mPannelType) {
            case PANNEL_DATAS_LIST: {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(isPresent);
                }
            }
            break;
            case PANNEL_EMPTY_VIEW: {
                if (mEmptySwipesRefresh != null) {
                    mEmptySwipesRefresh.setRefreshing(isPresent);
                }
            }
            break;
        }
    }

    /**
     * 底部项的高度(dp)，默认返回-1
     *
     * @return
     */
    public int setFootHeightDP() {
        // The adapter passes this to the footer's setHeight each time it creates the footer view
        // type.
        return -1;
    }
    //</editor-fold>

    //<editor-fold desc="5.需要用户操作的重写方法">


    public RecyclerView.ViewHolder createMultiItemHolder(int itemViewType) {
        // The adapter asks this first for every view type, including header and footer. A non-null
        // holder replaces the built-in one for that type.
        return null;
    }


    /*修改显示项目的数据*/
    @Override
    public void setData(List<T> data) {
        // Replaces the list reference and notifies the adapter. Later reloads clear and load-mores
        // append into this same list.
        this.data = data;
        safeFullAdapter();
    }

    /*点击监听器的重写方法*/
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        // Null is ignored, so these setters cannot clear a listener that is already set.
        if (onItemClickLitener != null) {
            this.mOnItemClickLitener = onItemClickLitener;
        }
    }

    /*滚动监听器的重写方法*/
    public void setOnListScrollListener(OnListScrollListener onListScrollListener) {
        if (onListScrollListener != null) {
            this.mOnListScrollListener = onListScrollListener;
        }
    }

    /*下拉刷新监听器的设置方法*/
    public void setOnListRefreshListener(OnListRefreshListener onListRefreshListener) {
        if (onListRefreshListener != null) {
            this.mOnListRefreshListener = onListRefreshListener;
        }
    }


    public RecyclerBaseFooterHolder createFooterHolder() {
        return new RecyclerBaseFooterHolder(context, R.layout.x2_pull_to_refresh_footer);
    }

    @NonNull
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        // Returning null means the adapter has no header row, so adapter positions equal data
        // indexes. A non-null holder takes position 0 and shifts every row by one.
        return null;
    }

    public RecyclerBaseHeaderHolder createEmptyHeaderHolder() {
        // The empty panel's head defaults to whatever createHeaderHolder returns.
        return createHeaderHolder();
    }

    @NonNull
    public abstract RecyclerView.ViewHolder createItemHolder();

    /*绑定item的代码，本类的MyWorksAdapter中已经将RecyclerView.ViewHolder holder进行了实例化，
    * 但实际上holder的实例类型是根据createItemHolder() 中return 的具体Holder
    * 且在页面显示时调用，形参this.data.get(position)为该当前界面要显示的数据*/
    public abstract void initItemHolder(RecyclerView.ViewHolder holder, T data, int position);

    public boolean getIsEmptyShowHead() {
        return isEmptyShowHead;
    }

    public void setIsEmptyShowHead(boolean isEmptyShowHead) {
        this.isEmptyShowHead = isEmptyShowHead;
    }

    //</editor-fold>

    //<editor-fold desc="6.内部使用方法">
    public View createEmptyView() {
        return View.inflate(context, R.layout.recycler_default_empty_view_detail, null);
    }

    private void initEmptysHeaderView() {
        // The head is added only when the inflated empty view has rl_empty_head, isEmptyShowHead
        // is true and a holder is returned.
        mRlEmptyHead = (RelativeLayout) mMyEmptyView.findViewById(R.id.rl_empty_head);
        RecyclerBaseHeaderHolder headHolder = createEmptyHeaderHolder();
        if (mRlEmptyHead != null && isEmptyShowHead && headHolder != null) {
            mRlEmptyHead.addView(headHolder.getRootView());
        }
    }

    /*在init()中调用，用于初始化必要的参数*/
    public void initNecessaryParams() {

    }

    public void initLayoutManagerBySelf(RecyclerView.LayoutManager layoutManager) {

    }

    /**
     * Runs on the AsyncTask's background thread with mLastDataId and mLoadDataTatal. It returns
     * one page of rows, and null or empty is read as no data.
     */
    public abstract List doLoadMoreTask(String lastId, int startIndex);
    public boolean fullDataWithNet(boolean isReload) {
        // A reload restarts from id "0"; a load-more asks the subclass for the id to continue
        // from.
        if (isReload) {
            mLastDataId = "0";
        } else {
            mLastDataId = getLastId();
        }
        List datas = doLoadMoreTask(mLastDataId, mLoadDataTatal);
        if (datas == null || datas.size() == 0) {
            return false;
        }
        // Off the main thread, the rows are applied through a posted Runnable. The count below is
        // updated right away, before that Runnable has to run.
        if (UIUtils.isRunInMainThread()) {
            applyFetchedData(datas, isReload);
        } else {
            final List fetched = datas;
            final boolean reload = isReload;
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    applyFetchedData(fetched, reload);
                }
            });
        }
        mLoadDataTatal += datas.size();
        return true;
    }

    private void applyFetchedData(List datas, boolean isReload) {
        // A reload clears the current list, or creates one if there is none, before adding. A
        // load-more only appends.
        if (isReload) {
            if (data != null) {
                data.clear();
            } else {
                data = new ArrayList<T>();
            }
        }
        data.addAll(datas);
        fullAdapter();
    }


    public abstract String getLastId();

    public boolean reloadData() {
        return fullDataWithNet(true);
    }

    public boolean loadMoreData() {
        return fullDataWithNet(false);
    }

    /*设置下拉刷新是否可用*/
    public boolean setRefreshEnable() {
        return true;
    }

    /*设置上拉加载是否可用*/
    public boolean setLoadMoreEnable() {
        return true;
    }

    //</editor-fold>

    //<editor-fold desc="7.内部类">

    /*下拉刷新的刷新监听器*/
    public interface OnListRefreshListener {
        /**
         * reLoaded is true after a pull-down reload and false after a load-more. It is called from
         * onPostExecute whether or not rows were fetched.
         */
        void onRefreshed(List data, boolean reLoaded);
    }

    /*列表滚动的监听器*/
    public interface OnListScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /*无封装的项点击监听器*/
    public interface OnItemClickLitener {
        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);

        void onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position);
    }

    /*封装项点击监听器的空实现*/
    public class OnSimpleItemClickLitener implements OnItemClickLitener {

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        }

        @Override
        public void onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

        }
    }

    public class MyWorksAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ITEM = 0;
        /**
         * ~1 is -2, which keeps the footer type apart from the header (-1) and the default item
         * type (0).
         */
        private static final int TYPE_FOOTER = ~1;
        private static final int TYPE_HEADER = -1;
        /**
         * Created once, along with the adapter. Each of the header and footer types always returns
         * this same holder instance from onCreateViewHolder.
         */
        private RecyclerBaseFooterHolder mFooterViewHolder = createFooterHolder();
        private RecyclerBaseHeaderHolder mHeaderViewHolder = createHeaderHolder();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            RecyclerView.ViewHolder mulHolder = createMultiItemHolder(viewType);
            if (mulHolder != null) {
                return mulHolder;
            }

            switch (viewType) {

                case TYPE_FOOTER:
                    mFooterViewHolder.setHeight(setFootHeightDP());
                    return mFooterViewHolder;
                case TYPE_ITEM:

                    return PullToRefreshRecyclerListHolder.this.createItemHolder();
                case TYPE_HEADER:
                    return mHeaderViewHolder;
            }

            return null;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is checked first, so with no data the only row, or the row after
            // the header, is the footer.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            }
            if (mHeaderViewHolder != null && position == 0) {
                return TYPE_HEADER;
            }
            // Moves the adapter position to a data index, skipping the header, before asking
            // getMultiItemType for the row's type.
            position = mHeaderViewHolder != null ? position - 1 : position;

            T data = getDataByPosition(position);
            return getMultiItemType(data);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, int position) {
            final int pos;
            if (mHeaderViewHolder == null) {
                pos = position;
            } else {
                pos = position - 1;
            }
            if (data == null || itemHolder == null) {
                return;
            }
            // Header and footer rows are skipped, both by position and by holder type, before the
            // data index is used.
            if (mHeaderViewHolder != null && position == 0) {
                return;
            }
            if (itemHolder instanceof RecyclerBaseHeaderHolder) {
                return;
            }

            if (itemHolder instanceof RecyclerBaseFooterHolder) {
                return;
            }
            // Rows whose item is null get no binding and no click listeners.
            final T data1 = data.get(pos);
            if (data1 == null) {
                return;
            }
            initItemHolder(itemHolder, data1, pos);

            // The listeners capture the data index pos at bind time and report it, not the adapter
            // position.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(itemHolder.itemView, itemHolder, pos);
                    }
                }
            });

            itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemLongClick(itemHolder.itemView, itemHolder, pos);
                    }
                    // Returning false leaves the long press unconsumed, so the view may also
                    // deliver a normal click.
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {

            if (data != null) {
                // One extra row for the footer, plus one for a header when present. For example,
                // 10 rows with a header gives 12.
                return data.size() + (mHeaderViewHolder == null ? 1 : 2);
            } else if (data == null && mHeaderViewHolder != null) {
                return 2;
            }
            return 1;
        }

        public void showFooterView(boolean show) {
            if (mFooterViewHolder != null) {
                mFooterViewHolder.show(show);
            }
        }

        public void showHeaderView(boolean show) {
            if (mHeaderViewHolder != null) {
                mHeaderViewHolder.show(show);
            }
        }
    }
    //</editor-fold>
}
