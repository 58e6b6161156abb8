/*
 * Pull-to-refresh list of a timeline's detail pages, with DetailItemHolder rows and a
 * DetailListHeadHolder header that is also shown when the list is empty. The constructor stores
 * the presenter before calling initWhenConstruct, and the header factories, the row factory and
 * the load-more task all read it. Vertical scrolling while adapter position 0 is the first visible
 * item is summed into a distance clamped to 0–200 px and pushed into the header's parallax.
 * getLastId gives the paging key from the last visible row.
 */
package com.dalmelia.firstpage.modules.timeline.holder.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.holder.detail.listpiece.DetailItemHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.detail.TimelineDetailPresenter;
import com.dalmelia.firstpage.social.adapter.holder.baselist.LinearLayoutManagerWithSmoothScroller;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

/**
 * 功能：详细信息的 list 页面
 */

public class DetailListHolder extends PullToRefreshRecyclerListHolder<TimelinePageInfo> {


    /**
     * Bounds, in pixels, of the scroll distance passed to the header.
     */
    public static final int SCROLLER_MIN_TITTLE_HIDE = 0;
    public static final int SCROLLER_MAX_TITTLE_HIDE = 200;

    private DetailListHeadHolder mHeaderHolder;  // 头部
    /**
     * A separate instance used when the list is empty; it gets data updates but no scroll parallax
     * and no animation listener.
     */
    private DetailListHeadHolder mEmptysHolder;  // 空页面的头部

    private TimelineDetailPresenter mPresenter; // 注意， 要先给他初始化
    /**
     * Only changes while the first item is visible, and stays between SCROLLER_MIN_TITTLE_HIDE and
     * SCROLLER_MAX_TITTLE_HIDE.
     */
    private int scrollY; //列表的纵向滚动距离, 初值是零

    public DetailListHolder(Context context, TimelineDetailPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }


    @Override
    public RecyclerBaseHeaderHolder createEmptyHeaderHolder() {
        mEmptysHolder = new DetailListHeadHolder(context);
        mEmptysHolder.setData(mPresenter.getTimelineInfo());
        return mEmptysHolder;
    }


    @NonNull
    @Override
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        mHeaderHolder = new DetailListHeadHolder(context);
        mHeaderHolder.setData(mPresenter.getTimelineInfo());
        return mHeaderHolder;
    }

    @Override
    public void initLayoutManagerBySelf(RecyclerView.LayoutManager layoutManager) {
        // The layoutManager argument is ignored; a vertical, non-reversed
        // LinearLayoutManagerWithSmoothScroller is stored instead.
        mLayoutManager = new LinearLayoutManagerWithSmoothScroller(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initNecessaryParams() {
        // 注意, 这个的个数一定要精确  (总体的屏幕高度 - 头部的高度) /  每个item 的高度
        final int screenHeight = UIUtils.getScreenHeight(); // 屏幕高度
        final int oneItemHeight = UIUtils.getDimens(R.dimen.timeline_detail_item_height);
        int screentHightRemoveTittle = screenHeight - UIUtils.dip2px(65); // 去除掉头部的高度

        // Integer division: with a 1920 px screen, 65 dp as 195 px and 150 px items, (1920 - 195)
        // / 150 = 11 rows per screen.
        mOneScreentDataSize = screentHightRemoveTittle / oneItemHeight;
        setIsEmptyShowHead(true); // 空页面时也显示头部

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new DetailItemHolder(context,mPresenter);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, TimelinePageInfo data, int position) {
        DetailItemHolder mHolder = (DetailItemHolder) holder;
        mHolder.setData(data);
    }

    @Override
    public List doLoadMoreTask(String lastId, final int size) {
        // Only lastId reaches the presenter; size is not used.
        return mPresenter.doLoadDetailMoments(lastId);
    }

    @Override
    public void initEvent() {
        // 纵向滑动事件
        setOnListScrollListener(new OnListScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mHeaderHolder == null)
                    return;

                // Once position 0 scrolls out of view, scrollY keeps its last value until position
                // 0 is first visible again.
                if (mFirstVisibleItem == 0) {
                    // For example, scrollY 180 with dy 40 clamps to 200, scrollY 50 with dy 30
                    // becomes 80, and scrollY 50 with dy -80 clamps to 0.
                    if (scrollY + dy > SCROLLER_MAX_TITTLE_HIDE) { // 预设的最大隐藏范围
                        scrollY = SCROLLER_MAX_TITTLE_HIDE;
                    } else if (scrollY + dy > SCROLLER_MIN_TITTLE_HIDE) { //  当前的距离, 加上 上滚的距离
                        scrollY += dy;
                    } else { // 如果滚动到了头部
                        scrollY = SCROLLER_MIN_TITTLE_HIDE;
                    }

                    mHeaderHolder.setParallaxParams(scrollY);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }



    @Override
    public String getLastId() { // 获得最后 一个
        // "0" is returned when there is no data or when the computed index falls outside the list.
        String index = "0";
        if (data != null && data.size() != 0) {
            // The data index is two below the last visible adapter position, so a last visible
            // position of 7 reads data.get(5).
            int checkId = mLastVisibleItem - 2;
            if (checkId >= 0 && checkId < data.size()) {
                int lastIndex = data.get(mLastVisibleItem - 2).getIndex();
                index = "" + lastIndex;
            }
        }
        return index;
    }


    /**
     * 功能：刷新头部的数据
     *
     * @param timelineInfo 新的头部数据
     */
    public void resetTittleData(TimelineInfo timelineInfo) {
        // The new data is applied only when the data and both headers exist; otherwise nothing
        // changes.
        if (timelineInfo != null && mHeaderHolder != null && mEmptysHolder != null) {
            mHeaderHolder.setData(timelineInfo);
            mEmptysHolder.setData(timelineInfo);
        }
    }


    /**
     * 功能：设置折叠界面的动画执行代理类
     * @param onListener 动画执行的监听
     */
    public void setOnDoAnimListener(DetailListHeadHolder.OnDoAnimListener onListener) {
        // Takes effect only after createHeaderHolder has run; before that the listener is dropped.
        if (mHeaderHolder != null && onListener != null) {// 要确保 头部不为空
            mHeaderHolder.setOnDoAnimListener(onListener);
        }

    }


}
