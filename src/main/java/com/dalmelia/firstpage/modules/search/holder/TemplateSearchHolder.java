/*
 * Shows template search results as a non-refreshable recycler list whose rows each hold a list of
 * templates, drawn by TemplateSearchItemHolder. The empty view is an EmptyResultHolder that starts
 * in grid-only mode and loads hot keywords. setSearchResult switches between the filled list and
 * the empty view, where an empty result also shows the tip text. Load-more and last-id hooks
 * return null.
 */
package com.dalmelia.firstpage.modules.search.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalmelia.firstpage.base.holder.recycler.PullToRefreshRecyclerListHolder;
import com.dalmelia.firstpage.modules.search.contract.SearchContract;
import com.dalmelia.firstpage.modules.search.domain.TemplateLResultLocInfo;
import com.dalmelia.firstpage.modules.search.domain.TemplateModel;
import com.talrevia.data.utils.Format;

import java.util.List;

public class TemplateSearchHolder extends PullToRefreshRecyclerListHolder<List<TemplateModel>> {

    private EmptyResultHolder mEmptyResultHolder;
    private SearchContract.Presenter mPresenter;

    public TemplateSearchHolder(Context context, SearchContract.Presenter presenter) {
        super(context);
        // The presenter must be stored before initWhenConstruct, because createEmptyView hands it
        // to EmptyResultHolder.
        this.mPresenter = presenter;
        initWhenConstruct();
    }

    @Override
    public View createEmptyView() {
        mEmptyResultHolder = new EmptyResultHolder(context, mPresenter);
        mEmptyResultHolder.setMode(EmptyResultHolder.ONLY_GRID);
        // Starts the background hot-keyword load as soon as the empty view is built.
        mEmptyResultHolder.refreshView();
        return mEmptyResultHolder.getRootView();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemHolder() {
        return new TemplateSearchItemHolder(context);
    }

    /**
     * Depends on createEmptyView having already created mEmptyResultHolder.
     */
    public void setSearchResult(TemplateLResultLocInfo info) {

        // A null result is ignored and the list keeps showing what it had.
        if (info == null) {
            return;
        }
        data = info.getResult();

        if (Format.isEmpty(data))
        {
            showEmptyView(true);

           // An empty result shows both the no-result tip and the hot keywords, while showEmpty
           // shows only the keywords.
           mEmptyResultHolder.setMode(EmptyResultHolder.BOTH_ALL);
        } else {
            safeFullAdapter();
            showEmptyView(false);
        }
    }

    public void showEmpty() {
        mEmptyResultHolder.setMode(EmptyResultHolder.ONLY_GRID);
        showEmptyView(true);
    }

    @Override
    public void initItemHolder(RecyclerView.ViewHolder itemHolder, List<TemplateModel> data, int position) {
        ((TemplateSearchItemHolder) itemHolder).setData(data);
    }

    /**
     * Returning false turns pull-to-refresh off; the null load-more and last-id results go with
     * this fixed, single-page result.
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
