/*
 * Lists the works another user has forwarded, as one tab of a pull-to-refresh list. Each row is an
 * OtherGeneralItemHolder built in forward mode. The next page is fetched from the presenter, using
 * the fid of the last loaded item as the cursor.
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
 * 他人的转发作品列表
 */
public class OtherForwardListHolderOther extends OtherWorkBaseListHolder<WorkInfo> {

    public OtherForwardListHolderOther(Context context , OtherCenterPresenter presenter) {
        super(context);
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new OtherGeneralItemHolder(context, OtherGeneralItemHolder.FROM_FORWARD,mItemAssist);
    }

    @Override
    public List doLoadMoreTask(String lastId, int lastLocation) {
        return mPresenter.doLoadMyForwardList(lastId);
    }

    @Override
    public String getLastId() {
        if (data != null && data.size() != 0) {
            // The cursor is the last loaded item's fid turned into a string, e.g. fid 37 gives
            // "37". With a null or empty list the inherited mLastDataId is returned instead.
            return data.get(data.size() - 1).getFid() + "";
        }
        return mLastDataId;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo workInfo, int position) {
        ((OtherGeneralItemHolder)holder).setData(workInfo);
    }
}
