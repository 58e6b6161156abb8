/*
 * Lists the works another user has published, drawn with OtherPublishItemHolder. Like the other
 * tabs it pages through the presenter, but its cursor is the ID of the last item rather than an
 * fid.
 */
package com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.othercenter.holder.mycenter.worklist.itemholder.OtherPublishItemHolder;
import com.dalmelia.firstpage.modules.othercenter.presenter.OtherCenterPresenter;

import java.util.List;

/**
 * 他人的发布列表
 */
public class OtherPublishListHolderOther extends OtherWorkBaseListHolder<WorkInfo> {
    public OtherPublishListHolderOther(Context context, OtherCenterPresenter presenter) {
        super(context);
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        // Every row gets the same OCItemActsAssistant created by the base class, so row clicks all
        // go through that one object.
        return new OtherPublishItemHolder(context,mItemAssist);
    }

    @Override
    public List doLoadMoreTask(String lastId, int lastLocation) {
        return mPresenter.doLoadMyPublishList(lastId);
    }

    @Override
    public String getLastId() {
        if (data != null && data.size() != 0) {
            // Unlike the forward and contest lists, the cursor here comes from getID. For example,
            // a last item with ID 902 yields "902", and an empty list falls back to mLastDataId.
            return data.get(data.size() - 1).getID() + "";
        }
        return mLastDataId;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, WorkInfo workInfo, int position) {
        ((OtherPublishItemHolder) holder).setData(workInfo);
    }
}
