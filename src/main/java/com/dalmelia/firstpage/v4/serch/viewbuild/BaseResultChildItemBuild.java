/*
 * Base builder for search-result lists in a RecyclerView, extending SimpleAdapterRecyclerViewBuild
 * and reporting to a SearchResultPresenter. initRecyclerView installs a custom load-more view.
 * loadNewData and loadMoreData pass each page to the parent and tell the presenter whether to show
 * its no-more-results view. An empty page adds, at most once, an invisible feedback footer that
 * reads the current keyword from the presenter. getNullView and getErrorView build ErrorView
 * instances for the empty and failed states, and refresh and loadMore do nothing here.
 */
package com.dalmelia.firstpage.v4.serch.viewbuild;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.serch.contract.SearchContract;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.base.SimpleAdapterRecyclerViewBuild;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

import java.util.List;

public abstract class BaseResultChildItemBuild<T> extends SimpleAdapterRecyclerViewBuild<T> {

    public float itemWidth, itemHeight;
    public int itemWidthCount;
    private RefreshListener mRefreshListener;
    public final SearchContract.SearchResultPresenter resultPresenter;

    public BaseResultChildItemBuild(RecyclerView mRecyclerView, SearchContract.SearchResultPresenter resultPresenter) {
        super(mRecyclerView, null);
        this.resultPresenter = resultPresenter;
    }


    /**
     * 传入false时禁用滑动并开启自适应高度
     */
    public void setScroll(boolean enableScroll) {
        // Only disabling has an effect. Auto-measure lets the list take the height of its items,
        // and turning off nested scrolling leaves scrolling to the outer container. Passing true
        // does not undo an earlier false.
        if (mRecyclerView != null) {
            if (!enableScroll) {
                if (mRecyclerView.getLayoutManager() != null) {
                    mRecyclerView.getLayoutManager().setAutoMeasureEnabled(true);
                }
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    public BaseResultChildItemBuild(RefreshRecyclerview mRecyclerView, SearchContract.SearchResultPresenter resultPresenter) {
        super(mRecyclerView, null);
        this.resultPresenter = resultPresenter;
    }


    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * The listener is kept even when there is no RefreshRecyclerview, so getRefreshListener still
     * returns it.
     */
    public void setRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
        if (mRefreshRecyclerview != null) {
            mRefreshRecyclerview.setRefreshListener(mRefreshListener);
        }
    }

    public RefreshListener getRefreshListener() {
        return mRefreshListener;
    }


    public void addFooterView(View mLoadMoreView) {
        // Index 0 with vertical orientation puts this footer first among footers.
        mAdapter.addFooterView(mLoadMoreView, 0, LinearLayout.VERTICAL);
    }


    public void addHeaderView(View headerView) {
        if (mAdapter != null && headerView != null) {
            mAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // getLoadEndViewId returns 0, so this view has no end-of-data layout. An empty page is
        // instead reported by loadMoreData calling showLoadMoreNullView.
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

    @Override
    public void loadMoreData(List<T> data) {
        mAdapter.notifyDataSetChanged();
        super.loadMoreData(data);
        // The feedback footer is added only while the footer count is 0, so repeated empty pages
        // add it once. It is 40dp high and INVISIBLE, so it takes up space without showing. It
        // goes through mAdapter directly, not through this class's addFooterView.
        if ((data == null || data.size() == 0) && mAdapter.getFooterLayoutCount() == 0) {
            FrameLayout feedBackFooterView = new ErrorView(mRecyclerView.getContext()).setFeedBackFooterView(null,
                    new ErrorView.GetKeywordListener() {
                        @Override
                        public String getKeyword() {
                            return resultPresenter.getKeyword();
                        }
                    });
            feedBackFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(40)));
            feedBackFooterView.setVisibility(View.INVISIBLE);
            mAdapter.addFooterView(feedBackFooterView);
        }
        // A null or empty page asks the presenter to show its no-more-results view. loadNewData
        // hides that view again when a fresh page has items.
        if (data == null || data.size() == 0) {
            resultPresenter.showLoadMoreNullView(View.VISIBLE);
        }
    }

    @Override
    public void loadNewData(List<T> data) {
        mAdapter.notifyDataSetChanged();
        super.loadNewData(data);
        if (data != null && data.size() > 0) {
            resultPresenter.showLoadMoreNullView(View.GONE);
        }
    }

    private String getResultKeyword() {
        return resultPresenter.getKeyword();
    }

    @Override
    public View getNullView() {
        ErrorView mFeedBackErrorView1 = new ErrorView(mRecyclerView.getContext());
        // The keyword is fetched through a method reference each time the view asks for it, so it
        // follows the presenter's current keyword rather than the keyword when the view was built.
        mFeedBackErrorView1.setFeedBack(null,this::getResultKeyword);
        return mFeedBackErrorView1;
    }

    @Override
    public View getErrorView() {
        ErrorView mFeedBackErrorView1 = new ErrorView(mRecyclerView.getContext());
        mFeedBackErrorView1.setError();
        return mFeedBackErrorView1;
    }
}
