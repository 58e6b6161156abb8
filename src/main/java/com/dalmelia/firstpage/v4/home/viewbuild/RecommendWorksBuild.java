package com.dalmelia.firstpage.v4.home.viewbuild;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;
import com.dalmelia.firstpage.v4.home.adapter.RecommendAdapter;
import com.dalmelia.firstpage.v4.home.contract.Recommend;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;
import com.obbevo.baseview.recyclerview.listener.ScrollImageListener;

import java.util.List;

/**
 * The list of recommended works (home recommend tab, users' picks of a channel): pull to refresh
 * asks the presenter for the first page, reaching the end for the page after the last id.
 */
public class RecommendWorksBuild implements RefreshListener {

    private final RefreshRecyclerview mRecyclerView;
    private final Recommend.IWorksDataPresenter mPresenter;
    private final RecommendAdapter mAdapter;
    private String mLastId;

    public RecommendWorksBuild(RefreshRecyclerview recyclerView, Recommend.IWorksDataPresenter presenter) {
        mRecyclerView = recyclerView;
        mPresenter = presenter;
        mAdapter = new RecommendAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setErrorView(new ErrorView(recyclerView.getContext()).setError());
        mRecyclerView.getRecyclerView().addOnScrollListener(new ScrollImageListener(R.id.iv_work));
    }

    @Override
    public void refresh() {
        mPresenter.loadData(null);
    }

    @Override
    public void loadMore() {
        mPresenter.loadData(mLastId);
    }

    public void loadNewData(List<RecommendsBean> data, String lastId) {
        mRecyclerView.setRefreshing(false);
        mRecyclerView.goneErrorView();
        mLastId = lastId;
        mAdapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
        }
    }

    public void loadMoreData(List<RecommendsBean> data, String lastId) {
        mRecyclerView.setRefreshing(false);
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
        mLastId = lastId;
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    public void setError() {
        mRecyclerView.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (mAdapter.getData().isEmpty()) {
            mRecyclerView.showErrorView();
        }
    }
}
