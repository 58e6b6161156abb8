/*
 * Lists the user's published works one WorkInfo per row, paging through SubmissionPresenter.
 * Unlike the topic lists, the cursor comes from the items already shown.
 */
package com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.topicpage.holder.detail.worklist.itemholder.WorksToSubmissionItemHolder;
import com.dalmelia.firstpage.modules.topicpage.presenter.SubmissionPresenter;

import java.util.List;

public class WorksToSubmissionHolder extends PullToRefreshRecyclerListHolder<WorkInfo> {
    private SubmissionPresenter mPresenter;

    public WorksToSubmissionHolder(Context context, SubmissionPresenter mPresenter) {
        super(context);
        // The presenter must be stored before initWhenConstruct, as item holders are created with
        // it.
        this.mPresenter = mPresenter;
        initWhenConstruct();
    }

    @Override
    public View createEmptyView() {
        return View.inflate(context, R.layout.holder_print_work_empty, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new WorksToSubmissionItemHolder(context, mPresenter);
    }

    /**
     * Each page comes straight from the presenter's published-work list for the given cursor.
     */
    @Override
    public List doLoadMoreTask(String lastID, int skip) {
        return mPresenter.doLoadMyPublishList(lastID);
    }

    @Override
    public String getLastId() {
        // With works shown, the cursor is the last shown work's ID, e.g. 352 gives "352"; with
        // none it stays mLastDataId.
        String lastID = mLastDataId;
        if (data != null && data.size() != 0) {
            lastID = String.valueOf(data.get(data.size() - 1).getID());
        }
        return lastID;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo data, int position) {
        WorksToSubmissionItemHolder itemHolder = (WorksToSubmissionItemHolder) holder;
        itemHolder.setData(data);
    }
}
