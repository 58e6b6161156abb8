/*
 * Supplies the pull-to-refresh list of TimelineInfo rows for the move-to screen. Each row is a
 * MoveToListItemHolder that shares this holder's presenter, further items come from the presenter
 * keyed by the last id, and notifyDataSetChanged redraws through the base class's safeFullAdapter.
 */
package com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.holder.moveto.listholder.itemholder.MoveToListItemHolder;
import com.dalmelia.firstpage.modules.timeline.presenter.moveto.TimelineMoveToPresenter;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class MoveToListHolder extends PullToRefreshRecyclerListHolder<TimelineInfo> {
    private TimelineMoveToPresenter mPresenter;

    public MoveToListHolder(Context context, TimelineMoveToPresenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new MoveToListItemHolder(context, mPresenter);
    }

    @Override
    public List<TimelineInfo> doLoadMoreTask(String lastId, int page) {
        // The page argument is ignored, so loading depends only on lastId.
        return mPresenter.doLoadTimelinesList(lastId);
    }

    @Override
    public String getLastId() {
        // Takes the item just before mLastVisibleItem when that index lies inside data. For
        // example, mLastVisibleItem 5 with ten items returns the id of data.get(4) as a string,
        // while 0 or a value past data.size() falls back to mLastDataId.
        if (data != null && data.size() != 0 && mLastVisibleItem - 1 >= 0 &&
                mLastVisibleItem -1 < data.size()){
            return data.get(mLastVisibleItem - 1).getId() + "";
        }else {
            return mLastDataId;
        }
    }

    @Override
    public void initEvent() {
        initBackground();
    }

    /**
     * The cast holds because createItemHolder only builds MoveToListItemHolder instances.
     */
    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, TimelineInfo resultBean, int pos) {
        ((MoveToListItemHolder) holder).setData(resultBean);
    }


    public void notifyDataSetChanged() {
        safeFullAdapter();
    }

    private void initBackground() {
        this.mWorkList.setBackground(UIUtils.getDrawable(R.color.white));
        this.mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.white));
    }
}
