/*
 * Pull-to-refresh list of relationships. Each row is a SocialItemHolder, and each further page is
 * fetched through the presenter, keyed by the id of the last row already loaded.
 */
package com.dalmelia.firstpage.modules.socialpage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.socialpage.presenter.SocialPresenter;
import com.dalmelia.firstpage.social.domain.social.Relationship;

import java.util.List;

public class SocialListHolder extends PullToRefreshRecyclerListHolder<Relationship> {
    private SocialPresenter mPresenter;

    public SocialListHolder(Context context, SocialPresenter presenter) {
        super(context);
        mPresenter = presenter;
        initWhenConstruct();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        SocialItemHolder holder = new SocialItemHolder(context);
        return holder;
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, Relationship data, int position) {
        // The cast holds because createItemHolder only ever builds SocialItemHolder instances.
        SocialItemHolder userHolder = (SocialItemHolder) holder;
        userHolder.setData(data);
    }

    @Override
    public List doLoadMoreTask(String lastDataId, int from) {
        // The from argument is not passed on; the presenter picks the endpoint from its own list
        // type.
        return mPresenter.doLoadSocialList(lastDataId);
    }

    @Override
    public String getLastId() {
        // With no rows yet, the base class's mLastDataId is used; otherwise the last row's id is
        // turned into text, e.g. 57 becomes "57".
        if (data == null || data.size() == 0) {
            return mLastDataId;
        }

        return data.get(data.size() - 1).getId() + "";

    }
}
