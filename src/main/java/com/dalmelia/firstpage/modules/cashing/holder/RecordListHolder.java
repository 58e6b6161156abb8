/*
 * Pull-to-refresh list of cashing history backed by a ReceiveRecordContract.Presenter. The header
 * shows the presenter's already-received total. Each load comes from getReceiveHistory, and its
 * items fill RecordItemHolder rows. The loaded page is kept in history so that getLastId can
 * return its cursor as the starting id for the next load.
 */
package com.dalmelia.firstpage.modules.cashing.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.cashing.contract.ReceiveRecordContract;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDetailModel;
import com.dalmelia.firstpage.modules.cashing.domain.CashingHistoryDisplayModel;

import java.util.List;

public class RecordListHolder extends PullToRefreshRecyclerListHolder<CashingHistoryDetailModel> {

    private ReceiveRecordContract.Presenter mPresenter;

    private CashingHistoryDisplayModel history;

    public RecordListHolder(Context context, ReceiveRecordContract.Presenter presenter) {
        super(context);
        // Assigned before initWhenConstruct, so the presenter is already set if that call reaches
        // createHeaderHolder or doLoadMoreTask.
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        RecordListHeaderHolder headerHolder = new RecordListHeaderHolder(context);
        headerHolder.setData(mPresenter.getAlreadyReceived());
        return headerHolder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new RecordItemHolder(context);
    }

    @Override
    public List<CashingHistoryDetailModel> doLoadMoreTask(String fromId, int loadCount) {
        // loadCount is not passed on, so the presenter alone decides how much is returned. The
        // page is kept for getLastId.
        history = mPresenter.getReceiveHistory(fromId);

        // A null page gives a null list, which is returned to the caller as is.
        if (history == null)
            return null;
        return history.getItems();
    }

    @Override
    public String getLastId() {
        // Keeps the previous mLastDataId when the last page had no cursor or no items, so an empty
        // page does not move the cursor. Otherwise it returns the page's cursor, for example "57"
        // for Id 57.
        if (history == null
                || history.getCursor() == null
                || history.getItems() == null || history.getItems().size() == 0)
            return this.mLastDataId;

        return history.getLastId();
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, final CashingHistoryDetailModel data, int position) {
        ((RecordItemHolder) holder).setData(data);
    }

}
