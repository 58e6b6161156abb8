/*
 * Pull-to-refresh list of recommended users. Each page comes from the presenter's doLoadUsersList,
 * keyed by the RID of the last entry already shown. Each row is a UsersListItemHolder, bound
 * through initItemHolder.
 */
package com.dalmelia.firstpage.modules.topuserpage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserInfo;
import com.dalmelia.firstpage.modules.topuserpage.holder.itemholder.UsersListItemHolder;
import com.dalmelia.firstpage.modules.topuserpage.presenter.ThemePresenter;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.List;

public class UsersListHolder extends PullToRefreshRecyclerListHolder<RecUserInfo> {

    public ThemePresenter mPresenter;

    public UsersListHolder(Context context, ThemePresenter presenter) {
        super(context);
        // The presenter is stored before initWhenConstruct runs, so it is already set for any
        // base-class setup that runs during construction.
        mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void initEvent() {
        mWorkList.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
        mDataEmptyView.setBackground(UIUtils.getDrawable(R.color.gray_usercenter));
    }

    @Override
    public List doLoadMoreTask(String lastId, int pagerSize) {
        return mPresenter.doLoadUsersList(lastId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new UsersListItemHolder(context);
    }

    @Override
    public String getLastId() {
        // An empty list sends "0" to ask for the first page. Otherwise the last RID goes out as
        // text, so RIDs 12 then 7 give "7".
        if (data == null || data.size() == 0)
            return "0";
        else
            return data.get(data.size() - 1).getRID() + "";
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder holder, RecUserInfo itemData, int position) {
        // The cast holds because createItemHolder only creates UsersListItemHolder.
        UsersListItemHolder usersListItemHolder = (UsersListItemHolder) holder;
        usersListItemHolder.setData(itemData);
    }

}
