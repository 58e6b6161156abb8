package com.dalmelia.firstpage.v4.home.viewbuild;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.dalmelia.firstpage.v4.home.presenter.SortPresenter;
import com.dalmelia.firstpage.v4.view.ErrorView;
import com.obbevo.baseview.recyclerview.RefreshRecyclerview;
import com.obbevo.baseview.recyclerview.listener.RefreshListener;

import java.util.List;

/**
 * The official templates of a channel (first tab of the channel screen), two to a row, paged by
 * the cursor of the template list.
 */
public class SortTemplateBuild implements RefreshListener {

    private final RefreshRecyclerview mRecyclerView;
    private final SortPresenter mPresenter;
    private final BaseQuickAdapter<TemplateModel, BaseViewHolder> mAdapter;
    private int mCursor;

    public SortTemplateBuild(RefreshRecyclerview recyclerView, SortPresenter presenter) {
        mRecyclerView = recyclerView;
        mPresenter = presenter;
        mRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        mAdapter = TemplateListBuild.createTemplateAdapter(recyclerView.getContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setErrorView(new ErrorView(recyclerView.getContext()).setError());
    }

    @Override
    public void refresh() {
        load(0);
    }

    @Override
    public void loadMore() {
        // Cursor 0 would ask for the first page again: a page that gave no cursor has no next one.
        if (mCursor == 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        load(mCursor);
    }

    @SuppressLint("CheckResult")
    private void load(final int cursor) {
        mPresenter.loadOfficialData(cursor).subscribe(jsonObject -> {
            List<TemplateModel> templates = TemplateListBuild.parseTemplates(jsonObject);
            mCursor = TemplateListBuild.parseCursor(jsonObject, 0);
            if (cursor == 0) {
                loadData(templates);
            } else {
                loadMore(templates);
            }
        }, throwable -> setError());
    }

    public void loadData(List<TemplateModel> data) {
        mRecyclerView.setRefreshing(false);
        mRecyclerView.goneErrorView();
        mAdapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
        }
    }

    public void loadMore(List<TemplateModel> data) {
        mRecyclerView.setRefreshing(false);
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }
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
