/*
 * Lists the works another user has entered in contests. Rows are OtherGeneralItemHolder instances
 * in FROM_JOININS mode, which hides the user name and forwarding text. Further pages come from the
 * presenter, keyed by the fid of the last row.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.itemholder.OtherGeneralItemHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;

import java.util.List;

/**
 * 他人的参赛作品列表
 */
public class OtherJoininsListHolderOther extends OtherWorkBaseListHolder<WorkInfo> {

    public OtherJoininsListHolderOther(Context context, OtherCenterPresenter presenter) {
        super(context);
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new OtherGeneralItemHolder(context, OtherGeneralItemHolder.FROM_JOININS,mItemAssist);
    }

    @Override
    public List doLoadMoreTask(String lastId, int lastLocation) {
        return mPresenter.doLoadMyJoininsList(lastId);
    }

    @Override
    public String getLastId() {
        if (data != null && data.size() != 0) {
            // Paging cursor: the fid of the last loaded item as a string, so the next request
            // continues after it. A null or empty list falls back to mLastDataId.
            return data.get(data.size() - 1).getFid() + "";
        }
        return mLastDataId;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo workInfo, int position) {
        ((OtherGeneralItemHolder) holder).setData(workInfo);
    }
}
