/*
 * Base for a pull-to-refresh RecyclerView list that loads pages in the background and appends more
 * when the user scrolls to the end. Loads start from getRootView, onRefresh and the scroll
 * listener, and all go through loadingRecyclerView and refreshTask. Each AsyncTask calls
 * loadMoreData, which asks the subclass's doLoadMoreTask for the page after mLastDataId and leaves
 * the result in mPendingData and mPendingClear. On the main thread the task then clears or extends
 * the shared data list, which the adapter holds by reference. fullLoadData then creates or
 * notifies the adapter, and both load indicators are hidden.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.edit.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持无限滚动的列表．
 */
public abstract class EditListView<T> extends BaseHolder implements SwipeRefreshLayout.OnRefreshListener {
    //列表项之间的左边距
    public static final int LEFT_PADDING = UIUtils.dip2px(8);
    //列表项之间的右边距
    public static final int RIGHT_PADDING = UIUtils.dip2px(8);
    //列表项（Item的左边距）
    public static final int ITEM_LEFT_SPACING = UIUtils.dip2px(12);
    //列表项（Item）的右边距
    public static final int ITEM_RIGHT_SPACING = UIUtils.dip2px(12);
    //ListView的初始化
    private static final int LISTVIEW_INIT = 0;
    //ListView的普通刷新，只是下拉的刷新
    private static final int LISTVIEW_REFRESH = 1;
    //ListView加载更多，传上去的总数据开始位置。
    private static final int LISTVIEW_DOWNLOAD = 2;
    //第一个Item位置
    public int mFirstVisibleItem = 0;
    //最后一个Item的位置.
    public int mLastVisibleItem = 0;
    //下拉刷新布局.
    public SwipeRefreshLayout mSwipeRefreshLayout;
    //一屏可以展示的数据个数.
    public int mOneScreentDataSize = 0;
    //加载到的所有数据
    public final List<T> data = new ArrayList<>(20);
    //RecyclerView
    public RecyclerView mRecyclerView;
    //控件初始化的提示
    public RelativeLayout mLLEmptyView;
    //布局管理器
    public LinearLayoutManager mLayoutManager;
    //刷新的数据.
    public boolean mRefreshData;
    //上一次加载的最后一个Index
    private String mLastDataId;
    //已经加载的数据
    private int mLoadDataTatal;
    //请求的数据个数.
    private int mDataCount;
    //最后一次加载的时间
    private int mLastDataTime;
    //当前加载的数据大小
    private int mLoadDataSize;
    //Adapter.
    private EditRecyclerViewAdapter mAdapter;
    //后台加载到的、待在主线程合并的数据
    private List<T> mPendingData;
    //合并前是否清空旧数据
    private boolean mPendingClear;

    public EditListView(Context context) {
        super(context);
    }

    /**
     * 滚动的状态改变的时候.
     *
     * @param newState
     */
    private void onRecyclerViewStateChanged(int newState) {
        List<T> data = this.data;
        // This runs on every scroll state change. With no rows it only shows a warning, and
        // because context is cast to Activity, this holder needs an Activity context.
        if (data == null || data.size() <= 0) {
            MessageManager.showMessage((Activity) context, "没有数据得先下拉刷新", MessageManager.SingleMessageType.WARNING);
            return;
        }
        //判断是否允许上拉加载更多.
        boolean enableDownPull = isEnableDownPull();
        //没有被滚动.
        if (enableDownPull && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The footer counts as an item, so 20 rows make 21 items. Reaching position 20 gives
            // 21 >= 21 and loads the next page, while position 19 gives 20 and does nothing.
            if (mAdapter != null && data != null && ((mLastVisibleItem + 1) >= mAdapter.getItemCount())) {
                loadingRecyclerView(LISTVIEW_DOWNLOAD);
            }
            return;
        }
    }

    public LoadingPager.LoadResult check(List list) {
        // Maps a page to a load result: null gives ERROR, an empty list gives EMPTY, and anything
        // else gives SUCCESSED.
        if (list == null) {
            return LoadingPager.LoadResult.ERROR;
        } else {
            if (list.size() == 0) {
                return LoadingPager.LoadResult.EMPTY;
            } else {
                return LoadingPager.LoadResult.SUCCESSED;
            }
        }
    }

    /**
     * 填充数据，可以被复写
     */
    public void fullLoadData() {

        // With no rows no adapter is created; an existing adapter is only told the list changed,
        // for example after a refresh cleared it.
        if (data == null || data.size() == 0) {
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            return;
        }

        // The adapter is made once, at the first fill that has rows, from getChildAdapter or else
        // as a default adapter over this same data list.
        if (mAdapter == null) {
            if (getChildAdapter() != null)
                mAdapter = getChildAdapter();
            else {
                mAdapter = new EditRecyclerViewAdapter(data) {
                    @Override
                    public RecyclerView.ViewHolder getItemViewHolder() {
                        //把当前的BaseHolder里面的View拿出来转换.
                        BaseViewHolder listItemHolder = getListItemHolder();
                        if(listItemHolder!=null){
                            return listItemHolder.getViewHolder();
                        }
                        return null;
                    }
                };

                // This has no effect until the adapter has created a footer holder, because
                // showFooterView acts only on an existing footer.
                mAdapter.showFooterView(false);


            }
            if (mRecyclerView != null)
                mRecyclerView.setAdapter(mAdapter);

            mLastDataTime = 0;
        } else {
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 一屏显示数据的个数.
     */
    public int getOneScreentDataSize() {
        return mOneScreentDataSize;
    }

    /**
     * 设置一屏可以展示的数据
     *
     * @param currentScreentDataSize
     */
    public void setOneScreentDataSize(int currentScreentDataSize) {
        mOneScreentDataSize = currentScreentDataSize;

    }

    @Override
    public View getRootView() {
        // Each call starts a new initial load before returning the view.
        loadingRecyclerView(LISTVIEW_INIT);
        return super.getRootView();
    }

    @Override
    public View initView() {
        View view = inflateView(R.layout.edit_list_view);
        //刷新的布局
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe);
        //显示下拉刷新
        mSwipeRefreshLayout.setRefreshing(isEnableUpPush());
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED);

        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) (2.4 * UIUtils.getDip10()));
        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //线性.
        if (isLinerLayout()) {
            // If neither isLinerLayout nor isGridLayout is true, mLayoutManager stays null and the
            // scroll listener below never updates the visible positions.
            mLayoutManager = new LinearLayoutManager(UIUtils.getContext(),
                    LinearLayoutManager.VERTICAL, false);
        } else if (isGridLayout()) {

            // Here getItemCount is this class's span count, not the adapter's item count.
            GridLayoutManager manager = new GridLayoutManager(UIUtils
                    .getContext(), getItemCount());
            //底部的FooterView占满一行
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The footer, which is the adapter's last item, spans the whole row.
                    if (mAdapter.getItemViewType(position) == EditRecyclerViewAdapter.TYPE_FOOTER) {
                        return getItemCount();
                    }
                    return 1;
                }
            });

            mLayoutManager = manager;

        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.activity_main_recyclerview);


        //列表项之间的内边距
        mRecyclerView.setPadding(getLeftPadding(), getTopPadding(), getRightPadding(), getBottomPadding());
        //列表项之间的间距
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(getSpacing(), isGridLayout() ? getItemCount() : 0));

        mLLEmptyView = (RelativeLayout) view.findViewById
                (R.id.activity_main_linearlayout);

        //固定大小.
        mRecyclerView.setHasFixedSize(true);
        //布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);
        //加载更多的监听.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onRecyclerViewStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLayoutManager != null) {
                    // The visible positions feed the end-of-list check in
                    // onRecyclerViewStateChanged, and the first one is also passed to the
                    // setPictureCount hook.
                    mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                    mFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    setPictureCount(mFirstVisibleItem);

                }
            }
        });

        return view;

    }

    //---------------------------------------上拉刷新和普通刷新---------------------------------------

    /**
     * 加载更多的协议，可以用在下拉刷新和下拉加载更的时候。
     */
    public LoadingPager.LoadResult loadMoreData() {
        //加载每页的数据.
        List list = doLoadMoreTask(mLastDataId, mLoadDataTatal, mDataCount);
        // A refresh that returns a page, even an empty one, replaces the old rows on the main
        // thread.
        mPendingClear = mRefreshData && list != null;
        // Cleared first so a task never picks up a page left by an earlier task.
        mPendingData = null;
        // The cursor and total move only on a non-empty page. A page of 10 rows ending in id x
        // sets mLastDataId to x and adds 10 to mLoadDataTatal. An empty or null page leaves both
        // unchanged, so the next call asks again after the same id.
        if (list != null && list.size() != 0) {
            mLoadDataSize = list.size();
            mLastDataId = getDataItemId((T) list.get(list.size() - 1));
            mPendingData = list;
            //总数
            mLoadDataTatal += list.size();
        }
        //刷新的数据.
        if (mRefreshData) {
            return LoadingPager.LoadResult.SUCCESSED;
        }
        return check(list);
    }

    /**
     * 具体的加载数据的地方
     *
     * @param downloadFlag 加载的状态
     */
    public void loadingRecyclerView(int downloadFlag) {
        // Nothing loads while mSwipeRefreshLayout is null, that is, before initView has run.
        if (mSwipeRefreshLayout != null) {
            boolean refresh = false;
            // Only LISTVIEW_REFRESH, or a load-more started while the spinner is already showing,
            // resets the cursor. The initial load appends after the current mLastDataId.
            if (downloadFlag == LISTVIEW_INIT) {//第一次进来
                mSwipeRefreshLayout.setRefreshing(true);

            } else if (downloadFlag == LISTVIEW_REFRESH) {//下拉刷新
                refresh = true;
                mSwipeRefreshLayout.setRefreshing(true);

            } else {//上拉加载更多
                // For example, scrolling to the end during a pull refresh turns the load-more into
                // another refresh instead of showing the footer.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    refresh = true;
                } else {
                    //footerView到顶部显示
                    if (mAdapter != null)
                        mAdapter.showFooterView(true);
                }
            }
            //执行刷新.
            refreshTask(downloadFlag, refresh);
        }

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onRefresh() {
        if (!isEnableUpPush()) {
            //取消下拉刷新
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A swipe always starts a refresh from the first page.
        loadingRecyclerView(LISTVIEW_REFRESH);
    }

    /**
     * 执行具体的刷新任务，
     *
     * @param downloadFlag 下拉的刷新
     * @param refresh      是否是刷新
     */
    public void refreshTask(int downloadFlag, final boolean refresh) {
        // Paging state sits in shared fields while a task loads, but the page is copied into
        // mTaskData and mTaskClear. That way onPostExecute applies this task's own result.
        new AsyncTask<Integer, Void, Integer>() {
            //本次任务加载到的数据
            private List<T> mTaskData;
            //本次任务是否清空旧数据
            private boolean mTaskClear;

            @Override
            public Integer doInBackground(Integer... params) {
                // Tasks run one at a time, so each sets the shared flag to its own value only
                // while it loads.
                mRefreshData = refresh;
                //具体的加载数据的地方
                if (mRefreshData) {

                    // Resetting the cursor and the total makes doLoadMoreTask fetch the first page
                    // again.
                    mLastDataId = null;
                    mLoadDataTatal = 0;
                    //重新加载.
                    loadMoreData();
                } else {
                    //加载更多的数据.
                    loadMoreData();
                }
                mTaskClear = mPendingClear;
                mTaskData = mPendingData;
                mRefreshData = false;
                // The result is the download flag passed to execute; onPostExecute does not use
                // it.
                return params != null ? params[0] : 0;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // data is changed only here, on the main thread, because the adapter reads the
                // same list while drawing.
                if (mTaskClear) {
                    data.clear();
                }
                if (mTaskData != null) {
                    data.addAll(mTaskData);
                }
                //填充数据
                fullLoadData();
                // Data is filled on the main thread, after which both indicators are reset.
                //停止刷新数据
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (mAdapter != null) {
                    mAdapter.showFooterView(false);
                }

            }
        }.execute(downloadFlag);
    }

    /**
     * This hook receives the first visible position on every scroll and does nothing here.
     */
    public void setPictureCount(int visibleItem) {
    }

    /**
     * 加载大量的数据
     *
     * @param loadDataCount    上一次加载的最后一条数据的Id
     * @param loadDataTatal    加载的数据总个数
     * @param intLoadDataCount 默认加载项的个数.
     */
    public abstract List doLoadMoreTask(String loadDataCount, int loadDataTatal, int intLoadDataCount);

    /**
     * 子类自定义的Adapter，返回null则使用默认的Adapter
     */
    public EditRecyclerViewAdapter getChildAdapter() {
        return null;
    }

    /**
     * Returns a row's id; the id of a page's last row becomes mLastDataId, so the next page is
     * requested after it.
     */
    public abstract String getDataItemId(T itemData);

    /**
     * 获取每一项自定义Holder
     */
    public abstract BaseViewHolder getListItemHolder();

    //----------------------------------------抽取部分---------------------------------------------

    /**
     * 是否支持上拉加载刷新
     *
     * @return 如果支持了返回TRUE
     */
    public abstract boolean isEnableUpPush();

    /**
     * 是否支持下拉加载更多
     *
     * @return 如果支持了返回TRUE
     */
    public abstract boolean isEnableDownPull();

    /**
     * 显示成Grid,一行有几个.
     */
    public abstract int getItemCount();

    /**
     * 是否是linerlayout,一行一个.
     */
    public abstract boolean isLinerLayout();

    /**
     * 是否是GrirdLayout.每一行是几个Item
     */
    public abstract boolean isGridLayout();

    // ------------------------------RecylerView的部分------------------------------------------------

    //间距.
    public abstract int getSpacing();

    //内边距.
    public abstract int getRightPadding();

    public abstract int getLeftPadding();

    public abstract int getTopPadding();

    public abstract int getBottomPadding();
}
