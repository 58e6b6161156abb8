/*
 * Shows user search results as a non-refreshable recycler list of users, each drawn by
 * UserSearchItemHolder. Its empty view is an EmptyResultHolder built with no presenter and first
 * shown with both parts hidden. An empty result reveals only the tip text. No keyword loading is
 * done, because that would need a presenter.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.search.domain.UserModel;
import com.dalmelia.firstpage.modules.search.domain.UserResultInfo;
import com.talrevia.data.utils.Format;

import java.util.List;

public class UserSearchHolder extends PullToRefreshRecyclerListHolder<UserModel> {

    private EmptyResultHolder mEmptyResultHolder;

    public UserSearchHolder(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public View createEmptyView() {
        // Built with a null presenter, so it never calls refreshView, and its keyword grid stays
        // hidden.
        mEmptyResultHolder = new EmptyResultHolder(context, null);
        mEmptyResultHolder.setMode(EmptyResultHolder.NEITHER);
        return mEmptyResultHolder.getRootView();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new UserSearchItemHolder(context);
    }

    /**
     * Unlike the template version, info must not be null, because getData is called on it
     * directly.
     */
    public void setSearchResult(UserResultInfo info) {
        data = info.getData();
        if (Format.isEmpty(data)){
            mEmptyResultHolder.setMode(EmptyResultHolder.ONLY_TEXT);
            showEmptyView(true);
        }else {
            safeFullAdapter();
            showEmptyView(false);
        }
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder itemHolder, UserModel data, int position) {
        ((UserSearchItemHolder)itemHolder).setData(data);
    }

    /**
     * Returning false turns pull-to-refresh off; there is no paging, so the load-more and last-id
     * hooks return null.
     */
    @Override
    public boolean setRefreshEnable() {
        return false;
    }

    @Override
    public List doLoadMoreTask(String lastBookmartId, int size) {
        return null;
    }

    @Override
    public String getLastId() {
        return null;
    }
}
