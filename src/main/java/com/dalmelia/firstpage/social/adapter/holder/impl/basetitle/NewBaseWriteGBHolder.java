/*
 * Base for a pull-to-refresh list page that loads its items one page at a time. getRootView builds
 * a LoadingPager once. The pager's load callback resets paging and calls loadMoreData, and
 * createLoadView then builds the adapter through fullLoadData. loadMoreData asks the subclass's
 * doLoadMoreTask for mDataCount items after the mLastDataId cursor and the loadDataTatal offset,
 * then posts them into the shared data list on the main thread. Pull-down refresh and load-more
 * run loadMoreData again in AsyncTasks and are throttled by mLastDataTime and
 * mMinLimitRefreshTime. mRefreshData marks a refresh, so a non-empty first page replaces the old
 * items and an empty result still counts as success.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.basetitle;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.manager.module.image.SmartScrollListener;
import com.dalmelia.firstpage.social.adapter.MyBaseAdapter;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.BaseListHolder;
import com.dalmelia.firstpage.social.adapter.holder.ListAdapterList;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.ui.widget.LoadingPager;
import com.dalmelia.firstpage.view.ui.widget.PullToRefreshListView;

import java.util.List;

/**
 * 在外面必须实现重写
 * public List doLoadMoreTask(...) 加载数据，加载完后数据会放入 ListAdapterList
 * public String getDataItemId(T) 返回数据项的ID
 * public BaseHolder getListItemHolder() 返回列表项的Holder
 * 外面还有 activeLoadMore()、getChildAdapter()、initOther() 等方法也可以重写
 * <p/>
 * 已知问题：这个类的1. 灰色背景与无数据、无网络界面；2.分割线是在子holder的layout
 */
public abstract class NewBaseWriteGBHolder<T> extends BaseListHolder<T> {
    /**
     * Set by a subclass before initView to give the list a gray background and no dividers.
     */
    public boolean isGrayBG; //是否是灰色背景
    //列表相关
    public PullToRefreshListView mListView;
    public BaseAdapter mAdapter;  //实现这个方法  BaseAdapter getChildAdapter() 更新FirstPageAdapter。
    /**
     * Page size passed to doLoadMoreTask. It defaults to 10 and is changed through setDataCount.
     */
    private int mDataCount = 10;  //每次加载的数量
    /**
     * Cursor holding getDataItemId of the last item of the last non-empty page. Null means load
     * from the top.
     */
    private String mLastDataId = null; //最后一个数据的Id
    /**
     * uptimeMillis of the last time an existing adapter was refreshed. It stays 0 until then, and
     * 0 lets any pull through unthrottled.
     */
    private long mLastDataTime;
    /**
     * In milliseconds. With mLastDataTime at 5000, a pull at 6500 is refused (1500 is not above
     * 2000), and one at 7100 runs.
     */
    private long mMinLimitRefreshTime = 2 * 1000;//最小刷新时间间隔
    /**
     * Running count of loaded items, passed as the offset to doLoadMoreTask. It is reset to 0
     * together with mLastDataId.
     */
    private int loadDataTatal = 0;

    /**
     * Size of the last non-empty page, compared with getLoadDataSize in loadMoreTask.
     */
    private int mLoadDataSize;
    private boolean mRefreshData = false; //是否是刷新数据，true的时候隐藏无网络和无数据界面

    //LoadingPage相关
    public LoadingPager mContentView;
    /**
     * List layout from initView, handed to the pager by createLoadView.
     */
    private View mItemView;
    public boolean isFirstInit = true;//是否是第一次初始化布局界面

    /**
     * Page state last computed by resetPageState. The second constructor can preset it.
     */
    public LoadingPager.LoadResult mInitLoadResult;

    public NewBaseWriteGBHolder() {
    }

    public NewBaseWriteGBHolder(LoadingPager.LoadResult initLoadResult) {
        mInitLoadResult = initLoadResult;
    }

    //创建布局界面

    /**
     * 创建空界面
     *
     * @return
     */
    public View createEmptyView() {
        return null;
    }

    /**
     * 创建错误界面
     *
     * @return
     */
    public View createErrorView() {
        return null;
    }

    /**
     * 创建加载中界面
     *
     * @return
     */
    public View createLoadingView() {
        return null;
    }

    /**
     * Detaches the view so the same pager can be added to a new parent when getRootView is called
     * again.
     */
    private void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * The first call creates the pager and calls show. Later calls only detach the existing pager
     * for reuse, without reloading.
     */
    private void startLoadData() {
        if (mContentView == null) {
            mContentView = new LoadingPager(UIUtils.getContext()) {
                @Override
                public View createEmptyView() {
                    // Each create*View override uses the holder's view when it is non-null, and
                    // otherwise falls back to LoadingPager's default.
                    View createEmptyView = NewBaseWriteGBHolder.this.createEmptyView();
                    if (createEmptyView != null) {
                        return createEmptyView;
                    }
                    return super.createEmptyView();
                }

                @Override
                public View createErrorView() {
                    View createErrorView = NewBaseWriteGBHolder.this.createErrorView();
                    if (createErrorView != null) {
                        return createErrorView;
                    }
                    return super.createErrorView();
                }

                @Override
                public View createLoadingView() {
                    View createLoadingView = NewBaseWriteGBHolder.this.createLoadingView();
                    if (createLoadingView != null) {
                        return createLoadingView;
                    }
                    return super.createLoadingView();
                }

                @Override
                public LoadResult load() {
                    // Starts over: the cursor and offset are reset, old items are cleared on the
                    // main thread, and then the first page is fetched.
                    mLastDataId = null;
                    loadDataTatal = 0;
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            NewBaseWriteGBHolder.this.resetData();
                        }
                    });
                    isFirstInit = true;
                    //加载数据
                    return NewBaseWriteGBHolder.this.loadMoreData();
                }

                /**
                 * 创建加载成功布局
                 * @return
                 */
                @Override
                public View createLoadView() {
                    // Clearing isFirstInit marks the layout as built. fullLoadData(true) creates
                    // the adapter when none exists yet.
                    isFirstInit = false;
                    //填充数据
                    NewBaseWriteGBHolder.this.fullLoadData(true);
                    return mItemView;
                }

                @Override
                public boolean isShowLoadingBackBtn() {
                    return false;
                }
            };
            mContentView.show();

        } else {
            removeSelfFromParent(mContentView);
        }
    }

    /**
     * 发送下拉刷新动作
     */
    public void autoRefreshList() {
        // Resets paging and marks a refresh, so the next page replaces the list instead of being
        // appended to it.
        mLastDataId = null;
        loadDataTatal = 0;
        mRefreshData = true;

        refreshTask();
    }

    /**
     * -1 turns off the short-page stop in loadMoreTask. A subclass returning 20 stops load-more
     * once a page comes back with fewer than 20 items.
     */
    public int getLoadDataSize() {
        return -1;
    }

    //--------------------List接口---------------------

    /**
     * 是否激活上拉加载监听
     */
    public boolean activeLoadMore() {
        return true;
    }

    /**
     * 在后台线程中加载更多的数据
     */

    public abstract List doLoadMoreTask(String dataItemId, int loadDataTatol, int dataCount);

    /**
     * 返回数据的子项ID
     *
     * @param dataItem
     * @return
     */
    public abstract String getDataItemId(T dataItem);

    /**
     * 获取列表项的View
     *
     * @return
     */
    public abstract BaseHolder getListItemHolder();

    /**
     * Null or an empty List gives EMPTY. Any other object, including a non-empty list, gives
     * SUCCESSED.
     */
    public LoadingPager.LoadResult check(Object loadResult) {
        if (loadResult == null) {
            return LoadingPager.LoadResult.EMPTY;
        } else if (loadResult instanceof List && ((List) loadResult).size() == 0) {
            return LoadingPager.LoadResult.EMPTY;
        } else {
            return LoadingPager.LoadResult.SUCCESSED;
        }
    }

    /**
     * 完全的加载数据
     *
     * @param firstPage
     */
    public void fullLoadData(boolean firstPage) {
        //初始化适配器
        if (mAdapter == null) {
            //这里创建了Adapter
            initAdapter();

            // First build. mLastDataTime 0 keeps the next pull unthrottled, and the scroll limiter
            // starts one second after the list is set up.
            mLastDataTime = 0;

            if (mTaksLimitListener != null) {
                //初始化成功后开始检测
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTaksLimitListener.startLoadTask();
                    }
                }, 1000);
            }
        } else {
            // The adapter already exists, so it is only notified, and the time is stamped for the
            // pull throttle.
            refreshAdapter();
            mLastDataTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * 加载更多的数据
     */
    public LoadingPager.LoadResult loadMoreData() {
        //返回的数据
        List loadResult = doLoadMoreTask(mLastDataId, loadDataTatal, mDataCount);

        //如果加载到了数据
        if (loadResult != null && loadResult.size() != 0) {
            //获取最后一个数据的ID
            mLoadDataSize = loadResult.size();
            // The cursor moves to the last item of this page. The cast to T is unchecked.
            mLastDataId = getDataItemId((T) loadResult.get(loadResult.size() - 1));

            final List pageResult = loadResult;
            // mRefreshData is captured now because refreshTask clears it in onPostExecute,
            // possibly before this Runnable runs.
            final boolean clearOld = mRefreshData;
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    //如果是刷新，上面会调用refreshTask。这里只是清空数据
                    if (clearOld) {
                        if (data != null) {
                            data.clearWithoutNotify();
                        }
                    }
                    //将数据添加到Adapter
                    data.addAll(pageResult);
                }
            });
            // The offset grows by the page size, for example 0, then 10, then 20 with the default
            // count. It changes here, while the items themselves are added later on the main
            // thread.
            loadDataTatal = loadDataTatal + loadResult.size();

        }

        // During a refresh, an empty page still reports success, so the pager does not switch to
        // its empty view.
        if (mRefreshData) {
            return LoadingPager.LoadResult.SUCCESSED;
        } else {
            return check(loadResult);
        }
    }

    /**
     * 获取子控件的Adapter.这里获取主页的FirstPageAdapter
     *
     * @return
     */
    public BaseAdapter getChildAdapter() {
        return null;
    }

    /**
     * 初始化适配器
     */
    public void initAdapter() {
        // Needs both the list view and data. A subclass adapter from getChildAdapter wins, and
        // otherwise MyAdapter wraps data's list. data keeps the adapter so it can notify it later.
        if (mListView != null && data != null) {
            //更新适配器
            mAdapter = getChildAdapter();
            if (mAdapter == null) {
                mAdapter = new MyAdapter(mListView, data.getList());
            }

            data.setAdapter(mAdapter);
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * 初始化列表的滑动控制
     */
    public void initListSlideControl(boolean pauseOnScroll, boolean pauseOnFlings, int limitSize, AbsListView view) {
        // Creates the SmartScrollListener only once. A PullToRefreshListView takes it through
        // setCustomOnScrollListener, and any other list through setOnScrollListener.
        if (mTaksLimitListener == null) {
            mTaksLimitListener = new SmartScrollListener(pauseOnScroll, pauseOnFlings, limitSize);
        }
        if (mTaksLimitListener != null && view != null) {
            if (view instanceof PullToRefreshListView) {
                ((PullToRefreshListView) view).setCustomOnScrollListener(mTaksLimitListener);
            } else {
                view.setOnScrollListener(mTaksLimitListener);
            }
        }
    }

    /**
     * 刷新适配器
     */
    public void refreshAdapter() {
        // 刷新适配器
        if (data != null) {
            //更新显示
            data.refreshAdapter();
        }
    }

    /**
     * 刷新任务
     */
    public void refreshTask() {
        //新建异步任务，清空Data数据，获取最新数据，添加到Adapter
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // In the background, fetch the first page with mRefreshData set, so the posted
                // Runnable clears and then adds. onPostExecute sets the pager state from the list,
                // notifies the adapter, clears the flag and closes the pull header.
                mLastDataId = null;
                //加载更多的数据
                loadMoreData();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                //重置页面状态
                resetPageState();

                //完全的加载数据
                fullLoadData(true);
                mRefreshData = false;

                //下拉刷新结束
                mListView.OnRefreshDataFinish(true);
            }
        }.execute();
    }

    /**
     * 上拉加载更多的任务
     */
    public void loadMoreTask() {
        //正在刷新或未激活上拉加载时直接结束
        if (mRefreshData || !activeLoadMore()) {
            //上拉加载结束
            mListView.OnRefreshDataFinish(false);
            return;
        }

        //异步加载更多的数据
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                // When a page-size limit is set and the last page was short, no request is made.
                if (getLoadDataSize() != -1 && mLoadDataSize < getLoadDataSize()) {
                    return null;
                }
                // With no cursor, it is taken from the last item in data. This expects data to
                // hold at least one item.
                if (TextUtils.isEmpty(mLastDataId)) {
                    mLastDataId = getDataItemId(data.get(data.size() - 1));
                }
                loadMoreData();


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                //上拉加载结束
                mListView.OnRefreshDataFinish(false);
                //完全的加载数据
                fullLoadData(false);
            }
        }.execute();

    }

    //--------------------初始化列表---------------------
    @Override
    public View getRootView() {
        // Each call returns the same pager, sized to fill its parent.
        startLoadData();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(layoutParams);
        return mContentView;
    }

    /**
     * 初始化View
     */
    public View initView() {
        //填充最基本的列表View
        mItemView = getChildInflatView();
        // A layout from getChildInflatView must contain lv_data_list as a PullToRefreshListView,
        // since the cast below requires it.
        if (mItemView == null) {
            mItemView = inflateView(R.layout.x2_holder_base_write_bg_content_new);
        }
        mListView = (PullToRefreshListView) mItemView.findViewById(R.id.lv_data_list);
        if (isGrayBG) {
            mListView.setBackgroundColor(UIUtils.getResources().getColor(R.color.glay_bg));
            mListView.setDividerHeight(0);
        }
        // initOther runs after the list is found and before the listeners are attached.
        initOther();    //这里仅供子类继承，初始化列表相关数据
        //初始化列表的监听器
        initListener();

        return mItemView;
    }

    public View getChildInflatView() {
        return null;
    }

    public void initOther() {
    }

    /**
     * 初始化列表的监听器
     */
    public void initListener() {
        //让列表默认支持下拉刷新和上拉加载的功能
        mListView.setEnabledPullDownRefresh(true);
        mListView.setEnabledLoadMoreRefresh(true); //是否激活上拉加载
        mListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Both pull directions share the throttle, and a refused pull ends its spinner at
                // once. Only the pull-down path also clears mRefreshData.
                if (mLastDataTime == 0
                        || (SystemClock.uptimeMillis() - mLastDataTime) > mMinLimitRefreshTime) {
                    autoRefreshList();
                } else {
                    mListView.OnRefreshDataFinish(true);
                    mRefreshData = false;
                }
            }

            @Override
            public void onLoadingMore() {
                if (mLastDataTime == 0
                        || (SystemClock.uptimeMillis() - mLastDataTime) > mMinLimitRefreshTime) {
                    loadMoreTask();
                } else {
                    mListView.OnRefreshDataFinish(false);
                }
            }
        });

        // A click listener is attached only when a subclass returns one.
        AdapterView.OnItemClickListener onItemClickListener = getOnItemClickListener();
        if (onItemClickListener != null) {
            mListView.setOnItemClickListener(onItemClickListener);
        }
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    public void setDataCount(int dataCount) {
        this.mDataCount = dataCount;
    }

    public void setmMinLimitRefreshTime(long mMinLimitRefreshTime) {
        this.mMinLimitRefreshTime = mMinLimitRefreshTime;
    }

    /**
     * Returns false before getRootView has created the pager.
     */
    public boolean isEmptyOrErrorState() {
        if (mContentView != null) {
            return mContentView.isEmptyOrErrorState();
        }
        return false;
    }


    /**
     * 列表的适配器
     */
    public class MyAdapter extends MyBaseAdapter {

        /**
         * Each row's holder comes from the subclass through getListItemHolder.
         */
        public MyAdapter(AbsListView absListView, List dataList) {
            super(absListView, dataList);
        }

        @Override
        public BaseHolder getHolder() {
            return getListItemHolder();
        }
    }

    /**
     * Calls show on the main thread, posting it there when called from another thread. It does
     * nothing before the pager exists.
     */
    public void reloadPage() {
        if (mContentView != null) {
            if (UIUtils.isRunInMainThread()) {
                mContentView.show();
            } else {
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mContentView.show();
                    }
                });
            }
        }
    }

    /**
     * 清空数据
     */
    public void resetData() {
        // Clears the shared list. It runs on the main thread when posted from the pager's load.
        if (data != null) {
            data.clear();
        }
    }

    /**
     * 重置页面状态
     */
    public void resetPageState() {
        // Derives EMPTY or SUCCESSED from the current items and passes it to the pager. This
        // expects data to be non-null.
        if (mContentView != null) {
            //处理加载结果
            mInitLoadResult = check(data.getList());

            //重置LoadingPage的状态
            mContentView.resetPageState(mInitLoadResult);
        }
    }

    @Override
    public void refreshView() {

    }

    /**
     * 不显示下拉刷新头部，只重新加载数据
     */
    public void refreshWidthOutHeader() {
        // Same reload as refreshTask, but without resetPageState or closing the pull header. The
        // result only refreshes the adapter and clears the refresh flag.
        mLastDataId = null;
        loadDataTatal = 0;
        mRefreshData = true;
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                mLastDataId = null;
                //加载更多的数据
                loadMoreData();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                //完全的加载数据
                fullLoadData(true);
                mRefreshData = false;
            }
        }.execute();
    }
}
