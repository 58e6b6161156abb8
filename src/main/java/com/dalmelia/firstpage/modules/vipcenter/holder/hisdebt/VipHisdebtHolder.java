/*
 * Pull-to-refresh list of VIP pack purchase history. doLoadMoreTask asks the presenter for entries
 * after a given id, keeps the response in history and returns its items. getLastId then reads that
 * response to supply the id for the next load. Each row is a VipHisdebtItemHolder filled through
 * setData.
 */
package com.dalmelia.firstpage.modules.vipcenter.holder.hisdebt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipHisdebtInfo;
import com.dalmelia.firstpage.modules.vipcenter.domain.net.VipHisdebtListInfo;
import com.dalmelia.firstpage.modules.vipcenter.holder.hisdebt.itemholder.VipHisdebtItemHolder;
import com.dalmelia.firstpage.modules.vipcenter.presenter.VipCenterPresenter;

import java.util.List;

public class VipHisdebtHolder extends PullToRefreshRecyclerListHolder<VipHisdebtInfo>
{

    /**
     * Each load overwrites this field, so getLastId always reads the most recent response.
     */
    private VipHisdebtListInfo history;
    private VipCenterPresenter mPresenter;

    public VipHisdebtHolder(Context context, VipCenterPresenter presenter)
    {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder()
    {
        return new VipHisdebtItemHolder(context);
    }

    @Override
    public List doLoadMoreTask(String lastId, int page)
    {
        // Only lastId is passed to the presenter; the page number does not affect the request.
        history = mPresenter.doLoadPacksHistory(lastId);
        if (history == null)
        {
            // A null response gives a null list.
            return null;
        }
        return history.getItems();
    }

    @Override
    public String getLastId()
    {
        // Falls back to the inherited mLastDataId when nothing has been loaded yet, or the last
        // response has no cursor, no item list or an empty item list. In those cases the latest
        // response's id is not used.
        if (history == null || history.getCursor() == null || history.getItems() == null || history.getItems().size() == 0)
        {
            return mLastDataId;
        } else
        {
            return history.getLastId();
        }
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, VipHisdebtInfo data, int position)
    {
        // The cast holds because createItemHolder only creates VipHisdebtItemHolder instances.
        VipHisdebtItemHolder itemHolder = (VipHisdebtItemHolder) holder;
        itemHolder.setData(data);
    }
}
