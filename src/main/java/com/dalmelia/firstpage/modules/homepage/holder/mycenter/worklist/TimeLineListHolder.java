/*
 * Shows a paged list of TimelineInfo rows under a header whose data arrives with each load.
 * doLoadMoreTask stores the header from the presenter's result in headerInfo and returns the
 * timelines. The refresh listener then copies headerInfo into both the normal and the empty header
 * and forwards the result to mOnRefreshListener. The holder registers with the default EventBus in
 * the constructor and on attach, and unregisters on detach, so refresPermission can patch an
 * item's authority by position.
 */
package com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.homepage.domain.local.TimelinesListReunionInfo;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.headholder.TimeLinesHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.mycenter.worklist.itemholder.TimeLinesItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.HPUserCenterPresenter;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.UserCenterBaseAssistant;
import com.dalmelia.firstpage.modules.homepage.presenter.mycenter.assistant.worklist.TimelineAssistant;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.talrevia.edit.bean.EventBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** 时间轴列表 */
public class TimeLineListHolder extends WorkBaseListHolder<TimelineInfo> {

    /**
     * Written only by doLoadMoreTask and read in onRefreshed; a failed load leaves the previous
     * header in place.
     */
    private TimelineInfo headerInfo;
    /**
     * Both headers are kept so that onRefreshed can update each one. They are assigned in
     * createEmptyHeaderHolder and createHeaderHolder, which must have run before a refresh reaches
     * setData.
     */
    private TimeLinesHeadHolder emptyHeader;
    private TimeLinesHeadHolder normalHeader;

    public TimeLineListHolder(Context context, HPUserCenterPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
        EventBus.getDefault().register(this);
        // 界面移除时注销，重新添加时再注册
        getRootView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Same guard as above: register only when not already registered, since a second
                // register throws.
                if (!EventBus.getDefault().isRegistered(TimeLineListHolder.this)) {
                    EventBus.getDefault().register(TimeLineListHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(TimeLineListHolder.this);
            }
        });
    }

    @Override
    public UserCenterBaseAssistant createAssist() {
        return new TimelineAssistant(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new TimeLinesItemHolder(context, (TimelineAssistant) mItemAssist);
    }

    @Override
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        normalHeader = new TimeLinesHeadHolder(context, (TimelineAssistant) mItemAssist);
        return normalHeader;
    }

    @Override
    public RecyclerBaseHeaderHolder createEmptyHeaderHolder() {
        emptyHeader = new TimeLinesHeadHolder(context, (TimelineAssistant) mItemAssist);
        return emptyHeader;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, TimelineInfo data, int position) {
        ((TimeLinesItemHolder) holder).setData(data);
    }

    @Override
    public String getLastId() {
        if (null == data || data.size() == 0) {
            return mLastDataId;
        }
        // The cursor is the item two places before mLastVisibleItem: with mLastVisibleItem 7 it is
        // data[5].getId(). Values below 2 or past the end fall back to mLastDataId.
        if (mLastVisibleItem >= 2 && mLastVisibleItem-2 < data.size()) {
            return data.get(mLastVisibleItem-2).getId()+"";
        }
        return mLastDataId;
    }

    @Subscribe
    public void refresPermission(EventBean event){
        if (event.getAction() == EventBean.Action.REFRESPERMISSION_TIME){

            // The event's position must be a valid index into data; other actions are ignored.
            data.get(event.getPosition()).setAuthorityBean(event.getAuthorityBean());
            notifyDataSetChanged();
        }
    }

    @Override
    public int setFootHeightDP() {
        return 90;
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int mPageIndex) {
        TimelinesListReunionInfo timelinesListReunionInfo = mPresenter.doLoadTimelinesList(lastDataId);
        // A null result or null timelines returns null and keeps headerInfo from the previous
        // load.
        if (null == timelinesListReunionInfo || null == timelinesListReunionInfo.getTimelines()) {
            return null;
        }
        // Replaced on every successful load, including later pages, so the header reflects the
        // most recent response.
        headerInfo = timelinesListReunionInfo.getTimelineHeader();
        return timelinesListReunionInfo.getTimelines();
    }

    @Override
    public void initNecessaryParams(){
        // Asks the base list to show a header even when the list is empty, the case
        // createEmptyHeaderHolder serves.
        setIsEmptyShowHead(true);
    }

    @Override
    public void initfrshListener() {
        setOnListRefreshListener(new PullToRefreshRecyclerListHolder.OnListRefreshListener() {
            @Override
            public void onRefreshed(List data, boolean hasMoreData) {
                // Headers change only when more data is reported and a header was loaded;
                // otherwise both keep their previous content.
                if (hasMoreData && headerInfo != null){
                    normalHeader.setData(headerInfo);
                    emptyHeader.setData(headerInfo);
                }
                // The outer listener is optional; when set, it gets the same list and flag
                // unchanged.
                if (mOnRefreshListener != null){
                    mOnRefreshListener.onRefreshed(data, hasMoreData);
                }
            }
        });
    }
}
