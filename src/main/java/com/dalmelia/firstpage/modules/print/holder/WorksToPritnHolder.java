/*
 * Supplies a pull-to-refresh list of the user's works for printing, with each row built as a
 * WorkToPrintItemHolder that shares this holder's presenter. Paging works by cursor: the id of the
 * last loaded work is passed to the presenter's doLoadMyPublishList to fetch the next batch.
 */
package com.dalmelia.firstpage.modules.print.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.print.presenter.WorksToPrintPresenter;

import java.util.List;

public class WorksToPritnHolder extends PullToRefreshRecyclerListHolder<WorkInfo> {

    private WorksToPrintPresenter mPresenter;

    public WorksToPritnHolder(Context context, WorksToPrintPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public String getLastId() {
        // With no loaded items this returns the inherited mLastDataId. Otherwise it returns the
        // last item's id as text, so works with ids 10, 11 and 12 give "12".
        return (null == data || data.size() == 0) ? mLastDataId : String.valueOf(data.get(data.size() - 1).getID());
    }

    @Override
    public List doLoadMoreTask(String lastId, int pageNo) {
        // Only lastId is forwarded, so pageNo plays no part in which batch is loaded.
        return mPresenter.doLoadMyPublishList(lastId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new WorkToPrintItemHolder(context, mPresenter);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder itemHolder, WorkInfo workInfo, int position) {
        WorkToPrintItemHolder holder = (WorkToPrintItemHolder) itemHolder;
        holder.setData(workInfo);
    }

    @Override
    public View createEmptyView() {
        return View.inflate(context, R.layout.holder_print_work_empty, null);
    }
}
