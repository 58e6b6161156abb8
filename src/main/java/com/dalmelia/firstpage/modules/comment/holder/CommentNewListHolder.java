/*
 * Drives the comment RecyclerView through the BaseRecyclerViewBuild base. It asks the presenter
 * for a raw response page by cursor, parses the work header and the comment list out of it, and
 * passes the list to the base's refresh or load-more handling. Each successful page stores its
 * cursor in mCursor for the next loadMore, while refresh always starts from 0. Response code 6000
 * asks the presenter to show the comments-closed view and yields an empty list; any other failure
 * sets the error state. Construction starts the first refresh.
 */
package com.dalmelia.firstpage.modules.comment.holder;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.comment.contract.CommentContract;
import com.dalmelia.firstpage.modules.comment.domain.CommentData;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.obbevo.baseview.base.BaseRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.talrevia.data.http.BaseBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommentNewListHolder extends BaseRecyclerViewBuild<Comment> {

    private final CommentContract.Presenter mPresenter;
    private CommentListHeaderHolder mCommentListHeaderHolder;
    /**
     * Starts at 0 and changes only when a page is parsed successfully.
     */
    private int mCursor;

    public CommentNewListHolder(RefreshRecyclerview refreshRecyclerview, CommentContract.Presenter presenter) {
        super(refreshRecyclerview);
        this.mPresenter = presenter;
        // Loads the first page straight away, so the presenter must be assigned before this call.
        refresh();
    }

    @Override
    public BaseQuickAdapter<Comment, BaseViewHolder> getAdapter() {
        // The layout id is passed on, but onCreateDefViewHolder builds a CommentListItemHolder,
        // which inflates its own layout.
        return new BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.x2_holder_comment_list_item) {

            @Override
            public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new CommentListItemHolder(parent.getContext(), mPresenter);
            }

            @Override
            public void convert(BaseViewHolder helper, Comment item) {
                if (helper instanceof CommentListItemHolder) {
                    ((CommentListItemHolder) helper).setData(item);
                }
            }
        };
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Created once here. parseCommentList rebinds it on every successful page.
        mCommentListHeaderHolder = new CommentListHeaderHolder(mRecyclerView.getContext());
        mAdapter.addHeaderView(mCommentListHeaderHolder.getItemLayout());

        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.quick_view_load_more;
            }

            @Override
            public int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            public int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            public int getLoadEndViewId() {
                return 0;
            }
        });
    }

    public Observable<List<Comment>> loadData(int cursor) {
        return mPresenter.loadComment(cursor)
                .map(strData -> {
                    return  parseCommentList(strData);
                });
    }

    // Reads the work header and the comment page; code 6000 means comments are disabled
    private List parseCommentList(String strData) throws Exception {
        BaseBean bean = JSON.parseObject(strData, BaseBean.class);
        if (bean.isSuccess()) {
            JSONObject object = JSON.parseObject(bean.getData());
            JSONObject jsonObject = object.getJSONObject("Work");
            WorkInfo workInfo = jsonObject.toJavaObject(WorkInfo.class);
            // Builds the header data from the work's ID, its user's id, title, description and
            // thumbnail.
            CommentData commentData
                    = new CommentData(workInfo.ID, workInfo.User.getId(), workInfo.getTitle(), workInfo.getDescription(), workInfo.Thumbnail);
            mCommentListHeaderHolder.setData(commentData);
            JSONObject items = object.getJSONObject("Items");
            // Saved for the next loadMore; a later refresh still starts from 0.
            mCursor = items.getIntValue("cursor");
            return items.getJSONArray("items").toJavaList(Comment.class);
        }
        // Returning an empty list lets refresh or load-more finish normally with no rows.
        if (bean.getCode() == 6000) {
            mPresenter.showDisableCommentView();
            return new ArrayList<>();
        }
        // Other failures set the error state. Returning null from an RxJava 2 map also sends an
        // error, so the subscriber's error branch calls setError too.
        setError();
        return null;
    }


    @Override
    public void loadMore(){
        // Continues from the cursor of the last successful page. The subscription is not kept.
        loadData(mCursor)
                .subscribe(
                        list -> {
                            handleLoadMoreResult(list);
                        },
                        throwable -> {
                            handleLoadMoreError(throwable);
                        }
                )
                .isDisposed();
    }

    @Override
    public void refresh(){
        // Always reloads from cursor 0, and the base's loadNewData replaces the list.
        loadData(0)
                .subscribe(
                        list -> {
                            handleRefreshResult(list);
                        },
                        throwable -> {
                            handleRefreshError(throwable);
                        }
                );
    }

    private void handleRefreshResult(List<Comment> list) throws Exception{
        // Redraws the adapter, including the header that parsing has just rebound, before the base
        // takes the new list.
        mAdapter.notifyDataSetChanged();
        super.loadNewData(list);
    }

    private void handleRefreshError(Throwable throwable) throws Exception{
        setError();
    }


    private void handleLoadMoreResult(List<Comment> list) throws Exception{
        mAdapter.notifyDataSetChanged();
        loadMoreData(list);
    }

    private void handleLoadMoreError(Throwable throwable) throws Exception{
        setError();
    }

    @Override
    public View getErrorView() {
        // No error view is supplied to the base.
        return null;
    }
}
