/*
 * Displays a pull-to-refresh, load-more grid of works in which each data entry is one row list of
 * TimelinePageInfo, shown by a ManageListItemHolder. A ManageCounterHolder header shows the work
 * count from the presenter and is redrawn after each reported refresh. Taps on items go through
 * one shared ManaItemAssistant, whose cache-update callback records the chosen work on the
 * presenter. Paging asks the presenter for the works after the last loaded ID, and refreshes can
 * be requested from any thread.
 */
package com.dalmelia.firstpage.modules.timeline.holder.manage.listholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.headholder.ManageCounterHolder;
import com.dalmelia.firstpage.modules.timeline.holder.manage.listholder.itemholder.ManageListItemHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.TimelineManagePresenter;
import com.dalmelia.firstpage.modules.timeline.presenter.manager.assistant.ManaItemAssistant;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * <p>
 * 演示作品列表, 继承[自动加载更多的List列表基类]
 * <p>
 * 需要实现一步加载数据, 一个RecyclerView的Item, 一个Item的Holder
 */
public class ManageListHolder extends PullToRefreshRecyclerListHolder<List<TimelinePageInfo>> {
    private static final int ITEM_COLOUM_COUNT = 2; // 列表每行的item数

    /**
     * Computed by checkItemWidth from initEvent and handed to each new item holder when it is
     * created; it stays 0 until checkItemWidth has run.
     */
    private int mItemWidth;                         // item的宽度

    private ManaItemAssistant mItemAssist;          // ItemView的点击handler

    private TimelineManagePresenter mPresenter;     // 管理页面的逻辑层, 持有逻辑层实例

    private ManageCounterHolder mCounterHolder;     // 管理页面的统计器

    public ManageListHolder(Context context, TimelineManagePresenter presenter) {
        super(context);

        mPresenter = presenter;

        // The presenter and the item assistant are assigned before initWhenConstruct, since
        // createHeaderHolder and createItemHolder read them.
        initItemAssist();

        this.initWhenConstruct();
    }

    // ----------------------------------------------- 初始化

    private void initItemAssist() {
        mItemAssist = new ManaItemAssistant(context);
        // One assistant instance is shared by every item holder created below, so this single
        // listener handles updates coming from all cells.
        mItemAssist.setOnUpdateCacheListener(new ManaItemAssistant.OnUpdateCacheListener() {
            @Override
            public void onDataChange(TimelinePageInfo updated) {
                // 记录被选中的作品
                mPresenter.recordChooseMoment(updated);
            }
        });
    }

    // ----------------------------------------------- 初始化

    /**
     * 计算item的宽度
     */
    private void checkItemWidth() {
        int screenWidth = UIUtils.getScreenWidth();

        // Half of the screen width after subtracting 4.5 times the 10dp unit, truncated to int; a
        // 1080 px screen with a 30 px unit gives (1080 - 135) / 2 = 472.
        this.mItemWidth = (int) ((screenWidth - UIUtils.getDip10() * 4.5F) / 2.0F);
    }

    /**
     * 初始化背景
     */

    private void initBackground() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.white));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.white));
    }

    /**
     * 初始化事件(监听器)
     */
    private void initListener() {
        this.setOnListRefreshListener(new OnListRefreshListener() {
            @Override
            public void onRefreshed(List result, boolean isRefresh) {
                // After each reported result the header re-reads the count from the presenter; the
                // result list itself is not used here.
                mCounterHolder.refreshView();
            }
        });
    }

    // ----------------------------------------------- 初始化

    /**
     * 创建列表头部Holder
     */
    @Override
    @NonNull
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        // Kept in a field so the refresh listener can redraw the header later.
        mCounterHolder = new ManageCounterHolder(context, mPresenter);
        return mCounterHolder;
    }

    /**
     * 创建item布局Holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        // Every row holder gets the same width and the same shared assistant.
        return new ManageListItemHolder(context, mItemWidth, mItemAssist);
    }

    /**
     * Base列表如何初始化Item数据
     */
    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, List<TimelinePageInfo> data, int position) {
        ((ManageListItemHolder) holder).setData(data);
    }

    // ----------------------------------------------- 数据控制

    /**
     * 加载更多数据
     */
    @Override
    public List doLoadMoreTask(String lastId, int pageSize) {
        // pageSize is not passed on; only lastId reaches the presenter, which returns the next
        // works.
        return mPresenter.doLoadMomentsAuto(lastId);
    }

    /**
     * 获取最后一行数据中最后一个实体的ID
     */
    @Override
    public String getLastId() {
        /**
         * 数据按行存放, 每行为一个List
         * mLastVisibleItem属于列表索引
         */
        if (data == null || data.size() == 0 || mLastVisibleItem - 1 < 0 || mLastVisibleItem - 1 > data.size()) {
            // Falls back to mLastDataId when no rows are loaded or the last visible position minus
            // one lies outside 0..size; the visible position only guards this branch and does not
            // choose the row.
            return mLastDataId;
        }
        /**
         * 获取最后一行数据中最后一个实体的ID
         */
        List<TimelinePageInfo> lastRowList = data.get(data.size() - 1);
        // The ID comes from the final entry of the final row; with rows [[a, b], [c]] this returns
        // c's ID as a string.
        int itemCount = lastRowList.size();
        return "" + lastRowList.get(itemCount - 1).getID();
    }

    // ----------------------------------------------- 供外部调用

    public void notifyDataSetChanged() {
        // Lets outside code redraw the list through the base class's safeFullAdapter.
        safeFullAdapter();
    }

    public void safeRefreshData() {
        // onRefresh runs directly when already on the main thread and is otherwise posted there,
        // so background callers can trigger a reload.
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

    // ----------------------------------------------- 初始化

    @Override
    public void initEvent() {
        // checkItemWidth fills mItemWidth, which createItemHolder passes to each new row holder.
        checkItemWidth();
        initBackground();
        initListener();
    }
}
