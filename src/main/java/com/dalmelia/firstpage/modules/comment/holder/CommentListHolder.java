/*
 * Pull-to-refresh comment list that pages by the id of the last comment loaded. Each page comes
 * from the presenter's getNormalCommentList, and rows are bound with CommentListItemHolder. A
 * CommentListHeaderHolder for the work sits on top and still shows when the list is empty.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.base.holder.recycler.RecyclerBaseHeaderHolder;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.domain.social.Comment;

import java.util.List;

public class CommentListHolder extends PullToRefreshRecyclerListHolder<Comment> {

    private CommentContract.Presenter mPresenter;
    private CommentListHeaderHolder mHeaderHolder;

    public CommentListHolder(Context context, CommentContract.Presenter presenter) {
        super(context);
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder viewHolder, Comment data, final int position) {
        ((CommentListItemHolder) viewHolder).setData(data);
    }

    @Override
    public void initNecessaryParams() {
        // Keeps the work header visible when there are no comments.
        setIsEmptyShowHead(true);
    }

    @Override
    public List doLoadMoreTask(String lastId, int pageIndex) {
        // pageIndex is not used; paging depends only on lastId.
        return mPresenter.getNormalCommentList(lastId);
    }

    @Override
    public String getLastId() {
        // With no items it falls back to the base class's mLastDataId. With 20 items it returns
        // the id of the item at index 19.
        if (data == null || data.size() == 0) {
            return mLastDataId;
        } else {
            return data.get(data.size() - 1).getId();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new CommentListItemHolder(context, mPresenter);
    }

    @NonNull
    @Override
    public RecyclerBaseHeaderHolder createHeaderHolder() {
        // One header instance is reused and rebound to the presenter's current data on each call.
        if (mHeaderHolder == null) {
            mHeaderHolder = new CommentListHeaderHolder(context);
        }
        mHeaderHolder.setData(mPresenter.getCommentData());
        return mHeaderHolder;
    }

    @Override
    public RecyclerBaseHeaderHolder createEmptyHeaderHolder() {
        // Unlike the normal header, a new instance is made on every call.
        CommentListHeaderHolder emptyHeaderHolder = new CommentListHeaderHolder(context);
        CommentData commentData = mPresenter.getCommentData();
        emptyHeaderHolder.setData(commentData);
        return emptyHeaderHolder;
    }

    public void reLoadData(CommentData commentData) {
        // Requires createHeaderHolder to have run first, since mHeaderHolder is only assigned
        // there.
        mHeaderHolder.setData(commentData);
    }

}
